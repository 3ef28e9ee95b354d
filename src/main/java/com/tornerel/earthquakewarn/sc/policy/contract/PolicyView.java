/*
 * View contract exposing the host activity and a call that ends the splash.
 */
package com.tornerel.earthquakewarn.sc.policy.contract;

import android.app.Activity;

import com.tornerel.baseproject.mvp.view.BaseView;

/**
 * 启动页：首次运行时的服务协议和隐私政策
 */
public interface PolicyView extends BaseView {
    Activity getActivity();

    void finishSplash();
}
