package com.tornerel.earthquakewarn.sc.mvp.contract;

import android.app.Activity;

import com.tornerel.baseproject.data.entity.Account;
import com.tornerel.baseproject.mvp.view.BaseView;

/**
 * View contract of the settings screen: the version line and the signed-in account.
 */
public interface SetUpView extends BaseView {
    Activity getActivity();

    void showVersion(String version);

    void showAccount(Account account);
}
