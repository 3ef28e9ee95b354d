/*
 * View contract of the feedback screen. It exposes the feedback type, phone, text, image paths and
 * host Activity, and a way to hide progress.
 */
package com.tornerel.earthquakewarn.sc.mvp.contract;

import android.app.Activity;

import com.tornerel.baseproject.mvp.view.BaseView;

import java.util.List;

public interface FeedbackView extends BaseView {
    int getFeedbackType();

    Activity getActivity();

    List<String> getImagePaths();

    String getPhone();

    String getFeedbackInfo();

    void hideProgress();
}
