/*
 * Adds each PageArgumentResolver bean to Spring MVC's custom argument resolvers, in @Order or
 * Ordered order, at the point MVC builds its resolver list.
 */
package com.github.belbedor.quickboot.framework.web;

import java.util.List;

import org.springframework.beans.factory.ObjectProvider;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.method.support.HandlerMethodArgumentResolver;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

/**
 * Registers every PageArgumentResolver bean with Spring MVC.
 */
@Configuration
public class PageArgumentResolverConfig implements WebMvcConfigurer {

    @Autowired
    private ObjectProvider<PageArgumentResolver> pageArgumentResolvers;

    @Override
    public void addArgumentResolvers(List<HandlerMethodArgumentResolver> resolvers) {
        // With no such bean the stream is empty and nothing is added; custom resolvers are
        // consulted only after Spring's built-in ones.
        pageArgumentResolvers.orderedStream().forEach(resolvers::add);
    }
}
