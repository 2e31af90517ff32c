/*
 * Starts the whole application and calls the /users endpoint through MockMvc to check paging read
 * from request parameters, including the defaults used when the page number cannot be parsed.
 */
package com.github.belbedor.quickboot.mybatis;

import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.get;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.jsonPath;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.test.web.servlet.MockMvc;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@AutoConfigureMockMvc
class PageTest {

    @Autowired
    private MockMvc mockMvc;

    @Test
    void usersArePagedFromRequestParameters() throws Exception {
        // With three users and two per page, page 2 holds a single record, so the [*] match
        // compares that lone username with bob.
        mockMvc.perform(get("/users?current=2&size=2")).andExpect(jsonPath("$.current").value(2))
                .andExpect(jsonPath("$.total").value(3)).andExpect(jsonPath("$.records[*].username").value("bob"));
        // A non-numeric current is expected to give page 1 with the default size 10, which fits
        // all three users.
        mockMvc.perform(get("/users?current=x")).andExpect(jsonPath("$.current").value(1))
                .andExpect(jsonPath("$.size").value(10)).andExpect(jsonPath("$.records.length()").value(3));
    }
}
