/*
 * A permission record whose name LoginUser turns into an authority.
 */
package com.github.belbedor.quickboot.auth.system.entity;


import java.io.Serializable;

import lombok.Data;

/**
 * 鉴权表
 */
@Data
public class Auth implements Serializable {

    private Long id;

    private String name;
}
