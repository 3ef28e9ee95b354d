/*
 * Builds the request signature by joining sorted, non-empty parameters and then the token, and
 * hashing the text with md5. The sorted map's own ordering decides the order of the pairs.
 */
package com.tornerel.baseproject.utils;

import android.text.TextUtils;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.SortedMap;

/**
 * 接口签名：按键排序的非空参数拼成 key=value&...&key=token，取 MD5 的大写十六进制
 */
public class MD5Utils {

    public static String getSign(SortedMap<String, Object> params, String token) {
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, Object> entry : params.entrySet()) {
            // Skips null values and values whose text is empty; other values, including 0 or
            // false, are signed.
            if (entry.getValue() != null && !TextUtils.isEmpty(String.valueOf(entry.getValue()))) {
                sb.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
            }
        }
        // Example: {b=2, a=1, c=''} with token t yields a=1&b=2&key=t; a null token leaves key=
        // with nothing after it.
        sb.append("key=").append(token == null ? "" : token);
        return md5(sb.toString());
    }

    public static String md5(String text) {
        try {
            // UTF-8 bytes, so non-ASCII values hash the same on every device.
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // %02X writes two uppercase digits per byte with leading zero, giving 32
                // characters for the 16-byte digest.
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every Java platform must provide MD5, so this is not expected; it is rethrown
            // unchecked so callers need no try.
            throw new IllegalStateException(e);
        }
    }
}
