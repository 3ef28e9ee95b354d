/*
 * Serializable record for one first-aid article: title, author, source, body text, file ids,
 * picture and share links, click count, creation time, and integer status and type codes. Each
 * field has a matching getter and setter that store and return the value with no checks or
 * conversion.
 */
package com.tornerel.earthquakewarn.sc.bean;

import java.io.Serializable;

public class FirstAidBean implements Serializable {

    private String author;
    private int clickNum;
    private String comeFrom;
    private String content;
    /**
     * Spelled creatTime in the field and both accessors, so anything that maps by property name
     * must use that spelling. As a primitive long it reads 0 when never set.
     */
    private long creatTime;
    /**
     * Held as one String; nothing here splits or parses it.
     */
    private String fileIds;
    private String firstAidTitle;
    /**
     * A boxed Long, so unlike the int and long fields it can be null when no id was given.
     */
    private Long id;
    private String pictureURL;
    private String shareURL;
    /**
     * Status and type are plain ints with no range check, and both default to 0 when unset.
     */
    private int status;
    private int type;

    public String getAuthor() {
        return author;
    }

    public int getClickNum() {
        return clickNum;
    }

    public String getComeFrom() {
        return comeFrom;
    }

    public String getContent() {
        return content;
    }

    public long getCreatTime() {
        return creatTime;
    }

    public String getFileIds() {
        return fileIds;
    }

    public String getFirstAidTitle() {
        return firstAidTitle;
    }

    public Long getId() {
        return id;
    }

    public String getPictureURL() {
        return pictureURL;
    }

    public String getShareURL() {
        return shareURL;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public void setClickNum(int clickNum) {
        this.clickNum = clickNum;
    }

    public void setComeFrom(String comeFrom) {
        this.comeFrom = comeFrom;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreatTime(long creatTime) {
        this.creatTime = creatTime;
    }

    public void setFileIds(String fileIds) {
        this.fileIds = fileIds;
    }

    public void setFirstAidTitle(String firstAidTitle) {
        this.firstAidTitle = firstAidTitle;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setPictureURL(String pictureURL) {
        this.pictureURL = pictureURL;
    }

    public void setShareURL(String shareURL) {
        this.shareURL = shareURL;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }


}
