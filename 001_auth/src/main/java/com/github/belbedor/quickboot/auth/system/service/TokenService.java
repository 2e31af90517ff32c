/*
 * Resolves the logged-in user for a request. The token is read from a header whose name comes from
 * configuration, the username is recovered from it, and the LoginUser is read from Redis under a
 * key built from that username. The same key is used to reset its expiry.
 */
package com.github.belbedor.quickboot.auth.system.service;

import com.github.belbedor.quickboot.auth.domain.LoginUser;
import com.github.belbedor.quickboot.auth.properties.AuthProperties;
import com.github.belbedor.quickboot.auth.utils.TokenUtils;
import com.github.belbedor.quickboot.framework.redis.RedisCache;

import javax.servlet.http.HttpServletRequest;

import lombok.extern.slf4j.Slf4j;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Slf4j
@Service
public class TokenService {

    @Autowired
    private AuthProperties authProperties;
    @Autowired
    private RedisCache redisCache;

    public String getToken(HttpServletRequest request){
        return request.getHeader(authProperties.getToken().getHeader());
    }

    public LoginUser getLoginUser(String token) {
        String username = TokenUtils.getUserIdFromToken(authProperties.getToken().getSecret(), token);
        // The key prefix here must stay identical to the one in expireRefresh, or refreshing would
        // touch a different entry.
        return redisCache.getCacheObject("login_username_token:" + username);
    }

    public void expireRefresh(String username) {
        int expireTime = authProperties.getToken().getExpire();
        redisCache.expire("login_username_token:" + username, expireTime);
    }

}
