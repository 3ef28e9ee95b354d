/*
 * Binds LoginActivity's views for ButterKnife. The constructor looks up each bound id in source,
 * stores it in the activity's field, and gives the six ids listed in @OnClick a debouncing
 * listener that calls onViewClicked. Views that got a listener are also kept here so unbind can
 * detach them. unbind clears everything and can run only once.
 */
package com.tornerel.earthquakewarn.sc.login.mvp.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornerel.baseproject.R;

public class LoginActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind, and the null is what makes a second unbind throw.
     */
    private LoginActivity target;

    private View toolbarView;
    private View btnYzmView;
    private View btnLoginView;
    private View btnWechatView;
    private View ivXymView;
    private View checkBoxView;

    /**
     * Each lookup throws if the id is missing or the view has the wrong type. The description
     * strings name the field and method in that error.
     */
    public LoginActivity_ViewBinding(LoginActivity target, View source) {
        this.target = target;
        // One local variable is reused for every clickable view before its reference is saved in
        // the matching field below.
        View view = Utils.findRequiredView(source, R.id.toolbar_left_img, "field 'toolbarLeftImg' and method 'onViewClicked'");
        target.toolbarLeftImg = Utils.castView(view, R.id.toolbar_left_img, "field 'toolbarLeftImg'", ImageView.class);
        this.toolbarView = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has
        // been handled, so a double tap triggers onViewClicked once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        // These views have no click handler, so only the activity field is set and nothing is
        // stored here.
        target.etPhone= Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'etPhone'", EditText.class);
        target.etYzm= Utils.findRequiredViewAsType(source, R.id.et_yzm, "field 'etYzm'", EditText.class);
        view= Utils.findRequiredView(source, R.id.btn_yzm, "field 'btnYzm' and method 'onViewClicked'");
        target.btnYzm=Utils.castView(view, R.id.btn_yzm, "field 'btnYzm'", Button.class);
        this.btnYzmView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view= Utils.findRequiredView(source, R.id.btn_login, "field 'btnLogin' and method 'onViewClicked'");
        target.btnLogin=Utils.castView(view, R.id.btn_login, "field 'btnLogin'", Button.class);
        this.btnLoginView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view= Utils.findRequiredView(source, R.id.btn_wechat, "field 'btnWechat' and method 'onViewClicked'");
        target.btnWechat=Utils.castView(view, R.id.btn_wechat, "field 'btnWechat'", ImageView.class);
        this.btnWechatView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.etXym= Utils.findRequiredViewAsType(source, R.id.et_xym, "field 'etXym'", EditText.class);
        view= Utils.findRequiredView(source, R.id.iv_xym, "field 'ivXym' and method 'onViewClicked'");
        target.ivXym= Utils.castView(view, R.id.iv_xym, "field 'ivXym'", ImageView.class);
        this.ivXymView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        view= Utils.findRequiredView(source, R.id.checkBox, "field 'checkBox' and method 'onViewClicked'");
        target.checkBox= Utils.castView(view, R.id.checkBox, "field 'checkBox'", CheckBox.class);
        this.checkBoxView=view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View v) {
                target.onViewClicked(v);
            }
        });
        target.tvService= Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
    }

    @Override
    public void unbind() {
        LoginActivity target =  this.target;
        // A second call, or a call after clearing, fails here before any field is touched.
        if(target==null)throw new IllegalStateException("Bindings already cleared.");
        else {
            // The target is cleared first, so the guard above catches any later call.
            this.target = null;
            target.toolbarLeftImg = null;
            target.etPhone= null;
            target.etYzm= null;
            target.btnYzm=null;
            target.btnLogin=null;
            target.btnWechat=null;
            target.etXym= null;
            target.ivXym= null;
            target.checkBox= null;
            target.tvService= null;
            // Removing the listeners lets the views drop their references back to this binding and
            // the activity.
            this.toolbarView.setOnClickListener(null);
            this.toolbarView=null;
            this.btnYzmView.setOnClickListener(null);
            this.btnYzmView=null;
            this.btnLoginView.setOnClickListener(null);
            this.btnLoginView=null;
            this.btnWechatView.setOnClickListener(null);
            this.btnWechatView=null;
            this.ivXymView.setOnClickListener(null);
            this.ivXymView=null;
            this.checkBoxView.setOnClickListener(null);
            this.checkBoxView=null;
        }
    }
}
