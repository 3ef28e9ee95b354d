/*
 * Serializable set of search criteria: a site string, a magnitude range as doubles and a time
 * range as strings. Values are kept exactly as the setters receive them.
 */
package com.tornerel.earthquakewarn.sc.bean;

import java.io.Serializable;

public class SearchBean implements Serializable {

    private String site;
    /**
     * Primitive doubles default to 0.0, so an unset range reads 0.0 to 0.0. Nothing checks that
     * magnitudeStart is not above magnitudeEnd.
     */
    private double magnitudeStart;
    private double magnitudeEnd;
    /**
     * Time bounds are Strings in whatever format the caller supplies; no parsing or ordering check
     * happens here.
     */
    private String timeStart;
    private String timeEnd;

    public double getMagnitudeEnd() {
        return magnitudeEnd;
    }

    public double getMagnitudeStart() {
        return magnitudeStart;
    }

    public String getSite() {
        return site;
    }

    public String getTimeEnd() {
        return timeEnd;
    }

    public String getTimeStart() {
        return timeStart;
    }

    public void setMagnitudeEnd(double magnitudeEnd) {
        this.magnitudeEnd = magnitudeEnd;
    }

    public void setMagnitudeStart(double magnitudeStart) {
        this.magnitudeStart = magnitudeStart;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public void setTimeEnd(String timeEnd) {
        this.timeEnd = timeEnd;
    }

    public void setTimeStart(String timeStart) {
        this.timeStart = timeStart;
    }

    /**
     * Formats all five fields. Strings are single-quoted, so a null site prints as 'null'.
     */
    @Override
    public String toString() {
        return "SearchBean{" +
                "site='" + site + '\'' +
                ", magnitudeStart=" + magnitudeStart +
                ", magnitudeEnd=" + magnitudeEnd +
                ", timeStart='" + timeStart + '\'' +
                ", timeEnd='" + timeEnd + '\'' +
                '}';
    }
}
