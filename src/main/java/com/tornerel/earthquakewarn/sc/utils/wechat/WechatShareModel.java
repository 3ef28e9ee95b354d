/*
 * Holds the web-page fields that a WeChat share needs. The thumbnail is typed as Object, and
 * WechatShareTools uses it only when it is a Bitmap.
 */
package com.tornerel.earthquakewarn.sc.utils.wechat;

/**
 * 分享到微信的网页：地址、标题、描述和缩略图（Bitmap，可为空）
 */
public class WechatShareModel {
    private String url;
    private String title;
    private String description;
    private Object thumb;

    public WechatShareModel() {
    }

    public WechatShareModel(String url, String title, String description, Object thumb) {
        this.url = url;
        this.title = title;
        this.description = description;
        this.thumb = thumb;
    }

    public String getUrl() {
        return url;
    }

    /**
     * Only url has a setter. The other fields are fixed by the four-argument constructor or left
     * null by the empty one.
     */
    public void setUrl(String url) {
        this.url = url;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public Object getThumb() {
        return thumb;
    }
}
