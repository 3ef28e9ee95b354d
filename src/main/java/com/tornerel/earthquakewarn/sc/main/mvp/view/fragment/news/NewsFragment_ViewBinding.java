/*
 * Looks up NewsFragment's four annotated views by id in an inflated view tree and assigns them to
 * its fields, then sets them back to null on unbind.
 */
package com.tornerel.earthquakewarn.sc.main.mvp.view.fragment.news;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornerel.baseproject.R;
import com.tornerel.baseproject.view.NoScrollViewPager;
import com.google.android.material.tabs.TabLayout;

public class NewsFragment_ViewBinding implements Unbinder {
    private NewsFragment target;

    public NewsFragment_ViewBinding(NewsFragment target, View source) {
        this.target = target;

        // Each lookup throws if the id is missing from the tree. The typed lookups also throw if
        // the view has the wrong class, and the quoted field name goes into that error message.
        target.mTab = Utils.findRequiredViewAsType(source, R.id.mTab, "field 'mTab'", TabLayout.class);
        target.mViewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'mViewpager'", NoScrollViewPager.class);
        target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", LinearLayout.class);
        target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    }

    @Override
    public void unbind() {
        NewsFragment target = this.target;
        // Clearing target first makes a second unbind fail with IllegalStateException instead of
        // clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mTab = null;
        target.mViewpager = null;
        target.llTab = null;
        target.fakeStatusBar = null;
    }
}
