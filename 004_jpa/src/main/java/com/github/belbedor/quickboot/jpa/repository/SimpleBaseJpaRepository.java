/*
 * It adds nothing to SimpleJpaRepository itself, so a method placed here reaches each repository
 * built on it.
 */
package com.github.belbedor.quickboot.jpa.repository;

import javax.persistence.EntityManager;

import org.springframework.data.jpa.repository.support.JpaEntityInformation;
import org.springframework.data.jpa.repository.support.SimpleJpaRepository;

/**
 * Base implementation of every repository that JpaConfig enables.
 */
public class SimpleBaseJpaRepository<T, ID> extends SimpleJpaRepository<T, ID> {

    /**
     * Spring Data calls this constructor reflectively, so its parameter list must stay as it is.
     */
    public SimpleBaseJpaRepository(JpaEntityInformation<T, ?> entityInformation, EntityManager entityManager) {
        super(entityInformation, entityManager);
    }
}
