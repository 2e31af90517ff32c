/*
 * A named role; RoleAuth links it to auths, UserRole to users.
 */
package com.github.belbedor.quickboot.auth.system.entity;


import java.io.Serializable;

import lombok.Data;

/**
 * 角色表
 */
@Data
public class Role implements Serializable {

    private Long id;

    private String name;
}
