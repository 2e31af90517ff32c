package com.github.belbedor.quickboot.auth.system.enums;

/**
 * 登陆类型
 */
public enum LoginType {

    /**
     * 登录
     */
    LOGIN,

    /**
     * 登出
     */
    LOGOUT;

}
