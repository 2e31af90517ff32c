/*
 * Join row that gives the user with userId the role with roleId.
 */
package com.github.belbedor.quickboot.auth.system.entity;


import java.io.Serializable;

import lombok.Data;

/**
 * 用户-角色映射表
 */
@Data
public class UserRole implements Serializable {

    private Long id;

    private Long userId;

    private Long roleId;
}
