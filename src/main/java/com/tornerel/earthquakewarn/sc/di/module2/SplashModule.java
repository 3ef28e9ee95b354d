/*
 * Holds the PolicyView given at construction and exposes it, the SplashModel as its PolicyModel
 * contract, and an RxPermissions bound to the view's activity.
 */
package com.tornerel.earthquakewarn.sc.di.module2;

import androidx.fragment.app.FragmentActivity;

import com.tornerel.earthquakewarn.sc.policy.contract.PolicyModel;
import com.tornerel.earthquakewarn.sc.policy.contract.PolicyView;
import com.tornerel.earthquakewarn.sc.login.mvp.model.SplashModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

public class SplashModule {
    private PolicyView view;

    public SplashModule(PolicyView view) {
        this.view = view;
    }

    PolicyModel provideModel(SplashModel model) {
        return model;
    }

    PolicyView provideView() {
        return this.view;
    }

    /**
     * Requires view.getActivity() to be a FragmentActivity, or the cast throws ClassCastException.
     */
    static RxPermissions providePermissions(PolicyView view) {
        return new RxPermissions((FragmentActivity) view.getActivity());
    }
}
