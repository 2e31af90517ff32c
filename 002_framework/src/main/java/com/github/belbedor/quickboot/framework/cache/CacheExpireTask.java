/*
 * Bundles a cache manager, a set of cache names and one key into a value object whose setters each
 * return the same instance, so calls can be chained. Lombok derives equality, hash code and text
 * from all three fields.
 */
package com.github.belbedor.quickboot.framework.cache;

import java.io.Serializable;
import java.util.Set;

import lombok.EqualsAndHashCode;
import lombok.ToString;
import org.springframework.cache.CacheManager;

/**
 * Define the cache expire task info
 *
 */
@EqualsAndHashCode
@ToString
public class CacheExpireTask implements Serializable {
	private CacheManager cacheManager;
	private Set<String> cacheNames;
	private Object cacheKey;

	public CacheManager getCacheManager() {
		return cacheManager;
	}

	public Set<String> getCacheNames() {
		return cacheNames;
	}

	public Object getCacheKey() {
		return cacheKey;
	}

	public CacheExpireTask setCacheManager(CacheManager cacheManager) {
		this.cacheManager = cacheManager;
		return this;
	}

	public CacheExpireTask setCacheNames(Set<String> cacheNames) {
		// Stores the caller's set itself, so later changes to that set show through this task.
		this.cacheNames = cacheNames;
		return this;
	}

	public CacheExpireTask setCacheKey(Object cacheKey) {
		this.cacheKey = cacheKey;
		return this;
	}
}
