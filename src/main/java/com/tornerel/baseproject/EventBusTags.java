/*
 * Integer tags that label event-bus messages so receivers can tell which events to act on. Each
 * tag is a bare int rather than an enum member, so a receiver matches on the number alone, and
 * nothing in the language requires two tags to hold different values.
 */
package com.tornerel.baseproject;

public interface EventBusTags {

    /**
     * 刷新定位
     */
    int TAG_LOCATION = 1;

    int TAG_REFRESH_LOCATION_CITY = 2;
    /**
     * 接单数
     */
    int TAG_ORDER_NUM = 3;
    /**
     * 事件模块 待办数
     */
    int TAG_CASE_ORDER_NUM = 4;
    /**
     *  展示接单数量
     */
    int TAG_ORDER_SHOW_DOT_NUM = 5;

    int TAG_WX_LOGIN_SUCCESS = 4;
    /**
     * 展示待办数
     * */
    int TAG_CASE_ORDER_SHOW_DOT_NUM = 6;

    int TAG_LOGIN = 3;

    /**
     * 刷新预警消息
     * */
    int TAG_REFRESH_EARLYLIST = 6;

    /**
     * 展示红点
     * */
    int TAG_ORDER_SHOW_DOT = 7;

    int TAG_REFRESH_NEWS_AND_WEATHER = 7;

    int TAG_REFRESH_ILLEGAL_LIST = 8;


    int PHOTO_PREVIEW_DELETE = 9;

    int TAG_LOGIN_OUT = 5;

    int TAG_CHAGNE_TOPICK = 10;

    int TAG_REFRESH_WARNQUAKE = 11;

    int TAG_REFRESH_BULLETIN =12;
    /**
     * 提交虚情信息
     * */
    int TAG_MISINFORMATION = 13;

    int TAG_REFRESH_USER = 14;
}
