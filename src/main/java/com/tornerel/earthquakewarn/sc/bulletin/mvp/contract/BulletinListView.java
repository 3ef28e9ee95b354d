/*
 * View contract exposing a readable and writable tab index and the hosting Activity.
 */
package com.tornerel.earthquakewarn.sc.bulletin.mvp.contract;

import android.app.Activity;

import com.tornerel.baseproject.mvp.view.BaseView;

public interface BulletinListView extends BaseView {

    int getTabIndex();

    void setTabIndex(int tabIndex);

    Activity getActivity();
}
