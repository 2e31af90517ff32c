/*
 * Registers a single local in-memory Ehcache cache and enables Spring's annotation-driven caching.
 * The manager bean is built from one cache configuration and started immediately.
 */
package com.github.belbedor.quickboot.framework.cache;

import java.io.Serializable;
import java.time.Duration;

import org.ehcache.CacheManager;
import org.ehcache.config.CacheConfiguration;
import org.ehcache.config.builders.CacheConfigurationBuilder;
import org.ehcache.config.builders.CacheManagerBuilder;
import org.ehcache.config.builders.ExpiryPolicyBuilder;
import org.ehcache.config.builders.ResourcePoolsBuilder;
import org.ehcache.config.units.EntryUnit;
import org.springframework.cache.annotation.EnableCaching;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * Local heap cache using ehcache. If the program is restarted, the cache does not exist
 */
@Configuration
@EnableCaching
public class CacheConfig {

    /**
     * Alias under which the single cache is registered and looked up.
     */
    public static final String DEFAULT_CACHE_ALIAS = "defaultCache";

    @Bean
    public CacheManager ehCacheManager() {
        // Passing true to build initializes the manager, so the cache can be used without a
        // separate init call.
        return CacheManagerBuilder.newCacheManagerBuilder()
                .withCache(DEFAULT_CACHE_ALIAS, defaultCacheConfiguration())
                .build(true);
    }

    private CacheConfiguration<Serializable, Serializable> defaultCacheConfiguration() {

        // Keys and values must be Serializable, and at most 1000 entries are kept on heap. Each
        // entry expires ten minutes after it is written, whether or not it is read.
        return CacheConfigurationBuilder.newCacheConfigurationBuilder(Serializable.class, Serializable.class
                , ResourcePoolsBuilder.newResourcePoolsBuilder().heap(1000, EntryUnit.ENTRIES))
                .withExpiry(ExpiryPolicyBuilder.timeToLiveExpiration(Duration.ofMinutes(10)))
                .build();
    }
}
