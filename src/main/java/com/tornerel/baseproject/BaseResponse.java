/*
 * Generic envelope for the server's replies; callers check isSuccessCode before trusting data, and
 * totalNum matters only for paged lists.
 */
package com.tornerel.baseproject;

import java.io.Serializable;

/**
 * 接口返回的统一外层：{"code":"0","msg":"...","data":...}，分页列表另带总条数 totalNum
 */
public class BaseResponse<T> implements Serializable {
    private String code;
    private String msg;
    private T data;
    private int totalNum;

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public int getTotalNum() {
        return totalNum;
    }

    /**
     * Compares text, so a null code or any code whose string differs from Config.CODE_SUCESS
     * counts as a failure.
     */
    public boolean isSuccessCode() {
        return String.valueOf(Config.CODE_SUCESS).equals(code);
    }
}
