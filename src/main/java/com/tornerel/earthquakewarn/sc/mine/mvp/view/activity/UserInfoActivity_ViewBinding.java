/*
 * Binds the user info layout's views into UserInfoActivity's fields and forwards clicks on the
 * toolbar right text and btn_logout to the activity's onViewClicked. The constructor does every
 * lookup and attaches the listeners; the two clickable views are also kept here so unbind can
 * detach them. unbind must be called at most once, because it nulls target first and throws
 * IllegalStateException on a second call.
 */
package com.tornerel.earthquakewarn.sc.mine.mvp.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornerel.baseproject.R;

public class UserInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields are filled; null after unbind.
   */
  private UserInfoActivity target;

  /**
   * Kept only so unbind can remove the click listener from the same View stored in
   * target.toolbarRightTxt.
   */
  private View toolbarRightTxtView;

  private View btnLogoutView;

  public UserInfoActivity_ViewBinding(final UserInfoActivity target, View source) {
    this.target = target;

    View view;
    target.toolbarLeftImg = Utils.findRequiredViewAsType(source, R.id.toolbar_left_img, "field 'toolbarLeftImg'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toobarRightImg = Utils.findRequiredViewAsType(source, R.id.toobar_right_img, "field 'toobarRightImg'", ImageView.class);
    // The view is fetched untyped, then cast into the field, so the same object both fills the
    // field and gets the listener.
    view = Utils.findRequiredView(source, R.id.toolbar_right_txt, "field 'toolbarRightTxt' and method 'onViewClicked'");
    target.toolbarRightTxt = Utils.castView(view, R.id.toolbar_right_txt, "field 'toolbarRightTxt'", TextView.class);
    toolbarRightTxtView = view;
    // The debounced listener drops quick repeat taps and routes to onViewClicked, where this view
    // id has no case.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvUserId = Utils.findRequiredViewAsType(source, R.id.tv_user_id, "field 'tvUserId'", TextView.class);
    // tv_user_name is bound as an EditText, and getNickname reads its text back.
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_logout, "field 'btnLogout' and method 'onViewClicked'");
    target.btnLogout = Utils.castView(view, R.id.btn_logout, "field 'btnLogout'", Button.class);
    btnLogoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    UserInfoActivity target = this.target;
    // This guard turns a repeated unbind into an exception.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarLeftImg = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toobarRightImg = null;
    target.toolbarRightTxt = null;
    target.tvUserId = null;
    target.tvUserName = null;
    target.btnLogout = null;

    // Detaching the listeners ends the views' references back to the activity through the
    // anonymous classes.
    toolbarRightTxtView.setOnClickListener(null);
    toolbarRightTxtView = null;
    btnLogoutView.setOnClickListener(null);
    btnLogoutView = null;
  }
}
