/*
 * Registers one CorsFilter that applies a single CorsConfiguration, built from the origin, header
 * and method white lists of CorsProperties, to every request path. The bean exists unless
 * quickboot.cors.enabled is set to false.
 */
package com.github.belbedor.quickboot.framework.cors;

import org.springframework.boot.autoconfigure.condition.ConditionalOnProperty;
import org.springframework.boot.context.properties.EnableConfigurationProperties;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.cors.CorsConfiguration;
import org.springframework.web.cors.UrlBasedCorsConfigurationSource;
import org.springframework.web.filter.CorsFilter;

/**
 * Answers cross-origin requests to all paths with the white lists of quickboot.cors.
 */
@Configuration
@EnableConfigurationProperties(CorsProperties.class)
@ConditionalOnProperty(prefix = "quickboot.cors", name = "enabled", matchIfMissing = true)
public class CorsConfig {

    @Bean
    public CorsFilter corsFilter(CorsProperties corsProperties) {
        CorsConfiguration corsConfiguration = new CorsConfiguration();
        // Preflights from origins outside this list are refused with 403, which FrameworkTest
        // checks.
        corsConfiguration.setAllowedOrigins(corsProperties.getUrlWhiteList());
        corsConfiguration.setAllowedHeaders(corsProperties.getHeaderWhiteList());
        corsConfiguration.setAllowedMethods(corsProperties.getMethodWhiteList());
        UrlBasedCorsConfigurationSource source = new UrlBasedCorsConfigurationSource();
        source.registerCorsConfiguration("/**", corsConfiguration);
        return new CorsFilter(source);
    }
}
