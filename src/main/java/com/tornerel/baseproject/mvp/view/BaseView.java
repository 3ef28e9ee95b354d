package com.tornerel.baseproject.mvp.view;

import android.content.Context;

import com.jess.arms.mvp.d_2;

public interface BaseView extends d_2 {
    /**
     * Provides the Context used to inflate the adapter's empty view.
     */
    Context getContext();
}
