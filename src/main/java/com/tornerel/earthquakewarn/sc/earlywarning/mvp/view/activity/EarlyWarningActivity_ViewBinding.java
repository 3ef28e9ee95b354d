/*
 * Connects EarlyWarningActivity's bound fields to its views and routes the share icon and both
 * arrows to onViewClicked. The constructor looks up each view by id in source, stores it on target
 * and attaches a debouncing click listener to the three clickable views. unbind reverses this by
 * nulling every field and detaching those listeners, and it may run only once.
 */
package com.tornerel.earthquakewarn.sc.earlywarning.mvp.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornerel.baseproject.R;
import com.tornerel.earthquakewarn.sc.widget.WrapContentHeightViewPager;

public class EarlyWarningActivity_ViewBinding implements Unbinder {
    /**
     * The activity being bound. unbind sets it to null, which is how a repeated unbind is
     * detected.
     */
    private EarlyWarningActivity target;

    /**
     * Clickable views kept so that unbind can remove the listener from the same view objects.
     */
    private View view2131296876;

    private View view2131296544;

    private View view2131296553;

    public EarlyWarningActivity_ViewBinding(final EarlyWarningActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has another type; the
        // quoted field name goes into the message.
        target.toolbarLeftImg = Utils.findRequiredViewAsType(source, R.id.toolbar_left_img, "field 'toolbarLeftImg'", ImageView.class);
        target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
        target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
        view = Utils.findRequiredView(source, R.id.toobar_right_img, "field 'toobarRightImg' and method 'onViewClicked'");
        target.toobarRightImg = Utils.castView(view, R.id.toobar_right_img, "field 'toobarRightImg'", ImageView.class);
        view2131296876 = view;
        // The debouncing listener ignores a click that follows another accepted click too quickly,
        // then forwards the clicked view to onViewClicked.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.toolbarRightTxt = Utils.findRequiredViewAsType(source, R.id.toolbar_right_txt, "field 'toolbarRightTxt'", TextView.class);
        target.vpInfo = Utils.findRequiredViewAsType(source, R.id.vp_info, "field 'vpInfo'", WrapContentHeightViewPager.class);
        target.ivEarlyLevel = Utils.findRequiredViewAsType(source, R.id.iv_early_level, "field 'ivEarlyLevel'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.iv_left, "field 'ivLeft' and method 'onViewClicked'");
        target.ivLeft = Utils.castView(view, R.id.iv_left, "field 'ivLeft'", ImageView.class);
        view2131296544 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.iv_right, "field 'ivRight' and method 'onViewClicked'");
        target.ivRight = Utils.castView(view, R.id.iv_right, "field 'ivRight'", ImageView.class);
        view2131296553 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked(p0);
            }
        });
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    }

    @Override
    public void unbind() {
        EarlyWarningActivity target = this.target;
        // A second call fails here because target is already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.toolbarLeftImg = null;
        target.toolbarBack = null;
        target.toolbarTitle = null;
        target.toobarRightImg = null;
        target.toolbarRightTxt = null;
        target.vpInfo = null;
        target.ivEarlyLevel = null;
        target.ivLeft = null;
        target.ivRight = null;
        target.tvNum = null;

        // Removing the listeners drops their hold on the activity.
        view2131296876.setOnClickListener(null);
        view2131296876 = null;
        view2131296544.setOnClickListener(null);
        view2131296544 = null;
        view2131296553.setOnClickListener(null);
        view2131296553 = null;
    }
}
