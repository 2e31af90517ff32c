/*
 * A Spring MVC handler argument resolver contract that adds no methods of its own.
 */
package com.github.belbedor.quickboot.framework.web;

import org.springframework.web.method.support.HandlerMethodArgumentResolver;

public interface PageArgumentResolver extends HandlerMethodArgumentResolver {
}
