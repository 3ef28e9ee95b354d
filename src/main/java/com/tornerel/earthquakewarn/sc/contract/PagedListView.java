package com.tornerel.earthquakewarn.sc.contract;

import android.app.Activity;

import com.tornerel.baseproject.mvp.view.BaseView;

/**
 * Page state lives in the view, and getActivity exposes the hosting Activity.
 */
public interface PagedListView extends BaseView {

    void setCurrentPage(int i);

    int getCurrentPage();

    int getTotalPages();

    Activity getActivity();
}
