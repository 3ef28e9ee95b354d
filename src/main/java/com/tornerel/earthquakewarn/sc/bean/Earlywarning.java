/*
 * Carries one earthquake early-warning message, built one of three ways: from a fixed big-endian
 * binary record, from a JSON object with digit-string keys, or from a JSON object with named keys
 * through parserJSONEEWData. Each path fills a different subset of fields and maps a message-type
 * code to a bracketed label. Each one prints and swallows its parse exception, keeping whatever
 * was set before the failure. The display flags, countdown, paths and times are reachable only
 * through setters, and getNoticeDescript and toString render the object as text.
 */
package com.tornerel.earthquakewarn.sc.bean;

import android.annotation.SuppressLint;

import com.tornerel.baseproject.data.DateUtil;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.io.IOException;
import java.io.Serializable;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

@SuppressWarnings({ "serial"})
public class Earlywarning implements Serializable{

	private static final long serialVersionUID = 1L;
	
	// Boxed; null until setId, since none of the constructors fill it.
	private Long id;//流水号
	private String topic;				//消息类型
	private String eventId;				//事件ID
	private String shockTime;			//发震时刻
	private String msgSource;			//信息来源
	private String checkCode;			//校验码
	private String version;				//版本
	// Filled only from key "7" by the digit-key JSON constructor.
	private String eewId;
	private Double longitude;			//震中经度
	private Double latitude;			//震中纬度
	private String placeName;			//震中参考位置
	private Double magnitude;			//震级
	private String sendtime;			//发送时间
	private String intensityInt;
	// Primitive, so it reads 0.0 when the object is built from binary data or by
	// parserJSONEEWData.
	private double epiIntensity;		//震中烈度
	private String intensity;			//烈度
	private Integer countdown;
	private String distance;			//距离
	private String infoTypeName;		//信息类型名
	private String createTime;
	private String screenPath;			//截图地址
	private Long receiveTimeMs;
	private String showTime;
	private String removeTime;
	private int isUpload;
	private String remark;				//备注

	private int isShow;
	private int isAlarm;
	private int isLamp;
	private String countdownTime;
	private String mapURL;
	private String shareURL;			
	private int status;
	
	private int msgID;
	private String msgType;				//真实、演练、演习、测试、误报
	
	// Lets one instance carry a list of other Earlywarning items; only its accessors touch it
	// here.
	private List<Earlywarning> list;
	
	public Earlywarning() {
	}
	
