package com.tornerel.earthquakewarn.sc.mvp.contract;

import android.app.Activity;

import com.tornerel.baseproject.data.entity.Account;
import com.tornerel.baseproject.mvp.view.BaseView;

/**
 * View contract. LoginPresenter uses the LoginView from the policy package instead, whose
 * onLoginSuccess takes no account.
 */
public interface LoginView extends BaseView {
    Activity getActivity();

    void showTip(String message);

    void onLoginSuccess(Account account);
}
