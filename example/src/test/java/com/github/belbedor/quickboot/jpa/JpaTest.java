/*
 * Checks that JPA repositories are built on SimpleBaseJpaRepository and that auditing writes
 * createdBy only from an authenticated user in Spring Security's context.
 */
package com.github.belbedor.quickboot.jpa;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.github.belbedor.quickboot.jpa.NoteRepository.Note;
import com.github.belbedor.quickboot.jpa.repository.SimpleBaseJpaRepository;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.security.authentication.UsernamePasswordAuthenticationToken;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.test.util.AopTestUtils;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@AutoConfigureMockMvc
class JpaTest {

    @Autowired
    private NoteRepository noteRepository;

    @Test
    void repositoriesUseSimpleBaseJpaRepository() {
        // The repository bean is a proxy, so it is unwrapped to its ultimate target before the
        // class check.
        assertTrue(AopTestUtils.getUltimateTargetObject(noteRepository) instanceof SimpleBaseJpaRepository);
    }

    @Test
    void auditingWritesTheAuthenticatedUserOnly() {
        // Without an authentication the auditor is empty and createdBy stays null.
        assertNull(noteRepository.save(new Note()).getCreatedBy());
        try {
            // The two-argument token constructor leaves the token unauthenticated, so the auditor
            // filters it out.
            SecurityContextHolder.getContext().setAuthentication(new UsernamePasswordAuthenticationToken("alice", null));
            assertNull(noteRepository.save(new Note()).getCreatedBy());
            // The constructor that takes authorities, even an empty list, marks the token
            // authenticated, so its name alice is written.
            SecurityContextHolder.getContext().setAuthentication(new UsernamePasswordAuthenticationToken("alice", null, List.of()));
            assertEquals("alice", noteRepository.save(new Note()).getCreatedBy());
        } finally {
            // Clearing keeps this authentication from leaking into other tests on the thread.
            SecurityContextHolder.clearContext();
        }
    }
}
