/*
 * Turns on Spring's scheduled task support so that @Scheduled bean methods run.
 */
package com.github.belbedor.quickboot.framework.scheduler;

import org.springframework.context.annotation.Configuration;
import org.springframework.scheduling.annotation.EnableScheduling;

@EnableScheduling
@Configuration
public class SchedulingConfig {

}
