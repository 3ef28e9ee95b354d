/*
 * Serializable holder for values worked out for one event: distance, intensity, a countdown, an
 * estimated arrival time and a log text, plus a toString for logging.
 */
package com.tornerel.earthquakewarn.sc.bean;

import java.io.Serializable;
import java.util.Date;

public class DataProcessor implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Boxed, so it stays null until setDistance is called and toString prints "null"; unboxing it
     * to a long before then throws NullPointerException.
     */
    private Long distance;// 距离
    private int intensity;//烈度
    /**
     * Starts at 0, so an unset countdown reads as zero, never null.
     */
    private int countdown = 0;	//默认0
    private Date eqArriveTime;
    private String log;

    public int getCountdown() {
        return countdown;
    }

    public Long getDistance() {
        return distance;
    }

    public Date getEqArriveTime() {
        return eqArriveTime;
    }

    public int getIntensity() {
        return intensity;
    }

    public String getLog() {
        return log;
    }

    public void setCountdown(int countdown) {
        this.countdown = countdown;
    }

    public void setDistance(Long distance) {
        this.distance = distance;
    }

    public void setEqArriveTime(Date eqArriveTime) {
        this.eqArriveTime = eqArriveTime;
    }

    public void setIntensity(int intensity) {
        this.intensity = intensity;
    }

    public void setLog(String log) {
        this.log = log;
    }

    @Override
    public String toString() {
        return "DataProcessor{" +
                "distance=" + distance +
                ", intensity=" + intensity +
                ", countdown=" + countdown +
                ", eqArriveTime=" + eqArriveTime +
                ", log='" + log + '\'' +
                '}';
    }
}
