package com.tornerel.baseproject.data.entity;

import java.io.Serializable;

/**
 * Serializable description of an app version: code, name, download URL, md5 text, memo text and a
 * force flag. All fields are plain values with getters and setters.
 */
public class Version implements Serializable {

    /**
     * Stored as an int flag rather than a boolean.
     */
    private int isForce;

    private String md5;

    private String versionMemo;

    private int versionCode;

    private String versionName;

    private String versionUrl;

    public int getIsForce() {
        return isForce;
    }

    public String getMd5() {
        return md5;
    }

    /**
     * The memo accessors read and write the versionMemo field, so the accessor name differs from
     * the field name.
     */
    public String getMemo() {
        return versionMemo;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getVersionUrl() {
        return versionUrl;
    }

    public void setIsForce(int isForce) {
        this.isForce = isForce;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setMemo(String memo) {
        this.versionMemo = memo;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    public void setVersionUrl(String versionUrl) {
        this.versionUrl = versionUrl;
    }
}
