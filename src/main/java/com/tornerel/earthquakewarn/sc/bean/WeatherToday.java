/*
 * One day's weather: the date and week as strings, maximum and minimum temperatures as ints, and
 * the current temperature, humidity and wind speed as strings. Day and night weather are each kept
 * as a text plus an int code. Unlike the other beans nearby it does not implement Serializable.
 * Every setter stores its argument unchanged.
 */
package com.tornerel.earthquakewarn.sc.bean;

public class WeatherToday {

    private String date;
    /**
     * Max and min are ints defaulting to 0, while the current temperature is a String. Nothing
     * checks that min is not above max or that the current value lies between them.
     */
    private int maxTemperature;
    private int minTemperature;
    /**
     * A String, not a boolean; the bean does not interpret its value.
     */
    private String samePicFlag;
    /**
     * Spelled telativaHumidity in the field and both accessors, so anything that maps by property
     * name must match that spelling.
     */
    private String telativaHumidity;
    private String temperature;
    private String weather;
    /**
     * Each half-day keeps its text and its int code separately. Setting one does not update the
     * other, and an unset code reads 0.
     */
    private String weatherDay;
    private int weatherDayCode;
    private String weatherNight;
    private int weatherNightCode;
    private String week;
    /**
     * Kept as a String, so any units come only with the supplied text.
     */
    private String windspeed;

    public String getDate() {
        return date;
    }

    public int getMaxTemperature() {
        return maxTemperature;
    }

    public int getMinTemperature() {
        return minTemperature;
    }

    public String getSamePicFlag() {
        return samePicFlag;
    }

    public String getTelativaHumidity() {
        return telativaHumidity;
    }

    public String getTemperature() {
        return temperature;
    }

    public String getWeather() {
        return weather;
    }

    public String getWeatherDay() {
        return weatherDay;
    }

    public int getWeatherDayCode() {
        return weatherDayCode;
    }

    public String getWeatherNight() {
        return weatherNight;
    }

    public int getWeatherNightCode() {
        return weatherNightCode;
    }

    public String getWeek() {
        return week;
    }

    public String getWindspeed() {
        return windspeed;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setMaxTemperature(int maxTemperature) {
        this.maxTemperature = maxTemperature;
    }

    public void setMinTemperature(int minTemperature) {
        this.minTemperature = minTemperature;
    }

    public void setSamePicFlag(String samePicFlag) {
        this.samePicFlag = samePicFlag;
    }

    public void setTelativaHumidity(String telativaHumidity) {
        this.telativaHumidity = telativaHumidity;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public void setWeather(String weather) {
        this.weather = weather;
    }

    public void setWeatherDay(String weatherDay) {
        this.weatherDay = weatherDay;
    }

    public void setWeatherDayCode(int weatherDayCode) {
        this.weatherDayCode = weatherDayCode;
    }

    public void setWeatherNight(String weatherNight) {
        this.weatherNight = weatherNight;
    }

    public void setWeatherNightCode(int weatherNightCode) {
        this.weatherNightCode = weatherNightCode;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public void setWindspeed(String windspeed) {
        this.windspeed = windspeed;
    }
}
