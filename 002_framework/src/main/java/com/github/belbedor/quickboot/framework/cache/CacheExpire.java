package com.github.belbedor.quickboot.framework.cache;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;
import java.time.temporal.ChronoUnit;

/**
 * Set expire time automatically when @Cacheable, @CachePut used.
 * Need to be used together with @Cacheable, @CachePut annotations.
 * <p>Example:
 * <pre> &#064;CacheExpire(expire = 20, chronoUnit = ChronoUnit.DAYS)
 * &#064;Cacheable(value = &#123;RedisCacheNames.USED_SCOPE, RedisCacheNames.INTERFACE_DETAILS&#125;, key = "&#35;id")
 * public ImportRequestVo selectById(String id)</pre>
 *
 */
@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface CacheExpire {

	/**
	 * Expire value.
	 */
	long expire() default 0;

	/**
	 * Expire time unit.
	 */
	ChronoUnit chronoUnit() default ChronoUnit.MINUTES;

	/**
	 * You can use cron to calculate the expire time for the cache.
	 */
	String cron() default "";

}
