package com.tornerel.earthquakewarn.sc.mvp.contract;

import android.app.Activity;

import com.tornerel.baseproject.mvp.view.BaseView;

import java.util.List;

/**
 * View contract. PermissionModule requires getActivity() to return a FragmentActivity.
 */
public interface PageView extends BaseView {
    int getLayoutId();

    Activity getActivity();

    List<String> getCityList();

    String getPhone();

    String getFeedbackInfo();

    void hideProgress();
}
