/*
 * Declares a Spring Data JPA repository for a nested Note entity whose id is generated on persist
 * and whose creator is recorded by the auditing listener.
 */
package com.github.belbedor.quickboot.jpa;

import javax.persistence.Entity;
import javax.persistence.EntityListeners;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

import lombok.Data;
import org.springframework.data.annotation.CreatedBy;
import org.springframework.data.jpa.domain.support.AuditingEntityListener;
import org.springframework.data.jpa.repository.JpaRepository;

/**
 * An audited entity and its repository for JpaTest.
 */
public interface NoteRepository extends JpaRepository<NoteRepository.Note, Long> {

    @Data
    @Entity
    @EntityListeners(AuditingEntityListener.class)
    class Note {
        @Id
        @GeneratedValue
        private Long id;
        /**
         * AuditingEntityListener sets this from the current auditor when a Note is first saved.
         */
        @CreatedBy
        private String createdBy;
    }
}
