package com.github.belbedor.quickboot.mybatis.sping.jdbc;

import com.baomidou.mybatisplus.core.toolkit.StringUtils;

import org.springframework.jdbc.core.ColumnMapRowMapper;

/**
 * Column map row mapper that converts underscore column names to camel case keys.
 */
public class CamelColumnMapRowMapper extends ColumnMapRowMapper {

    @Override
    protected String getColumnKey(String columnName) {
        // The parent's key is converted afterwards, so a column labelled user_name yields the key
        // userName.
        return StringUtils.underlineToCamel(super.getColumnKey(columnName));
    }

}
