/*
 * Test bean whose methods return System.nanoTime, so a repeated call that returns the same number
 * shows a cache hit and a new number shows an eviction.
 */
package com.github.belbedor.quickboot.framework;

import com.github.belbedor.quickboot.framework.cache.CacheExpire;

import java.time.temporal.ChronoUnit;

import org.springframework.cache.annotation.Cacheable;
import org.springframework.stereotype.Component;

/**
 * Cached values for FrameworkTest: two expire, one stays.
 */
@Component
public class Cached {

    /**
     * Cached under the name argument and evicted one second after the call.
     */
    @CacheExpire(expire = 1, chronoUnit = ChronoUnit.SECONDS)
    @Cacheable(cacheNames = "expiring", key = "#name")
    public long expiring(String name) {
        return System.nanoTime();
    }

    /**
     * The key defaults to the single argument, and the every-second cron evicts it at the start of
     * the next second.
     */
    @CacheExpire(cron = "* * * * * *")
    @Cacheable("cron")
    public long cron(String name) {
        return System.nanoTime();
    }

    @Cacheable("kept")
    public long kept(String name) {
        return System.nanoTime();
    }
}
