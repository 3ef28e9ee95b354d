/*
 * Connects PickCityActivity's annotated fields to the views with those ids in the inflated layout.
 * It also routes taps on toolbar_back to onViewClicked through a debouncing click listener. unbind
 * reverses both steps, so it can run only once per binding.
 */
package com.tornerel.earthquakewarn.sc.login.mvp.view.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.SearchView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornerel.baseproject.R;

import me.yokeyword.indexablerv.IndexableLayout;

public class PickCityActivity_ViewBinding implements Unbinder {
    private PickCityActivity target;

    private View view;

    public PickCityActivity_ViewBinding(final PickCityActivity target, View source) {
        this.target = target;

        View view;
        // Required lookups throw when the id is missing or the view has a different type, so a
        // layout without these views fails at bind time.
        target.mSearchView = Utils.findRequiredViewAsType(source, R.id.m_search_view, "field 'mSearchView'", SearchView.class);
        target.indexableLayout = Utils.findRequiredViewAsType(source, R.id.indexable_layout, "field 'indexableLayout'", IndexableLayout.class);
        target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.m_progress_bar, "field 'mProgressBar'", FrameLayout.class);
        view = Utils.findRequiredView(source, R.id.toolbar_back, "field 'toolbarBack' and method 'onViewClicked'");
        target.toolbarBack = Utils.castView(view, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
        // Kept so unbind can remove the click listener that was set on the back view.
        this.view = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        target.toolbarLeftImg = Utils.findRequiredViewAsType(source, R.id.toolbar_left_img, "field 'toolbarLeftImg'", ImageView.class);
    }

    @Override
    public void unbind() {
        PickCityActivity target = this.target;
        // A second unbind throws instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mSearchView = null;
        target.indexableLayout = null;
        target.mProgressBar = null;
        target.toolbarBack = null;
        target.toolbarLeftImg = null;

        view.setOnClickListener(null);
        view = null;
    }
}
