/*
 * Static shortcuts that read the current thread's Spring Security context to get the
 * authentication, its principal and the username.
 */
package com.github.belbedor.quickboot.auth.utils;

import org.springframework.security.core.Authentication;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.security.core.userdetails.UserDetails;

public class SecurityUtils {

    public static Authentication getAuthentication() {
        return SecurityContextHolder.getContext().getAuthentication();
    }

    /**
     * Assumes an authentication is present and its principal is a UserDetails; otherwise this call
     * throws.
     */
    public static UserDetails getPrincipal() {
        return (UserDetails) getAuthentication().getPrincipal();
    }

    public static String getUsername() {
        return getPrincipal().getUsername();
    }

}
