/*
 * Exposes a RestTemplate bean for outgoing HTTP calls, built from the RestTemplateBuilder that
 * Spring provides.
 */
package com.github.belbedor.quickboot.framework.web.client;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.web.client.RestTemplateBuilder;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.client.RestTemplate;

@Configuration
public class RestTemplateConfig {

    /**
     * The builder is injected by Spring, so any settings already applied to it carry into the
     * template.
     */
    @Autowired
    private RestTemplateBuilder restTemplateBuilder;

    /**
     * Builds the RestTemplate from the injected RestTemplateBuilder.
     */
    @Bean
    public RestTemplate restTemplate() {
        return restTemplateBuilder.build();
    }
}
