/*
 * Binds the views of the settings layout into SetUpActivity's fields and sends clicks on the six
 * settings rows and the logout button to the activity's single onViewClicked. All lookups happen
 * in the constructor against the source view. Each clickable view is also kept in a private field
 * so that unbind can remove its listener. unbind nulls target before clearing the activity's
 * fields, so a second call throws IllegalStateException instead of repeating the work.
 */
package com.tornerel.earthquakewarn.sc.mine.mvp.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornerel.baseproject.R;

public class SetUpActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; null after unbind, which marks the bindings as cleared.
   */
  private SetUpActivity target;

  /**
   * These six fields exist only so unbind can detach the listeners; the same Views are also held
   * in the activity's own fields.
   */
  private View llShareView;

  private View llOpinionView;

  private View llExceptionsView;

  private View llVersionsView;

  private View llDelIdView;

  private View btnLogoutView;

  public SetUpActivity_ViewBinding(final SetUpActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, with the quoted field name in the message, if the id is missing under
    // source or the view has another type.
    target.toolbarLeftImg = Utils.findRequiredViewAsType(source, R.id.toolbar_left_img, "field 'toolbarLeftImg'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toobarRightImg = Utils.findRequiredViewAsType(source, R.id.toobar_right_img, "field 'toobarRightImg'", ImageView.class);
    // toolbarRightTxt is bound by type only and gets no listener here, unlike the clickable rows
    // below.
    target.toolbarRightTxt = Utils.findRequiredViewAsType(source, R.id.toolbar_right_txt, "field 'toolbarRightTxt'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Clickable views are found untyped, cast into the field, remembered, and then given a
    // listener, in that order for each one.
    view = Utils.findRequiredView(source, R.id.ll_share, "field 'llShare' and method 'onViewClicked'");
    target.llShare = Utils.castView(view, R.id.ll_share, "field 'llShare'", LinearLayout.class);
    llShareView = view;
    // DebouncingOnClickListener ignores rapid repeat taps; every listener in this class forwards
    // to the same onViewClicked, which switches on the view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_opinion, "field 'llOpinion' and method 'onViewClicked'");
    target.llOpinion = Utils.castView(view, R.id.ll_opinion, "field 'llOpinion'", LinearLayout.class);
    llOpinionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_exceptions, "field 'llExceptions' and method 'onViewClicked'");
    target.llExceptions = Utils.castView(view, R.id.ll_exceptions, "field 'llExceptions'", LinearLayout.class);
    llExceptionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_versions, "field 'llVersions' and method 'onViewClicked'");
    target.llVersions = Utils.castView(view, R.id.ll_versions, "field 'llVersions'", LinearLayout.class);
    llVersionsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // tvDelId is a plain field binding; only its row llDelId below is clickable.
    target.tvDelId = Utils.findRequiredViewAsType(source, R.id.tv_del_id, "field 'tvDelId'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_del_id, "field 'llDelId' and method 'onViewClicked'");
    target.llDelId = Utils.castView(view, R.id.ll_del_id, "field 'llDelId'", LinearLayout.class);
    llDelIdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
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
    SetUpActivity target = this.target;
    // A second unbind lands here because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's view fields leaves it holding no references into the layout after
    // unbind.
    target.toolbarLeftImg = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toobarRightImg = null;
    target.toolbarRightTxt = null;
    target.toolbar = null;
    target.llShare = null;
    target.llOpinion = null;
    target.llExceptions = null;
    target.tvVersion = null;
    target.llVersions = null;
    target.tvDelId = null;
    target.llDelId = null;
    target.btnLogout = null;

    // Each listener is removed before its field is dropped so the views stop referring back to the
    // activity.
    llShareView.setOnClickListener(null);
    llShareView = null;
    llOpinionView.setOnClickListener(null);
    llOpinionView = null;
    llExceptionsView.setOnClickListener(null);
    llExceptionsView = null;
    llVersionsView.setOnClickListener(null);
    llVersionsView = null;
    llDelIdView.setOnClickListener(null);
    llDelIdView = null;
    btnLogoutView.setOnClickListener(null);
    btnLogoutView = null;
  }
}
