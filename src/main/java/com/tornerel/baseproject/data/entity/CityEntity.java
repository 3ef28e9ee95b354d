/*
 * Serializable city record holding administrative names, adcode, coordinates and a location flag.
 * It takes part in indexed lists through IndexableEntity. The indexing code reads the display name
 * through getFieldIndexBy. It then passes a pinyin string back through setFieldPinyinIndexBy,
 * which stores it lower-cased for getPinyin.
 */
package com.tornerel.baseproject.data.entity;

import java.io.Serializable;

import me.yokeyword.indexablerv.IndexableEntity;

/**
 * 城市：城市列表、定位城市和关注城市共用；按名称的拼音建索引
 */
public class CityEntity implements Serializable, IndexableEntity {
    /**
     * Boxed, so a record without an id keeps null rather than 0; the class has no setter for it.
     */
    private Integer id;
    private String name;
    private String province;
    private String city;
    private String district;
    private String adcode;
    /**
     * Primitive coordinates default to 0.0 when never set, which is indistinguishable from a real
     * zero coordinate.
     */
    private double longitude;
    private double latitude;
    private boolean location;
    /**
     * Set only by setFieldPinyinIndexBy, so it stays null until the index has been built.
     */
    private String pinyin;

    public Integer getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLocation(boolean location) {
        this.location = location;
    }

    /**
     * 小写拼音，不带分隔符
     */
    public String getPinyin() {
        return pinyin;
    }

    @Override
    public String getFieldIndexBy() {
        // The name is the text the index groups and sorts by.
        return name;
    }

    @Override
    public void setFieldPinyinIndexBy(String pinyin) {
        // Example: BeiJing is stored as beijing. A null argument throws NullPointerException.
        this.pinyin = pinyin.toLowerCase();
    }
}
