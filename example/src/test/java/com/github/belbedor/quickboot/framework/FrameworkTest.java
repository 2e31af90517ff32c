/*
 * Integration tests for the framework module. They cover the default Ehcache cache and its expiry,
 * Orika conversions of java.time values and of Date by converter id, and CronDateUtil formatting
 * and parsing. They also cover a RestTemplate call into the server on its random port, CORS
 * preflight answers through MockMvc, and the @CacheExpire evictions on the Cached bean.
 */
package com.github.belbedor.quickboot.framework;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.options;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.header;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.status;

import com.github.belbedor.quickboot.framework.cache.CacheConfig;
import com.github.belbedor.quickboot.framework.util.CronDateUtil;

import java.io.Serializable;
import java.text.ParseException;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.Date;
import java.util.Map;
import java.util.UUID;

import lombok.Data;
import ma.glasnost.orika.MapperFacade;
import org.apache.commons.lang3.time.DateUtils;
import org.ehcache.Cache;
import org.ehcache.CacheManager;
import org.ehcache.expiry.ExpiryPolicy;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.web.server.LocalServerPort;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.web.client.RestTemplate;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@AutoConfigureMockMvc
class FrameworkTest {

    @Autowired
    private CacheManager ehCacheManager;
    @Autowired
    private MapperFacade mapperFacade;
    @Autowired
    private RestTemplate restTemplate;
    @LocalServerPort
    private int port;
    @Autowired
    private MockMvc mockMvc;
    @Autowired
    private Cached cached;

    @Test
    void defaultCacheStoresValues() {
        // The key and value types must match the ones the alias was configured with, or Ehcache
        // refuses the lookup.
        Cache<Serializable, Serializable> cache = ehCacheManager.getCache(CacheConfig.DEFAULT_CACHE_ALIAS, Serializable.class, Serializable.class);
        cache.put("key", "value");
        assertEquals("value", cache.get("key"));
        ExpiryPolicy<? super Serializable, ? super Serializable> expiry = cache.getRuntimeConfiguration().getExpiryPolicy();
        // Entries live ten minutes from creation, and a null expiry on access means reads leave
        // that time unchanged.
        assertEquals(Duration.ofMinutes(10), expiry.getExpiryForCreation("key", "value"));
        assertNull(expiry.getExpiryForAccess("key", () -> "value"));
    }

    @Test
    void orikaConvertsJavaTimeBothWaysAndDatesById() throws ParseException {
        Times times = new Times();
        times.setDate(LocalDate.of(2026, 1, 2));
        times.setTime(LocalTime.of(3, 4, 5));
        times.setDateTime(LocalDateTime.of(2026, 1, 2, 3, 4, 5));
        // Fields pair up by name and each pair goes through its converter; mapping back must yield
        // an equal object, which holds because all values are whole seconds.
        Texts texts = mapperFacade.map(times, Texts.class);
        assertEquals("2026-01-02", texts.getDate());
        assertEquals("03:04:05", texts.getTime());
        assertEquals("2026-01-02 03:04:05", texts.getDateTime());
        assertEquals(times, mapperFacade.map(texts, Times.class));
        Date date = DateUtils.parseDate("2026-01-02 03:04:05", "yyyy-MM-dd HH:mm:ss");
        // The third argument is a converter id, so a Date-to-String converter must be registered
        // under exactly this pattern string.
        assertEquals("2026\u5e7401\u670802\u65e5", mapperFacade.convert(date, String.class, "yyyy\u5e74MM\u6708dd\u65e5", null));
    }

    @Test
    void cronDateFormatsAndParses() throws ParseException {
        Date date = DateUtils.parseDate("2026-01-02 03:04:05", "yyyy-MM-dd HH:mm:ss");
        // Cron text lists the zero-padded second, minute, hour, day and month, then ? for day of
        // week, then the year; parsing gives back the same instant, and a plain date is rejected.
        assertEquals("05 04 03 02 01 ? 2026", CronDateUtil.formatCron(date));
        assertEquals(date, CronDateUtil.parseCron("05 04 03 02 01 ? 2026"));
        assertThrows(ParseException.class, () -> CronDateUtil.parseCron("2026-01-02"));
    }

    @Test
    void restTemplateCallsTheApplication() {
        Map<?, ?> page = restTemplate.getForObject("http://localhost:" + port + "/users?size=1", Map.class);
        // size=1 passes through the page argument resolver and returns in the JSON, which the Map
        // holds as an Integer.
        assertEquals(1, page.get("size"));
    }

    @Test
    void corsAnswersListedOriginsOnly() throws Exception {
        // A listed origin gets 200 with its origin echoed, and any other origin gets 403.
        mockMvc.perform(options("/users").header("Origin", "http://localhost:8081").header("Access-Control-Request-Method", "GET"))
                .andExpect(status().isOk()).andExpect(header().string("Access-Control-Allow-Origin", "http://localhost:8081"));
        mockMvc.perform(options("/users").header("Origin", "http://other.test").header("Access-Control-Request-Method", "GET"))
                .andExpect(status().isForbidden());
    }

    @Test
    void cacheExpireEvictsAfterExpireOrAtCron() throws InterruptedException {
        // A fresh key per run keeps entries from earlier runs out of all three caches.
        String key = UUID.randomUUID().toString();
        long expiring = cached.expiring(key);
        long cron = cached.cron(key);
        long kept = cached.kept(key);
        // A second call within the second hits the cache and returns the same nanoTime.
        assertEquals(expiring, cached.expiring(key));
        // 2.1 seconds passes both the one-second expire and at least one per-second cron run, with
        // margin for the scheduler.
        Thread.sleep(2100);
        assertNotEquals(expiring, cached.expiring(key));
        assertNotEquals(cron, cached.cron(key));
        // Without @CacheExpire the kept entry survives.
        assertEquals(kept, cached.kept(key));
    }

    @Data
    public static class Times {
        private LocalDate date;
        private LocalTime time;
        private LocalDateTime dateTime;
    }

    @Data
    public static class Texts {
        private String date;
        private String time;
        private String dateTime;
    }
}