	// Reads a big-endian record in a fixed order: protocol version byte, type code byte, event
	// number short, org code byte, origin time in seconds as an int, magnitude type byte,
	// longitude and latitude shorts, then depth, magnitude, disaster and angle bytes, then 2
	// position bytes. Only the type, event number, time, coordinates and magnitude reach fields;
	// the other values are read to keep the offsets right. All reads come before any setter, so an
	// array shorter than the first 18 bytes raises EOFException, which is printed and leaves every
	// field at its default.
	@SuppressLint("SimpleDateFormat")
	public Earlywarning(byte[] byteNum) {
		ByteArrayInputStream inBuffer = new ByteArrayInputStream(byteNum);
		DataInputStream in = new DataInputStream(inBuffer);
		try {
			//和服务沟通好的数据
			byte protVersion = in.readByte();
			byte msgTp = in.readByte();
			short eventIncrid = in.readShort();
			byte orgcode = in.readByte();
			int odts = in.readInt();
			byte magnitudeType = in.readByte();
			
			short lon = in.readShort();
			short lat = in.readShort();
			byte depth = in.readByte();
			byte magnitudeValue = in.readByte();
			byte disaster = in.readByte();
			byte angle = in.readByte();
			byte[] position = new byte[2];
			in.read(position);
			String str_position = new String(position);
			
			// The event number short becomes its decimal text, so 1234 gives "1234".
			setEventId(new String(String.valueOf(eventIncrid)));
			// Origin time is whole seconds; multiplying by 1000 gives milliseconds for Date, so 60
			// becomes 60000 ms. The text form comes from DateUtil.dateFormat with an empty
			// pattern.
			setShockTime(DateUtil.dateFormat("", new Date(Long.valueOf(odts) * 1000)));
			// Coordinates arrive in hundredths of a degree, so lon 10405 becomes 104.05; a signed
			// short limits this to the range -327.68 to 327.67.
			setLongitude(Double.valueOf(lon)/100);
			setLatitude(Double.valueOf(lat)/100);
			setPlaceName("");
			// Magnitude arrives in tenths, so byte 52 becomes 5.2; a signed byte limits it to
			// 12.7.
			setMagnitude(Double.valueOf(magnitudeValue)/10);
			// Type codes 1 to 4 select a bracketed label; any other code leaves msgType null.
			if (Integer.valueOf(msgTp) == 1){
				setMsgType("[真实]");
			}
			else if (Integer.valueOf(msgTp) == 2){
				setMsgType("[演习]");
			}
			else if (Integer.valueOf(msgTp) == 3){
				setMsgType("[测试]");
			}
			else if (Integer.valueOf(msgTp) == 4){
				setMsgType("[误报]");
			}
			setSendtime(sendtime);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	// Reads digit-string keys in a fixed order: 1, 4, 5, 6, 7, 9, 12, 14, 15, 13, 17, 18, then the
	// type code under "2" and a time under "3". The first missing or mistyped key throws
	// JSONException, which is printed and swallowed, so every later field stays unset. msgType and
	// sendtime are therefore filled only when all earlier keys are present.
	public Earlywarning(String bulletin) {
		try {
			JSONObject jsonObject = new JSONObject(bulletin);
			setEventId(jsonObject.getString("1"));					//事件编号
			setMsgSource(jsonObject.getString("4"));
			setCheckCode(jsonObject.getString("5"));
			setVersion(jsonObject.getString("6"));
			setEewId(jsonObject.getString("7"));
			setProducer(jsonObject.getString("9"));
			setShockTime(jsonObject.getString("12"));
			setLongitude(jsonObject.getDouble("14")); 				//震中经度
			setLatitude(jsonObject.getDouble("15"));				//震中纬度
			setPlaceName(jsonObject.getString("13")); 				//震中参考位置
			setMagnitude(jsonObject.getDouble("17")); 					//速报震级
			setEpiIntensity(jsonObject.getDouble("18"));
			
			//判断事件的实测,演练，测试，误报
			String num = jsonObject.getString("2");
			// Compared with equals, so a code must match exactly, leading zeros included; any
			// other code leaves msgType null.
			if(num.equals("0101")){
				setMsgType("[真实]");
			}
			else if(num.equals("0201")){
				setMsgType("[演练]");
			}
			else if(num.equals("0301")){
				setMsgType("[测试]");
			}
			else if(num.equals("0199")){
				setMsgType("[误报]");
			}
			
			// Keeps the part of shockTime before the first space and puts key "3" after it, so
			// shockTime "D T" with key "3" value "S" gives "D S". If shockTime has no space, split
			// returns it whole and the result is shockTime, a space, then S.
			setSendtime(getShockTime().split(" ")[0] + " "+jsonObject.getString("3"));
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}
	
	public static long getSerialVersionUID() {
		return serialVersionUID;
	}
	public String getAmendMsg() {
		return amendMsg;
	}
	public String getCheckCode() {
		return checkCode;
	}
	public Integer getCountdown() {
		return countdown;
	}
	public String getCountdownTime() {
		return countdownTime;
	}
	public String getCreateTime() {
		return createTime;
	}
	public String getDistance() {
		return distance;
	}
	public String getEewId() {
		return eewId;
	}
	public double getEpiIntensity() {
		return epiIntensity;
	}
	public String getEventId() {
		return eventId;
	}
	public Long getId() {
		return id;
	}
	public String getInfoTypeName() {
		return infoTypeName;
	}
	public String getIntensity() {
		return intensity;
	}
	public String getIntensityInt() {
		return intensityInt;
	}
	public int getIsAlarm() {
		return isAlarm;
	}
	public int getIsLamp() {
		return isLamp;
	}
	public int getIsShow() {
		return isShow;
	}
	public int getIsUpload() {
		return isUpload;
	}
	public Double getLatitude() {
		return latitude;
	}
	public List<Earlywarning> getList() {
		return list;
	}
	public Double getLongitude() {
		return longitude;
	}
	public Double getMagnitude() {
		return magnitude;
	}
	public String getMapURL() {
		return mapURL;
	}
	public int getMsgID() {
		return msgID;
	}
	public String getMsgSource() {
		return msgSource;
	}
	public String getMsgType() {
		return msgType;
	}
	// Starts the buffer with infoTypeName, which no constructor sets, and StringBuffer throws
	// NullPointerException for a null start value, so setInfoTypeName must be called first.
	// Example: type "[T]", place "P" and magnitude 5.2 give "[T]P 发生5.2级地震".
	public String getNoticeDescript() {
		return (new StringBuffer(getInfoTypeName()))
				.append(getPlaceName())
				.append(" 发生").append(getMagnitude()).append("级地震").toString();
	}
	public String getPlaceName() {
		return placeName;
	}
	public String getProducer() {
		return producer;
	}
	public Long getReceiveTimeMs() {
		return receiveTimeMs;
	}
	public String getRemark() {
		return remark;
	}
	public String getRemoveTime() {
		return removeTime;
	}
	public String getScreenPath() {
		return screenPath;
	}
	public String getSendtime() {
		return sendtime;
	}
	public String getShareURL() {
		return shareURL;
	}
	public String getShockTime() {
		return shockTime;
	}
	public String getShowTime() {
		return showTime;
	}
	public int getStatus() {
		return status;
	}
	public String getTopic() {
		return topic;
	}
	public String getVersion() {
		return version;
	}
	
	// Builds and returns a new instance from named keys and leaves this object unchanged. The last
	// dot in eewID becomes an underscore, so "a.b.3" becomes "a.b_3". A value with no dot makes
	// substring throw StringIndexOutOfBoundsException, which is not caught. On JSONException the
	// partly filled new instance is returned, not null.
	public Earlywarning parserJSONEEWData(String content) {
		Earlywarning eewData = null;
		try {
			eewData = new Earlywarning();
			JSONObject json = new JSONObject(content);
			String eventId = json.getString("eewID");
			eewData.setEventId(eventId.substring(0, eventId.lastIndexOf("."))+"_"
					+ eventId.substring(eventId.lastIndexOf(".") + 1));
			eewData.setShockTime(json.getString("oriTime"));
			eewData.setLongitude(json.getDouble("epiLon"));
			eewData.setLatitude(json.getDouble("epiLat"));
			eewData.setPlaceName(json.getString("locName"));
			eewData.setMagnitude(json.getDouble("magnitude"));
			eewData.setSendtime(json.getString("sendTime"));
		} catch (JSONException e) {
			e.printStackTrace();
		}

		return eewData;

	}
	
	public void setAmendMsg(String amendMsg) {
		this.amendMsg = amendMsg;
	}
	public void setCheckCode(String checkCode) {
		this.checkCode = checkCode;
	}
	public void setCountdown(Integer countdown) {
		this.countdown = countdown;
	}
	public void setCountdownTime(String countdownTime) {
		this.countdownTime = countdownTime;
	}
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	public void setDistance(String distance) {
		this.distance = distance;
	}
	public void setEewId(String eewId) {
		this.eewId = eewId;
	}
	public void setEpiIntensity(double epiIntensity) {
		this.epiIntensity = epiIntensity;
	}
	public void setEventId(String eventId) {
		this.eventId = eventId;
	}
	public void setId(Long id) {
		this.id = id;
	}
	public void setInfoTypeName(String infoTypeName) {
		this.infoTypeName = infoTypeName;
	}
	public void setIntensity(String intensity) {
		this.intensity = intensity;
	}
	public void setIntensityInt(String intensityInt) {
		this.intensityInt = intensityInt;
	}
	public void setIsAlarm(int isAlarm) {
		this.isAlarm = isAlarm;
	}
	public void setIsLamp(int isLamp) {
		this.isLamp = isLamp;
	}
	public void setIsShow(int isShow) {
		this.isShow = isShow;
	}
	public void setIsUpload(int isUpload) {
		this.isUpload = isUpload;
	}
	public void setLatitude(Double latitude) {
		this.latitude = latitude;
	}
	public void setList(List<Earlywarning> list) {
		this.list = list;
	}
	public void setLongitude(Double longitude) {
		this.longitude = longitude;
	}
	public void setMagnitude(Double magnitude) {
		this.magnitude = magnitude;
	}
	public void setMapURL(String mapURL) {
		this.mapURL = mapURL;
	}
	public void setMsgID(int msgID) {
		this.msgID = msgID;
	}
	public void setMsgSource(String msgSource) {
		this.msgSource = msgSource;
	}
	public void setMsgType(String msgType) {
		this.msgType = msgType;
	}
	public void setPlaceName(String placeName) {
		this.placeName = placeName;
	}
	public void setProducer(String producer) {
		this.producer = producer;
	}
	public void setReceiveTimeMs(Long receiveTimeMs) {
		this.receiveTimeMs = receiveTimeMs;
	}
	public void setRemark(String remark) {
		this.remark = remark;
	}
	public void setRemoveTime(String removeTime) {
		this.removeTime = removeTime;
	}
	public void setScreenPath(String screenPath) {
		this.screenPath = screenPath;
	}
	public void setSendtime(String sendtime) {
		this.sendtime = sendtime;
	}
	public void setShareURL(String shareURL) {
		this.shareURL = shareURL;
	}
	public void setShockTime(String shockTime) {
		this.shockTime = shockTime;
	}
	public void setShowTime(String showTime) {
		this.showTime = showTime;
	}
	public void setStatus(int status) {
		this.status = status;
	}
	public void setTopic(String topic) {
		this.topic = topic;
	}
	public void setVersion(String version) {
		this.version = version;
	}
	// Declared after the setters that use them, which Java allows. The digit-key constructor fills
	// producer from key "9"; amendMsg is written only through its setter.
	private String amendMsg;
	private String producer;					//发布单位名称

	// Prints every field except list, amendMsg and producer, so nested items are not rendered.
	@Override
	public String toString() {
		return "Earlywarning{" +
				"id=" + id +
				", topic='" + topic + '\'' +
				", eventId='" + eventId + '\'' +
				", shockTime='" + shockTime + '\'' +
				", msgSource='" + msgSource + '\'' +
				", checkCode='" + checkCode + '\'' +
				", version='" + version + '\'' +
				", eewId='" + eewId + '\'' +
				", longitude=" + longitude +
				", latitude=" + latitude +
				", placeName='" + placeName + '\'' +
				", magnitude=" + magnitude +
				", sendtime='" + sendtime + '\'' +
				", intensityInt='" + intensityInt + '\'' +
				", epiIntensity=" + epiIntensity +
				", intensity='" + intensity + '\'' +
				", countdown=" + countdown +
				", distance='" + distance + '\'' +
				", infoTypeName='" + infoTypeName + '\'' +
				", createTime='" + createTime + '\'' +
				", screenPath='" + screenPath + '\'' +
				", receiveTimeMs=" + receiveTimeMs +
				", showTime='" + showTime + '\'' +
				", removeTime='" + removeTime + '\'' +
				", isUpload=" + isUpload +
				", remark='" + remark + '\'' +
				", isShow=" + isShow +
				", isAlarm=" + isAlarm +
				", isLamp=" + isLamp +
				", countdownTime='" + countdownTime + '\'' +
				", mapURL='" + mapURL + '\'' +
				", shareURL='" + shareURL + '\'' +
				", status=" + status +
				", msgID=" + msgID +
				", msgType='" + msgType + '\'' +
				'}';
	}
}
