/*
 * Stores the application context in a static field when Spring creates this bean, so that static
 * code can look up beans by type afterwards.
 */
package com.github.belbedor.quickboot.framework.util;

import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;
import org.springframework.stereotype.Component;

/**
 * Gives static code the beans of the running application context.
 */
@Component
public class SpringUtils implements ApplicationContextAware {

    private static ApplicationContext applicationContext;

    @Override
    public void setApplicationContext(ApplicationContext applicationContext) {
        SpringUtils.applicationContext = applicationContext;
    }

    /**
     * Throws NullPointerException before the context is set, and getBean throws when there is no
     * bean of the type or more than one.
     */
    public static <T> T getBean(Class<T> clazz) {
        return applicationContext.getBean(clazz);
    }
}
