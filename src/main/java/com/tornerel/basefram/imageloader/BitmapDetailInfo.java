/*
 * Mutable holder pairing an image url with a source string, both null until set; toString prints
 * both for logging.
 */
package com.tornerel.basefram.imageloader;

/**
 * 图片详情信息：来源与地址
 */
public class BitmapDetailInfo {

    /**
     * url
     */
    private String url;


    /**
     * 来源
     */
    private String from;




    public String getFrom() {
        return from;
    }

    public String getUrl() {
        return url;
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public void setUrl(String url) {
        this.url = url;
    }


    @Override
    public String toString() {
        return "BitmapDetailInfo{" +
                "from='" + from + '\'' +
                ", url='" + url + '\'' +
                '}';
    }
}
