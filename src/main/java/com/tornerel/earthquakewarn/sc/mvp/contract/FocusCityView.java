/*
 * View contract for the city screen: it toggles the hint and add-city controls, shows the
 * attention city and the located city with a permission hint, and exposes its activity.
 */
package com.tornerel.earthquakewarn.sc.mvp.contract;

import android.app.Activity;

import com.tornerel.baseproject.mvp.view.BaseView;

/**
 * View contract. FragmentPermissionModule requires getActivity() to return a FragmentActivity.
 */
public interface FocusCityView extends BaseView {
    void setHintVisible(boolean visible);

    void setAddCityVisible(boolean visible);

    void showAttentionCity(String city);

    void showLocatedCity(String city, String permissionHint);

    Activity getActivity();
}
