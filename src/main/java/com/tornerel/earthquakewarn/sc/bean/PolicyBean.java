/*
 * Serializable bean for one policy text entry: an id, an integer type code, the content string and
 * two timestamps.
 */
package com.tornerel.earthquakewarn.sc.bean;

import java.io.Serializable;

public class PolicyBean implements Serializable {

    /**
     * createTime is a long while updateTime is a String. The bean keeps both exactly as given and
     * never converts or compares them.
     */
    private long createTime;
    private String exceptionsContent;
    private int id;
    private int type;
    private String updateTime;

    public long getCreateTime() {
        return createTime;
    }

    public String getExceptionsContent() {
        return exceptionsContent;
    }

    public int getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getUpdateTime() {
        return updateTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setExceptionsContent(String exceptionsContent) {
        this.exceptionsContent = exceptionsContent;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(String updateTime) {
        this.updateTime = updateTime;
    }
}
