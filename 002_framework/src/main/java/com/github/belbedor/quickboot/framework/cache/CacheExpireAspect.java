/*
 * Schedules a per-key eviction for Spring caches after any method annotated @Cacheable or
 * @CachePut returns normally. The aspect first looks for @CacheExpire on the method, and then on
 * the target class. It rebuilds the cache key from the caching annotation's key expression or from
 * the arguments. It then hands the shared TaskScheduler a one-shot task that evicts that key from
 * each named cache through the CacheManager. The timing comes from the @CacheExpire settings, so a
 * method without them is left alone.
 */
package com.github.belbedor.quickboot.framework.cache;

import java.lang.reflect.Method;
import java.time.ZonedDateTime;
import java.util.Arrays;
import java.util.HashSet;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.reflect.MethodSignature;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.cache.CacheManager;
import org.springframework.cache.annotation.CachePut;
import org.springframework.cache.annotation.Cacheable;
import org.springframework.cache.interceptor.SimpleKeyGenerator;
import org.springframework.context.expression.MethodBasedEvaluationContext;
import org.springframework.core.DefaultParameterNameDiscoverer;
import org.springframework.core.annotation.AnnotatedElementUtils;
import org.springframework.expression.spel.standard.SpelExpressionParser;
import org.springframework.scheduling.TaskScheduler;
import org.springframework.scheduling.support.CronExpression;
import org.springframework.stereotype.Component;

/**
 * Processes @CacheExpire: once a @Cacheable or @CachePut method returns, the key it cached is evicted
 * from its caches after expire in chronoUnit, or at the next time of cron when cron is set.
 */
@Aspect
@Component
public class CacheExpireAspect {

    /**
     * The manager whose caches are evicted and the scheduler that runs the delayed evictions are
     * both injected singletons.
     */
    @Autowired
    private CacheManager cacheManager;
    @Autowired
    private TaskScheduler taskScheduler;

    @AfterReturning("@annotation(org.springframework.cache.annotation.Cacheable)"
            + " || @annotation(org.springframework.cache.annotation.CachePut)")
    public void scheduleExpire(JoinPoint joinPoint) {
        Method method = ((MethodSignature) joinPoint.getSignature()).getMethod();
        CacheExpire cacheExpire = AnnotatedElementUtils.findMergedAnnotation(method, CacheExpire.class);
        if (cacheExpire == null) {
            cacheExpire = AnnotatedElementUtils.findMergedAnnotation(joinPoint.getTarget().getClass(), CacheExpire.class);
        }
        // Nothing is scheduled when no @CacheExpire is found, or when expire is zero or negative
        // and cron is empty; a positive expire with a cron set still follows the cron (see
        // expireAt).
        if (cacheExpire == null || (cacheExpire.expire() <= 0 && cacheExpire.cron().isEmpty())) {
            return;
        }
        Cacheable cacheable = AnnotatedElementUtils.findMergedAnnotation(method, Cacheable.class);
        CachePut cachePut = AnnotatedElementUtils.findMergedAnnotation(method, CachePut.class);
        // @Cacheable wins when both are present, and the pointcut matched one of the two, so
        // cachePut is set whenever cacheable is null. Merging resolves the value/cacheNames alias,
        // so @Cacheable("cron") yields the name cron.
        String[] cacheNames = cacheable != null ? cacheable.cacheNames() : cachePut.cacheNames();
        String key = cacheable != null ? cacheable.key() : cachePut.key();
        Object[] args = joinPoint.getArgs();
        // With an empty key, SimpleKeyGenerator returns a single argument itself and wraps zero or
        // several arguments in a SimpleKey. Otherwise the SpEL key is evaluated with the
        // parameters bound by name, so key "#name" with the argument "abc" yields "abc".
        Object cacheKey = key.isEmpty() ? SimpleKeyGenerator.generateKey(args) : new SpelExpressionParser().parseExpression(key)
                .getValue(new MethodBasedEvaluationContext(joinPoint.getTarget(), method, args, new DefaultParameterNameDiscoverer()));
        // The HashSet drops a cache name listed twice, so each cache is evicted once per task.
        CacheExpireTask task = new CacheExpireTask().setCacheManager(cacheManager)
                .setCacheNames(new HashSet<>(Arrays.asList(cacheNames))).setCacheKey(cacheKey);

        ZonedDateTime now = ZonedDateTime.now();
        // Cron takes precedence over expire. With expire 1 and SECONDS the eviction falls one
        // second after now; the cron "* * * * * *" gives the start of the next whole second, at
        // most a second away.
        ZonedDateTime expireAt = cacheExpire.cron().isEmpty() ? now.plus(cacheExpire.expire(), cacheExpire.chronoUnit())
                : CronExpression.parse(cacheExpire.cron()).next(now);
        // Runs on the scheduler's thread at expireAt, and looks the caches up by name only then.
        taskScheduler.schedule(() -> task.getCacheNames().forEach(cacheName ->
                task.getCacheManager().getCache(cacheName).evict(task.getCacheKey())), expireAt.toInstant());
    }
}
