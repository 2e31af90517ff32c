/*
 * Adapts a User and its list of Auth records to Spring Security's UserDetails. The password and
 * username come from the user, and each auth's name becomes one authority. Every account-status
 * check answers true, so no account is ever treated as expired, locked or disabled.
 */
package com.github.belbedor.quickboot.auth.domain;

import com.github.belbedor.quickboot.auth.system.entity.Auth;
import com.github.belbedor.quickboot.auth.system.entity.User;

import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import lombok.AllArgsConstructor;
import lombok.Data;
import org.springframework.security.core.GrantedAuthority;
import org.springframework.security.core.authority.SimpleGrantedAuthority;
import org.springframework.security.core.userdetails.UserDetails;

/**
 * The logged-in user, cached in Redis; its authorities are the names of the user's auths.
 */
@Data
@AllArgsConstructor
public class LoginUser implements UserDetails {

    private User user;

    private List<Auth> auths;

    @Override
    public Collection<? extends GrantedAuthority> getAuthorities() {
        // Builds a new list on each call and keeps duplicates, so two auths with the same name
        // give two equal authorities; a null auths list throws here.
        return auths.stream().map(auth -> new SimpleGrantedAuthority(auth.getName())).collect(Collectors.toList());
    }

    @Override
    public String getPassword() {
        return user.getPassword();
    }

    @Override
    public String getUsername() {
        return user.getUsername();
    }

    @Override
    public boolean isAccountNonExpired() {
        return true;
    }

    @Override
    public boolean isAccountNonLocked() {
        return true;
    }

    @Override
    public boolean isCredentialsNonExpired() {
        return true;
    }

    @Override
    public boolean isEnabled() {
        return true;
    }
}
