package com.tornerel.earthquakewarn.sc.mvp.contract;

import android.app.Activity;

import com.tornerel.baseproject.mvp.view.BaseView;

/**
 * View contract. FragmentPermissionModule requires getActivity() to return a FragmentActivity.
 */
public interface ProgressView extends BaseView {
    void setButtonEnabled(boolean enabled);

    void setLoadingVisible(boolean visible);

    void showError(String error);

    void showDialog(String title, String message);

    Activity getActivity();
}
