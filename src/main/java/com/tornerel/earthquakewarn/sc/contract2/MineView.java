package com.tornerel.earthquakewarn.sc.contract2;

import android.app.Activity;

import com.tornerel.baseproject.data.entity.Account;
import com.tornerel.baseproject.mvp.view.BaseView;

/**
 * getVersion returns the shown version text. getActivity returns a plain Activity, not a
 * FragmentActivity.
 */
public interface MineView extends BaseView {
    void showProgress();

    void showAccount(Account account);

    void showVersion(String version);

    String getVersion();

    void hideProgress();

    void showLoggedOut();

    void dismissConfirm();

    Activity getActivity();
}
