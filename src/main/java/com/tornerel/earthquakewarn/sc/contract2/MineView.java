package com.tornerel.earthquakewarn.sc.contract2;

import android.app.Activity;

import com.tornerel.baseproject.data.entity.Account;
import com.tornerel.baseproject.mvp.view.BaseView;

/**
 * getToken returns a String, matching the argument AccountModel.logout takes. getActivity returns a
 * plain Activity, not a FragmentActivity.
 */
public interface MineView extends BaseView {
    void hideProgress();

    void showAccount(Account account);

    void showToast(String msg);

    String getToken();

    void finishView();

    void showLogin();

    void showLogout();

    Activity getActivity();
}
