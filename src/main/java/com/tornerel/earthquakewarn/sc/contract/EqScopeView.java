package com.tornerel.earthquakewarn.sc.contract;

import android.app.Activity;

import com.tornerel.baseproject.mvp.view.BaseView;

/**
 * The warning range the user picks, and the scope type it is saved under.
 */
public interface EqScopeView extends BaseView {

    void setRange(int range);

    int getType();

    int getRange();

    Activity getActivity();
}
