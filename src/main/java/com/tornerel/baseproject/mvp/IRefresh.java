package com.tornerel.baseproject.mvp;

import android.view.View;

import com.tornerel.baseproject.mvp.view.BaseRefreshView;

/**
 * 基于smartRefresh 、Adapter 下拉刷新、上拉加载控件封装
 */
public interface IRefresh {

    /**
     * 加载更多结束，还有后续数据
     */
    void loadMoreComplete();

    /**
     * 加载更多结束，没有后续数据
     */
    void loadMoreEnd();

    /**
     * 加载更多发生异常
     */
    void loadMoreError();

    /**
     * 下拉刷新结束
     */
    void refreshComplete();

    /**
     * 下拉刷新发生异常
     */
    void refreshError();

    /**
     * 每次数据进行二次确认后,就会进行列表处理.
     *
     * @param isRefresh 用于判断外界是刷新还是加载更多.
     * @param isReset   是否重置Adapter
     */
    void onDataActionComplete(boolean isRefresh, boolean isReset);

    /**
     * @param rootView      框架根结构，用于寻找控件
     * @param refreshView   给cicle提供刷新动作时的回调
     * @param isFirstLoader 是否进行首次加载
     */
     void attachViewFromRoot(View rootView, BaseRefreshView refreshView, boolean isFirstLoader);
}
