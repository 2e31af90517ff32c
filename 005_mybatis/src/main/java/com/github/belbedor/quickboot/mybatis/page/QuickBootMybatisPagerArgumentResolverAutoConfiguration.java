/*
 * Resolves controller parameters declared as Pager, or as a supertype of it, into a MyBatis-Plus
 * Page built from the request's current, size and total query parameters.
 */
package com.github.belbedor.quickboot.mybatis.page;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.github.belbedor.quickboot.framework.web.PageArgumentResolver;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.context.annotation.Configuration;
import org.springframework.core.MethodParameter;
import org.springframework.web.bind.support.WebDataBinderFactory;
import org.springframework.web.context.request.NativeWebRequest;
import org.springframework.web.method.support.ModelAndViewContainer;

@Configuration
public class QuickBootMybatisPagerArgumentResolverAutoConfiguration implements PageArgumentResolver {

    @Override
    public boolean supportsParameter(MethodParameter parameter) {
        // Matches when the declared type can hold a Pager, so a parameter typed as Pager or as one
        // of its supertypes is accepted.
        return parameter.getParameterType().isAssignableFrom(Pager.class);
    }

    @Override
    public Object resolveArgument(MethodParameter parameter, ModelAndViewContainer mavContainer,
                                  NativeWebRequest webRequest, WebDataBinderFactory binderFactory) throws Exception {
        HttpServletRequest request = webRequest.getNativeRequest(HttpServletRequest.class);
        // toLong falls back to the default when the parameter is missing or not a number, so
        // "?size=abc" gives size 10, and a request with no parameters yields page 1, size 10,
        // total 0.
        long current = NumberUtils.toLong(request.getParameter("current"), 1L);
        long size = NumberUtils.toLong(request.getParameter("size"), 10L);
        long total = NumberUtils.toLong(request.getParameter("total"), 0L);

        return new Page<>(current, size, total);
    }
}
