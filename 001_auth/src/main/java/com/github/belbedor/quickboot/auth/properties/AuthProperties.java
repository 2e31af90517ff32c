package com.github.belbedor.quickboot.auth.properties;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;
import org.springframework.stereotype.Component;

@Data
@Component
@ConfigurationProperties("quickboot.auth")
public class AuthProperties {

    private Token token = new Token();

    @Data
    public static class Token {

        /**
         * Request header that carries the token.
         */
        private String header;

        /**
         * Base64 text that signs the token (HS512) and, as 16, 24 or 32 UTF-8 bytes, AES-encrypts its username.
         */
        private String secret;

        /**
         * Time to live of the cached login user, in seconds.
         */
        private int expire;
    }
}
