package com.tornerel.baseproject.data.entity;

import java.io.Serializable;

/**
 * Holds a token and a file name together as a Serializable value with plain getters and setters.
 */
public class QiniuTokenInfo implements Serializable {
    private String token;
    private String fileName;

    public String getFileName() {
        return fileName;
    }

    public String getToken() {
        return token;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    public void setToken(String token) {
        this.token = token;
    }

    @Override
    public String toString() {
        return "QiniuTokenInfo{" +
                "token='" + token + '\'' +
                ", fileName='" + fileName + '\'' +
                '}';
    }
}
