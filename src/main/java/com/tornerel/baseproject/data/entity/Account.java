/*
 * Plain holder for the signed-in user's data, made only of fields with matching getters and
 * setters. Setting.setAccount turns it into the JSON text kept in preferences, and AccountManager
 * builds it back from that text. Numeric fields default to zero and object fields to null when a
 * value is not set. AccountManager reads several of them with its own defaults.
 */
package com.tornerel.baseproject.data.entity;

import java.util.List;

public class Account {

    /**
     * AccountManager treats zero as unset and shows 22:00 instead; any other value is formatted as
     * HH:mm.
     */
    private long beganSleepTime;
    private String bindMobile;
    private String bindWx;
    /**
     * Raw code; AccountManager.getBulletinRange turns 0, 2, 300 and 600 into positions 3, 0, 1 and
     * 2, and any other code into 0.
     */
    private int bulletinRange;
    /**
     * AccountManager.getEarlywarnRange subtracts 3 from this, clamping values below 3 to 0.
     */
    private int earlywarnRange;
    /**
     * Zero is treated as unset, and AccountManager shows 08:00 instead.
     */
    private long endSleepTime;
    /**
     * Stored as an int; only the value 3 makes AccountManager.isWhiteList return true.
     */
    private int isWhiteList;
    private String mobile;
    /**
     * Whether this is non-empty decides AccountManager.isLogin.
     */
    private String tokenCode;
    /**
     * Zero here means no user id, and both id getters in AccountManager return 0 for it.
     */
    private long userId;
    private String userName;
    private String bindMobileNumber;
    private String attentionProvince;
    private String attentionCity;
    /**
     * Coordinates default to 0.0 when unset, so 0.0 cannot be told apart from a missing value.
     */
    private double attentionLongitude;
    private double attentionLatitude;
    private String attentionAdcode;
    /**
     * May be null when not set, so callers should check before iterating.
     */
    private List<CityEntity> cityList;
    private String headPortrait;

    public String getAttentionAdcode() {
        return attentionAdcode;
    }

    public void setAttentionAdcode(String attentionAdcode) {
        this.attentionAdcode = attentionAdcode;
    }

    public String getAttentionCity() {
        return attentionCity;
    }

    public void setAttentionCity(String attentionCity) {
        this.attentionCity = attentionCity;
    }

    public double getAttentionLatitude() {
        return attentionLatitude;
    }

    public void setAttentionLatitude(double attentionLatitude) {
        this.attentionLatitude = attentionLatitude;
    }

    public double getAttentionLongitude() {
        return attentionLongitude;
    }

    public void setAttentionLongitude(double attentionLongitude) {
        this.attentionLongitude = attentionLongitude;
    }

    public String getAttentionProvince() {
        return attentionProvince;
    }

    public void setAttentionProvince(String attentionProvince) {
        this.attentionProvince = attentionProvince;
    }

    public String getBindMobileNumber() {
        return bindMobileNumber;
    }

    public void setBindMobileNumber(String bindMobileNumber) {
        this.bindMobileNumber = bindMobileNumber;
    }

    public long getBeganSleepTime() {
        return beganSleepTime;
    }

    public void setBeganSleepTime(long beganSleepTime) {
        this.beganSleepTime = beganSleepTime;
    }

    public String getBindMobile() {
        return bindMobile;
    }

    public void setBindMobile(String bindMobile) {
        this.bindMobile = bindMobile;
    }

    public String getBindWx() {
        return bindWx;
    }

    public void setBindWx(String bindWx) {
        this.bindWx = bindWx;
    }

    public int getBulletinRange() {
        return bulletinRange;
    }

    public void setBulletinRange(int bulletinRange) {
        this.bulletinRange = bulletinRange;
    }

    public int getEarlywarnRange() {
        return earlywarnRange;
    }

    public void setEarlywarnRange(int earlywarnRange) {
        this.earlywarnRange = earlywarnRange;
    }

    public long getEndSleepTime() {
        return endSleepTime;
    }

    public void setEndSleepTime(long endSleepTime) {
        this.endSleepTime = endSleepTime;
    }

    public int getIsWhiteList() {
        return isWhiteList;
    }

    public void setIsWhiteList(int isWhiteList) {
        this.isWhiteList = isWhiteList;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getTokenCode() {
        return tokenCode;
    }

    /**
     * The parameter is named token_code but sets the tokenCode field.
     */
    public void setTokenCode(String token_code) {
        this.tokenCode = token_code;
    }

    public long getUserId() {
        return userId;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public List<CityEntity> getCityList() {
        return cityList;
    }

    public void setCityList(List<CityEntity> cityList) {
        this.cityList = cityList;
    }

    public String getHeadPortrait() {
        return headPortrait;
    }

    public void setHeadPortrait(String headPortrait) {
        this.headPortrait = headPortrait;
    }
}
