/*
 * Builds and reads HS512-signed JWTs whose only claim holds the AES-encrypted username. Signing
 * uses the secretKey argument, while encryption always uses the configured token secret fetched
 * through SpringUtils, so both have to be available.
 */
package com.github.belbedor.quickboot.auth.utils;

import com.github.belbedor.quickboot.auth.properties.AuthProperties;
import com.github.belbedor.quickboot.framework.util.AESUtils;
import com.github.belbedor.quickboot.framework.util.SpringUtils;

import io.jsonwebtoken.Claims;
import io.jsonwebtoken.Jwts;
import io.jsonwebtoken.SignatureAlgorithm;

import java.util.HashMap;
import java.util.Map;

public class TokenUtils {

    /**
     * 创建jwt
     *
     * @param secretKey 密钥
     * @param username  用户名
     */
    public static String createToken(String secretKey, String username) {
        Map<String, Object> claims = new HashMap<>(1);
        // Encrypting hides the username from anyone who decodes the token payload; no expiry claim
        // is added.
        claims.put("login_user_jwt_key", AESUtils.encryptByKey(getSecret(), username));
        return createToken(secretKey, claims);
    }

    private static String createToken(String secretKey, Map<String, Object> claims) {
        return Jwts.builder()
                .setClaims(claims)
                .signWith(SignatureAlgorithm.HS512, secretKey)
                .compact();
    }

    /**
     * 从令牌中获取用户名
     *
     * @param secretKey 密钥
     * @param token     令牌
     */
    public static String getUserIdFromToken(String secretKey, String token) {
        // Parsing checks the signature first and throws on a mismatch, so the decrypt step only
        // sees claims signed with secretKey.
        String usernameEncrypt = parseToken(secretKey, token).get("login_user_jwt_key", String.class);
        return AESUtils.decryptByKey(getSecret(), usernameEncrypt);
    }

    /**
     * 解析JWT
     *
     * @param secretKey 密钥
     * @param token     令牌
     */
    private static Claims parseToken(String secretKey, String token) {
        return Jwts.parser()
                .setSigningKey(secretKey)
                .parseClaimsJws(token).getBody();
    }

    /**
     * Looked up from the Spring context on each call, because these static methods have no
     * injected fields.
     */
    private static String getSecret(){
        AuthProperties authProperties = SpringUtils.getBean(AuthProperties.class);
        return authProperties.getToken().getSecret();
    }
}
