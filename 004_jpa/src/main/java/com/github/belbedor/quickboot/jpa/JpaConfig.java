/*
 * Spring configuration that turns on JPA auditing, scans for repositories under the "com" package
 * with SimpleBaseJpaRepository as their base class, and registers the auditor source.
 */
package com.github.belbedor.quickboot.jpa;

import com.github.belbedor.quickboot.jpa.repository.SimpleBaseJpaRepository;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.data.domain.AuditorAware;
import org.springframework.data.jpa.repository.config.EnableJpaAuditing;
import org.springframework.data.jpa.repository.config.EnableJpaRepositories;

@Configuration
@EnableJpaAuditing
@EnableJpaRepositories(repositoryBaseClass = SimpleBaseJpaRepository.class, basePackages = {"com"})
public class JpaConfig {

    // JPA auditing asks this AuditorAware bean for the current auditor.
    @Bean
    public AuditorAware getAuditorAware() {
        return new AuditorAwareImpl();
    }

}
