package com.github.belbedor.quickboot.framework.redis;

import java.util.concurrent.TimeUnit;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.RedisTemplate;
import org.springframework.stereotype.Component;

@Component
public class RedisCache {

    @Autowired
    private RedisTemplate<Object, Object> redisTemplate;

    @SuppressWarnings("unchecked")
    public <T> T getCacheObject(String key) {
        // Null when nothing is cached under the key.
        return (T) redisTemplate.opsForValue().get(key);
    }

    /**
     * @param timeout time to live in seconds
     */
    public Boolean expire(String key, long timeout) {
        return redisTemplate.expire(key, timeout, TimeUnit.SECONDS);
    }
}
