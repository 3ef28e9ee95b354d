package com.tornerel.earthquakewarn.sc.mvp.contract;

import android.app.Activity;

import com.tornerel.baseproject.mvp.view.BaseView;

/**
 * View contract that exposes the entered password and SMS code, and shows the app version.
 */
public interface SetupView extends BaseView {
    Activity getActivity();

    void showAppVersion(String version);

    String getPassword();

    String getSmsCode();

    void showToastMessage(String message);
}
