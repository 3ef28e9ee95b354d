/*
 * Serializable bean that holds one instruction entry (id, title, content, picture URL, creation
 * time) together with paging and ordering fields. Every setter stores its argument as given.
 * Nothing here derives start from pageNo and pageSize, derives length from pageSize, or checks
 * that these values agree, so the caller must fill them consistently.
 */
package com.tornerel.earthquakewarn.sc.bean;

import java.io.Serializable;

public class Instructions implements Serializable {

    /**
     * Primitive long, 0 until set.
     */
    private long createTime;
    private int id;
    private String instructionContent;
    private String instructionPicUrl;
    private String instructionTitle;
    private int length;
    /**
     * A free-form ordering string kept apart from orderColumn and orderDir. The bean neither
     * builds it from them nor checks it against them.
     */
    private String orderByClause;
    private String orderColumn;
    private String orderDir;
    /**
     * All four paging ints default to 0 and accept any value, including negatives, with no bounds
     * check.
     */
    private int pageNo;
    private int pageSize;
    private int start;

    public long getCreateTime() {
        return createTime;
    }

    public int getId() {
        return id;
    }

    public String getInstructionContent() {
        return instructionContent;
    }

    public String getInstructionPicUrl() {
        return instructionPicUrl;
    }

    public String getInstructionTitle() {
        return instructionTitle;
    }

    public int getLength() {
        return length;
    }

    public String getOrderByClause() {
        return orderByClause;
    }

    public String getOrderColumn() {
        return orderColumn;
    }

    public String getOrderDir() {
        return orderDir;
    }

    public int getPageNo() {
        return pageNo;
    }

    public int getPageSize() {
        return pageSize;
    }

    public int getStart() {
        return start;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInstructionContent(String instructionContent) {
        this.instructionContent = instructionContent;
    }

    public void setInstructionPicUrl(String instructionPicUrl) {
        this.instructionPicUrl = instructionPicUrl;
    }

    public void setInstructionTitle(String instructionTitle) {
        this.instructionTitle = instructionTitle;
    }

    public void setLength(int length) {
        this.length = length;
    }

    public void setOrderByClause(String orderByClause) {
        this.orderByClause = orderByClause;
    }

    public void setOrderColumn(String orderColumn) {
        this.orderColumn = orderColumn;
    }

    public void setOrderDir(String orderDir) {
        this.orderDir = orderDir;
    }

    public void setPageNo(int pageNo) {
        this.pageNo = pageNo;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setStart(int start) {
        this.start = start;
    }
}
