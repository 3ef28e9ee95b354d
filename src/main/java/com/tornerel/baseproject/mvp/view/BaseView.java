/*
 * Adds a Context getter to IView; the refresh helper inflates its empty view with it.
 */
package com.tornerel.baseproject.mvp.view;

import android.content.Context;

import com.jess.arms.mvp.IView;

public interface BaseView extends IView {
    Context getContext();
}
