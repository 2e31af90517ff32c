/*
 * Two outcomes a login attempt can record: success or failure.
 */
package com.github.belbedor.quickboot.auth.system.enums;

public enum LoginStatus {

    /**
     * 成功
     */
    SUCCESS,

    /**
     * 失败
     */
    FAILURE;
}
