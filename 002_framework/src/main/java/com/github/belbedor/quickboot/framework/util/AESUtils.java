package com.github.belbedor.quickboot.framework.util;

import cn.hutool.crypto.SecureUtil;

import java.nio.charset.StandardCharsets;

/**
 * AES with the key's UTF-8 bytes as the key (16, 24 or 32 of them); the encrypted text is Base64.
 */
public class AESUtils {

    public static String encryptByKey(String key, String text) {
        return SecureUtil.aes(key.getBytes(StandardCharsets.UTF_8)).encryptBase64(text);
    }

    public static String decryptByKey(String key, String text) {
        return SecureUtil.aes(key.getBytes(StandardCharsets.UTF_8)).decryptStr(text);
    }
}
