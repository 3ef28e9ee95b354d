package com.tornerel.basefram.eventbus;

/**
 * Title : EventConstants
 *
 * @purpose: EventBus
 */
public interface EventConstants {

    /**
     * Codes written as offsets follow this base. For example, SETTING_INIT is 16777217 + 6 =
     * 16777223, and changing the base moves every one of them.
     */
    int NETWORK_TIME_OUT = 16777217; // 网络超时
    int DISPATCH_PROTOCAL = NETWORK_TIME_OUT + 4; // 分发协议
    int SWITCH_CREATE_PAGE = NETWORK_TIME_OUT + 2; // 切换创建页面

    int SETTING_INIT = NETWORK_TIME_OUT + 6; // 设置页面初始化


    int PHOTO_PREVIEW_DELETE = NETWORK_TIME_OUT + 1; // 图片删除
    int TAB_TOGGLE = NETWORK_TIME_OUT + 7; // Tab切换

    /**
     * Small literal codes share the same int space as both offset groups. A new value must not
     * collide with either range, because subscribers match on the value alone.
     */
    int CLOSE_PERSONAL = 25; // 关闭上传个人信息页面（跳转设置）
    int CREATE_PAGE_FINISH = 23; // 关闭建议反馈页面
    int CREATE_SELECT_ANIMATION = 24; // 点击hat后发射动画

    int FOLLOW = 33; // 关注
    int UN_FOLLOW = 32; // 取消关注
    int NICK = 34; // 修改昵称
    int SIGN = 35; // 修改签名
    int SEX = 36; // 修改性别
    int SET_HUMAN_SUCCESS = 37; // 修改人性化成功
    int UPDATEVOTE = 38; // 首页推荐模块，更新投票数
    int CREATE_DOUBLE_CHECK_BACK_TOAST = 39; // 点击双文支持项 toast 操作
    int CREATE_CHECK_BACK_TOAST_RESULT = 40; // 点击双文支持项 toast 对勾操作
    int CREATE_EMOJI_PANEL_HIDE = 41; // 隐藏emoji图片资源
    int CREATE_UPDATE_NEXT_BTN_STYLE = 48; // 是否显示下一步文字
    int CREATE_SELECT_EMOJI =  NETWORK_TIME_OUT + 3; // 选择Emoji

    int CREATE_SINGLIE_CHECK_FOR_NEXT = 268435473; // 单文支持功能 判断是否可以跳到下一步


    /**
     * The literal group runs upward from here, for example 268435472 + 1 = 268435473 for
     * CREATE_SINGLIE_CHECK_FOR_NEXT.
     */
    int HOME_TOPIC = 268435472; // 话题



    int CREATE_SINGLE_CHECK_BACK_TOAST = 268435474; // 单文支持 toast 操作
    int CREATE_DOUBLE_GO_NEXT = 268435475; // 投票 去下一步
    int CREATE_DOUBLE_CHECK_FOR_NEXT = 268435476; // 双文支持功能 判断是否可以跳到下一步

    int MAIN_SHOW_DRAWER = 268435477; // 显示抽屉

    int MAIN_INIT_NETTY = 268435478; // 主页面初始化net连接

    int HOME_RECOMMEND_COMMONT_BACK = NETWORK_TIME_OUT + 8;


}
