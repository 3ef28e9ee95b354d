/*
 * Serializable bean for one natural-disaster entry: name, author, source, content, links, click
 * count, publication time, level type and description, plus ids tying it to a special topic and a
 * warning. Setters store values as given, and getters return them unchanged. toString renders all
 * seventeen fields in declaration order.
 */
package com.tornerel.earthquakewarn.sc.bean;

import java.io.Serializable;

public class NaturalDisaster implements Serializable {

    private Long id;
    private String newName;
    private String newAuthor;
    private String comeFrom;
    /**
     * newType, clickNum and isSpecial are boxed Integers, so each can be null. Unboxing a null one
     * into an int throws NullPointerException.
     */
    private Integer newType;
    private Integer clickNum;
    /**
     * publishTime and publishTimeStr are stored independently, and setting one does not update the
     * other. A caller that changes the time must set both to keep them matching.
     */
    private long publishTime;
    /**
     * isSpecial is an Integer, not a boolean, and specialId is a separate nullable Long. The bean
     * does not tie a null specialId to any isSpecial value.
     */
    private Integer isSpecial;
    private Long specialId;
    private String content;
    private String shareURL;
    /**
     * warnId is a String, unlike the numeric id and specialId.
     */
    private String warnId;
    /**
     * Level type and level description are two free strings, and no mapping between them is
     * enforced here.
     */
    private String newLevelType;
    private String newLevelDesc;
    private String publishTimeStr;
    private String fileIds;
    private String pictureURL;

    public Integer getClickNum() {
        return clickNum;
    }

    public String getComeFrom() {
        return comeFrom;
    }

    public String getContent() {
        return content;
    }

    public String getFileIds() {
        return fileIds;
    }

    public Long getId() {
        return id;
    }

    public Integer getIsSpecial() {
        return isSpecial;
    }

    public String getNewAuthor() {
        return newAuthor;
    }

    public String getNewLevelDesc() {
        return newLevelDesc;
    }

    public String getNewLevelType() {
        return newLevelType;
    }

    public String getNewName() {
        return newName;
    }

    public Integer getNewType() {
        return newType;
    }

    public String getPictureURL() {
        return pictureURL;
    }

    public long getPublishTime() {
        return publishTime;
    }

    public String getPublishTimeStr() {
        return publishTimeStr;
    }

    public String getShareURL() {
        return shareURL;
    }

    public Long getSpecialId() {
        return specialId;
    }

    public String getWarnId() {
        return warnId;
    }

    public void setClickNum(Integer clickNum) {
        this.clickNum = clickNum;
    }

    public void setComeFrom(String comeFrom) {
        this.comeFrom = comeFrom;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFileIds(String fileIds) {
        this.fileIds = fileIds;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setIsSpecial(Integer isSpecial) {
        this.isSpecial = isSpecial;
    }

    public void setNewAuthor(String newAuthor) {
        this.newAuthor = newAuthor;
    }

    public void setNewLevelDesc(String newLevelDesc) {
        this.newLevelDesc = newLevelDesc;
    }

    public void setNewLevelType(String newLevelType) {
        this.newLevelType = newLevelType;
    }

    public void setNewName(String newName) {
        this.newName = newName;
    }

    public void setNewType(Integer newType) {
        this.newType = newType;
    }

    public void setPictureURL(String pictureURL) {
        this.pictureURL = pictureURL;
    }

    public void setPublishTime(long publishTime) {
        this.publishTime = publishTime;
    }

    public void setPublishTimeStr(String publishTimeStr) {
        this.publishTimeStr = publishTimeStr;
    }

    public void setShareURL(String shareURL) {
        this.shareURL = shareURL;
    }

    public void setSpecialId(Long specialId) {
        this.specialId = specialId;
    }

    public void setWarnId(String warnId) {
        this.warnId = warnId;
    }

    /**
     * Text fields are wrapped in single quotes, so a null string prints as 'null' while a null
     * Integer or Long prints bare. For example, a null newName and a null clickNum give
     * newName='null' and clickNum=null. content is included in full, so the output grows with the
     * body text.
     */
    @Override
    public String toString() {
        return "NaturalDisaster{" +
                "id=" + id +
                ", newName='" + newName + '\'' +
                ", newAuthor='" + newAuthor + '\'' +
                ", comeFrom='" + comeFrom + '\'' +
                ", newType=" + newType +
                ", clickNum=" + clickNum +
                ", publishTime=" + publishTime +
                ", isSpecial=" + isSpecial +
                ", specialId=" + specialId +
                ", content='" + content + '\'' +
                ", shareURL='" + shareURL + '\'' +
                ", warnId='" + warnId + '\'' +
                ", newLevelType='" + newLevelType + '\'' +
                ", newLevelDesc='" + newLevelDesc + '\'' +
                ", publishTimeStr='" + publishTimeStr + '\'' +
                ", fileIds='" + fileIds + '\'' +
                ", pictureURL='" + pictureURL + '\'' +
                '}';
    }
}
