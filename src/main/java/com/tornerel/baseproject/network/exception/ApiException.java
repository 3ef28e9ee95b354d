/*
 * Checked exception with two shapes: a server error with code and message but no cause, or a
 * wrapped throwable with a message and a null code.
 */
package com.tornerel.baseproject.network.exception;

/**
 * 请求失败：服务器返回的错误码和信息，或网络异常
 */
public class ApiException extends Exception {
    private final String code;

    public ApiException(String code, String message) {
        super(message);
        this.code = code;
    }

    public ApiException(Throwable cause, String message) {
        super(message, cause);
        // A null code lets callers tell a wrapped failure apart from a server-side error.
        this.code = null;
    }

    public String getCode() {
        return code;
    }
}
