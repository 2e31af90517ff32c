/*
 * Holds CORS settings bound from the "quickboot.cors" property prefix, with Lombok generating the
 * accessors.
 */
package com.github.belbedor.quickboot.framework.cors;

import java.util.List;

import lombok.Data;
import org.springframework.boot.context.properties.ConfigurationProperties;

@Data
@ConfigurationProperties("quickboot.cors")
public class CorsProperties {

    /**
     * Defaults to true when the property is absent.
     */
    private boolean enabled = true;

    /**
     * Stays null when not configured, as do the other lists.
     */
    private List<String> urlWhiteList;

    private List<String> headerWhiteList;

    private List<String> methodWhiteList;
}
