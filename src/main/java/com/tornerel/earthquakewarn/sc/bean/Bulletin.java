/*
 * Holds one earthquake bulletin as a serializable bean. The String constructor fills event id,
 * auto flag, place, coordinates, depth, magnitude, a type number and shock time from a JSON object
 * whose keys are digit strings. Every other field, such as id, distance, URLs and intensity, is
 * written only through setters. getNoticeDescript turns place and magnitude into a one-line
 * notice.
 */
package com.tornerel.earthquakewarn.sc.bean;

import com.tornerel.baseproject.data.DateUtil;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

public class Bulletin implements Serializable{

	private static final long serialVersionUID = 1L;

	/**
	 * Not read from JSON; stays 0 until setId is called.
	 */
	private long id;
	
	private String eventId;			//事件编号
	private long createTime;
	private String topic;			//消息类型
	private String autoFlag;		//是否自动测定
	private double latitude;		//纬度
	private double longitude;		//经度
	private double depth;			//深度
	private double magnitude;		//震级
	private String interval;		//时间间隔
	private long shockTime;			//震发时刻
	private String placeName;		//位置
	private long distance;			//距离
	private String eqFeel;			//感觉描述
	private String shareURL;		//分享url
	private String mapURL;			//map url
	private int earthtype;
	private String msgType;
	/**
	 * Not filled by the JSON constructor; only setIntensityInt writes it.
	 */
	private int intensityInt;
	private String infoTypeName;	//信息类型名
	
	/**
	 * Empty object for callers that fill it field by field through the setters.
	 */
	public Bulletin() {
		super();
	}
	
	/**
	 * Reads keys "1" to "8" and "10" in that order; key "9" is not read. A missing key or a value
	 * of the wrong type throws JSONException, which is printed and swallowed. Fields before the
	 * failing key are set and the rest keep their defaults (null, 0 or 0.0).
	 */
	public Bulletin(String bulletin) {
		try {
			JSONObject jsonObject = new JSONObject(bulletin);
			setEventId(jsonObject.getString("1"));					//事件编号
			setAutoFlag(jsonObject.getString("2"));					//是否自动测定
			setPlaceName(jsonObject.getString("3"));					//位置
			setLatitude(jsonObject.getDouble("4")); 				//震中纬度
			setLongitude(jsonObject.getDouble("5")); 				//震中经度
			setDepth(jsonObject.getDouble("6")); 					//震源深度
			setMagnitude(jsonObject.getDouble("7")); 					//速报震级
			setEarthtype(jsonObject.getInt("8"));
			// Runs last, so any earlier parse failure leaves shockTime at 0; turning the text into
			// a long is left to DateUtil.
			setShockTime(DateUtil.getStringToLong(jsonObject.getString("10")));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

	public String getAutoFlag() {
		return autoFlag;
	}

	public long getCreateTime() {
		return createTime;
	}

	public double getDepth() {
		return depth;
	}

	public long getDistance() {
		return distance;
	}

	public int getEarthtype() {
		return earthtype;
	}

	public String getEqFeel() {
		return eqFeel;
	}

	public String getEventId() {
		return eventId;
	}

	public long getId() {
		return id;
	}

	public String getInfoTypeName() {
		return infoTypeName;
	}

	public int getIntensityInt() {
		return intensityInt;
	}

	public String getInterval() {
		return interval;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public double getMagnitude() {
		return magnitude;
	}

	public String getMapURL() {
		return mapURL;
	}

	public String getMsgType() {
		return msgType;
	}

	/**
	 * Example: place "P" and magnitude 5.2 give "P 发生5.2级地震". A whole magnitude prints as "5.0",
	 * and a null place is appended as the text "null".
	 */
	public String getNoticeDescript() {
		return (new StringBuffer())
				.append(getPlaceName()).append(" 发生").append(getMagnitude()).append("级地震")
				.toString();
	}

	public String getPlaceName() {
		return placeName;
	}

	public String getShareURL() {
		return shareURL;
	}

	public long getShockTime() {
		return shockTime;
	}

	public String getTopic() {
		return topic;
	}

	public void setAutoFlag(String autoFlag) {
		this.autoFlag = autoFlag;
	}

	public void setCreateTime(long createTime) {
		this.createTime = createTime;
	}

	public void setDepth(double depth) {
		this.depth = depth;
	}

	public void setDistance(long distance) {
		this.distance = distance;
	}

	public void setEarthtype(int earthtype) {
		this.earthtype = earthtype;
	}

	public void setEqFeel(String eqFeel) {
		this.eqFeel = eqFeel;
	}

	public void setEventId(String eventId) {
		this.eventId = eventId;
	}

	public void setId(long id) {
		this.id = id;
	}

	public void setInfoTypeName(String infoTypeName) {
		this.infoTypeName = infoTypeName;
	}

	public void setIntensityInt(int intensityInt) {
		this.intensityInt = intensityInt;
	}

	public void setInterval(String interval) {
		this.interval = interval;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public void setMagnitude(double magnitude) {
		this.magnitude = magnitude;
	}

	public void setMapURL(String mapURL) {
		this.mapURL = mapURL;
	}

	public void setMsgType(String msgType) {
		this.msgType = msgType;
	}

	public void setPlaceName(String placeName) {
		this.placeName = placeName;
	}

	public void setShareURL(String shareURL) {
		this.shareURL = shareURL;
	}

	public void setShockTime(long shockTime) {
		this.shockTime = shockTime;
	}

	public void setTopic(String topic) {
		this.topic = topic;
	}
}
