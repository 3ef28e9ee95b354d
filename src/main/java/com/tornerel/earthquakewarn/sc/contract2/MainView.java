/*
 * The view contract can open location settings, select and show a tab, and expose the
 * FragmentActivity that MainModule builds RxPermissions on.
 */
package com.tornerel.earthquakewarn.sc.contract2;

import androidx.fragment.app.FragmentActivity;

import com.tornerel.baseproject.mvp.view.BaseView;

public interface MainView extends BaseView {
    void showLocationSettings();

    void setCurrentTab(int position);

    FragmentActivity getActivity();

    void showCurrentTab();
}
