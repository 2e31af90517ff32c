/*
 * Record of one login event: a username with a LoginType such as LOGOUT and a LoginStatus such as
 * FAILURE.
 */
package com.github.belbedor.quickboot.auth.system.entity;

import com.github.belbedor.quickboot.auth.system.enums.LoginType;
import com.github.belbedor.quickboot.auth.system.enums.LoginStatus;

import java.io.Serializable;

import lombok.Data;

/**
 * 登陆日志
 */
@Data
public class LoginLog implements Serializable {

    private Long id;

    private String username;

    private LoginType loginType;

    private LoginStatus loginStatus;
}
