/*
 * Immutable pair fixed in the constructor and only read back afterwards, so one instance can
 * accompany many image requests.
 */
package com.tornerel.basefram.imageloader;

/**
 * 加载图片时附带的请求头：名称和值
 */
public class TokenInfo {
    private final String key;
    private final String token;

    public TokenInfo(String key, String token) {
        this.key = key;
        this.token = token;
    }

    public String getKey() {
        return key;
    }

    public String getToken() {
        return token;
    }
}
