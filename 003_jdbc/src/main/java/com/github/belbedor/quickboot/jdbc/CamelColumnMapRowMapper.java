/*
 * Maps each JDBC row to a map whose keys are camel-cased column names.
 */
package com.github.belbedor.quickboot.jdbc;

import cn.hutool.core.text.CharSequenceUtil;

import org.springframework.jdbc.core.ColumnMapRowMapper;

public class CamelColumnMapRowMapper extends ColumnMapRowMapper {

    @Override
    protected String getColumnKey(String columnName) {
        // For example, user_name becomes userName.
        return CharSequenceUtil.toCamelCase(columnName);
    }
}
