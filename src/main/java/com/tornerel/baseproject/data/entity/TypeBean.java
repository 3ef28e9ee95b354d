package com.tornerel.baseproject.data.entity;

import java.io.Serializable;

/**
 * Serializable list item made of a type string and a show flag; TypePopupWindow passes a list of
 * these to TypeAdapter.
 */
public class TypeBean implements Serializable {
    private String type;
    private boolean isShow;


    public String getType() {
        return type;
    }

    /**
     * The boolean field isShow is read through isShow() and written through setShow().
     */
    public boolean isShow() {
        return isShow;
    }

    public void setShow(boolean show) {
        isShow = show;
    }

    public void setType(String type) {
        this.type = type;
    }

    @Override
    public String toString() {
        return "TypeBean{" +
                "type='" + type + '\'' +
                ", isShow=" + isShow +
                '}';
    }
}
