/*
 * Join row that grants the auth with authId to the role with roleId.
 */
package com.github.belbedor.quickboot.auth.system.entity;


import java.io.Serializable;

import lombok.Data;

/**
 * 角色-鉴权表映射
 */
@Data
public class RoleAuth implements Serializable {

    private Long id;

    private Long roleId;

    private Long authId;
}
