package com.github.belbedor.quickboot.auth.system.entity;

import com.baomidou.mybatisplus.annotation.TableName;

import java.io.Serializable;

import lombok.Data;

/**
 * 用户表 (table sys_user: user is a reserved word in H2)
 */
@Data
@TableName("sys_user")
public class User implements Serializable {

    private Long id;

    private String username;

    private String password;
}
