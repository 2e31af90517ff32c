/*
 * Turns the current, size and total request parameters into a MyBatis-Plus Page for controller
 * parameters whose declared type matches Pager, falling back to defaults when values are missing
 * or not numbers.
 */
package com.github.belbedor.quickboot.mybatis.page;

import com.baomidou.mybatisplus.extension.plugins.pagination.Page;
import com.github.belbedor.quickboot.framework.web.PageArgumentResolver;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.math.NumberUtils;
import org.springframework.core.MethodParameter;
import org.springframework.stereotype.Component;
import org.springframework.web.bind.support.WebDataBinderFactory;
import org.springframework.web.context.request.NativeWebRequest;
import org.springframework.web.method.support.ModelAndViewContainer;

/**
 * 分页参数解析器
 *
 */
@Component
public class MybatisPagerArgumentResolver implements PageArgumentResolver {

    @Override
    public boolean supportsParameter(MethodParameter methodParameter) {
        // This is true when the declared type is Pager or any supertype of Pager.
        return methodParameter.getParameterType().isAssignableFrom(Pager.class);
    }

    @Override
    public Object resolveArgument(MethodParameter methodParameter, ModelAndViewContainer modelAndViewContainer, NativeWebRequest nativeWebRequest, WebDataBinderFactory webDataBinderFactory) throws Exception {
        HttpServletRequest request = nativeWebRequest.getNativeRequest(HttpServletRequest.class);
        // NumberUtils.toLong returns the default when the parameter is absent or not a number, so
        // "abc" or no value gives page 1.
        long current = NumberUtils.toLong(request.getParameter("current"), 1L);
        long size = NumberUtils.toLong(request.getParameter("size"), 10L);
        // With no total parameter the total starts at 0.
        long total = NumberUtils.toLong(request.getParameter("total"), 0L);

        return new Page<>(current, size, total);
    }
}
