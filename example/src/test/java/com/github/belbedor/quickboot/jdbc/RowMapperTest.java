/*
 * Checks the map keys the row mappers produce for a column aliased user_name in the row for user
 * 2: both CamelColumnMapRowMapper classes give userName, and LowerColumnMapRowMapper keeps
 * user_name.
 */
package com.github.belbedor.quickboot.jdbc;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Set;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.jdbc.core.JdbcTemplate;

@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT)
@AutoConfigureMockMvc
class RowMapperTest {

    /**
     * The underscore in the alias is what makes the camel-case and lower-case keys differ.
     */
    private static final String SQL = "select username as user_name from sys_user where id = 2";

    @Autowired
    private JdbcTemplate jdbcTemplate;

    @Test
    void rowMappersKeyColumnsInCamelOrLowerCase() {
        assertEquals(Set.of("userName"), jdbcTemplate.queryForObject(SQL, new CamelColumnMapRowMapper()).keySet());
        assertEquals(Set.of("userName"), jdbcTemplate.queryForObject(SQL,
                new com.github.belbedor.quickboot.mybatis.sping.jdbc.CamelColumnMapRowMapper()).keySet());
        assertEquals(Set.of("user_name"), jdbcTemplate.queryForObject(SQL, new LowerColumnMapRowMapper()).keySet());
    }
}
