/*
 * Binds the views of the no-disturb screen into NoDisturbActivity's fields and routes clicks on
 * the toolbar right text and the start and end time rows to the activity's single onViewClicked.
 * The constructor does all lookups against the source view at once. It keeps the three clickable
 * views in private fields so that unbind can detach their listeners later. unbind clears target
 * first, so it can run only once; a second call throws IllegalStateException.
 */
package com.tornerel.earthquakewarn.sc.mine.mvp.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornerel.baseproject.R;
import com.tornerel.earthquakewarn.sc.widget.SwitchButton;

public class NoDisturbActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this object fills; unbind sets it to null, and the null check is how a
   * repeated unbind is detected.
   */
  private NoDisturbActivity target;

  /**
   * Held only so unbind can remove the click listener; the same View is also stored in
   * target.toolbarRightTxt, which unbind clears separately.
   */
  private View toolbarRightTxtView;

  private View llDisturbingStartView;

  private View llDisturbingEndView;

  public NoDisturbActivity_ViewBinding(final NoDisturbActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType looks the id up under source and casts the result; the quoted text
    // names the field in the exception ButterKnife raises when the view is absent or of another
    // type.
    target.toolbarLeftImg = Utils.findRequiredViewAsType(source, R.id.toolbar_left_img, "field 'toolbarLeftImg'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toobarRightImg = Utils.findRequiredViewAsType(source, R.id.tooba_right_img, "field 'toobarRightImg'", ImageView.class);
    // Clickable views are fetched untyped first and cast next, so one View object both fills the
    // field and receives the listener.
    view = Utils.findRequiredView(source, R.id.toolba_right_txt, "field 'toolbarRightTxt' and method 'onViewClicked'");
    target.toolbarRightTxt = Utils.castView(view, R.id.toolba_right_txt, "field 'toolbarRightTxt'", TextView.class);
    toolbarRightTxtView = view;
    // DebouncingOnClickListener drops rapid repeat clicks; all three clickable views forward to
    // the same onViewClicked, which has to tell them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_disturbing_start, "field 'llDisturbingStart' and method 'onViewClicked'");
    target.llDisturbingStart = Utils.castView(view, R.id.ll_disturbing_start, "field 'llDisturbingStart'", LinearLayout.class);
    llDisturbingStartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvEndTime = Utils.findRequiredViewAsType(source, R.id.tv_end_time, "field 'tvEndTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_disturbing_end, "field 'llDisturbingEnd' and method 'onViewClicked'");
    target.llDisturbingEnd = Utils.castView(view, R.id.ll_disturbing_end, "field 'llDisturbingEnd'", LinearLayout.class);
    llDisturbingEndView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.swOpen = Utils.findRequiredViewAsType(source, R.id.sw_open, "field 'swOpen'", SwitchButton.class);
  }

  @Override
  public void unbind() {
    NoDisturbActivity target = this.target;
    // Reading target into a local and nulling the field before clearing anything makes a second
    // unbind fail fast instead of touching already-null fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarLeftImg = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toobarRightImg = null;
    target.toolbarRightTxt = null;
    target.toolbar = null;
    target.tvStartTime = null;
    target.llDisturbingStart = null;
    target.tvEndTime = null;
    target.llDisturbingEnd = null;
    target.swOpen = null;

    // Removing the anonymous listeners stops these views from keeping the activity reachable
    // through them after unbind.
    toolbarRightTxtView.setOnClickListener(null);
    toolbarRightTxtView = null;
    llDisturbingStartView.setOnClickListener(null);
    llDisturbingStartView = null;
    llDisturbingEndView.setOnClickListener(null);
    llDisturbingEndView = null;
  }
}
