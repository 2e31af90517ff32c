/*
 * Maps each JDBC row to a map keyed by lower-cased column names.
 */
package com.github.belbedor.quickboot.jdbc;

import java.util.Locale;

import org.springframework.jdbc.core.ColumnMapRowMapper;

public class LowerColumnMapRowMapper extends ColumnMapRowMapper {

    @Override
    protected String getColumnKey(String columnName) {
        // Locale.ROOT avoids locale-specific casing rules.
        return columnName.toLowerCase(Locale.ROOT);
    }
}
