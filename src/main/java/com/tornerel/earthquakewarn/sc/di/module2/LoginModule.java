/*
 * Supplies the login screen's dependencies: the stored view, the model upcast to its contract, and
 * an RxPermissions tied to the view's activity.
 */
package com.tornerel.earthquakewarn.sc.di.module2;

import androidx.fragment.app.FragmentActivity;

import com.tornerel.earthquakewarn.sc.policy.contract.SmsLoginModel;
import com.tornerel.earthquakewarn.sc.policy.contract.LoginView;
import com.tornerel.earthquakewarn.sc.login.mvp.model.LoginModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

/**
 * Holds the view given at construction and exposes the concrete LoginModel as SmsLoginModel.
 */
public class LoginModule {
    private LoginView view;

    public LoginModule(LoginView view) {
        this.view = view;
    }

    SmsLoginModel provideModel(LoginModel model) {
        return model;
    }

    LoginView provideView() {
        return this.view;
    }

    /**
     * Casts view.getActivity() to FragmentActivity, so any other activity type fails here with
     * ClassCastException.
     */
    static RxPermissions providePermissions(LoginView view) {
        return new RxPermissions((FragmentActivity) view.getActivity());
    }
}
