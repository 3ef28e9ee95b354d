package com.tornerel.earthquakewarn.sc.mvp.contract;

import android.app.Activity;

import com.tornerel.baseproject.mvp.view.BaseView;

/**
 * View contract of the quiet-night screen: the start and end times it shows and reads back.
 */
public interface NoDisturbView extends BaseView {
    Activity getActivity();

    void showEndTime(String endTime);

    String getStartTime();

    String getEndTime();

    void showStartTime(String startTime);
}
