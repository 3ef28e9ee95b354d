/*
 * Connects the annotated fields and click handler of EqScopeActivity to views in a layout, and
 * undoes that on unbind. The constructor looks up each id under the given source view and stores
 * the typed view on the target. It also attaches a debounced listener to the right toolbar text
 * that calls onViewClicked. unbind clears the same fields and that listener, and works only once.
 */
package com.tornerel.earthquakewarn.sc.earlywarning.mvp.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornerel.baseproject.R;

public class EqScopeActivity_ViewBinding implements Unbinder {
  private EqScopeActivity target;

  /**
   * Kept separately so unbind can remove the click listener after the target's field has already
   * been set to null.
   */
  private View toolbarRightTxtView;

  public EqScopeActivity_ViewBinding(final EqScopeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup is required: a missing id or a view of the wrong class throws
    // IllegalStateException, with the quoted field name in the message.
    target.toolbarLeftImg = Utils.findRequiredViewAsType(source, R.id.toolbar_left_img, "field 'toolbarLeftImg'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toobarRightImg = Utils.findRequiredViewAsType(source, R.id.toobar_right_img, "field 'toobarRightImg'", ImageView.class);
    // Looked up as a plain View first so the same reference serves both the cast field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.toolbar_right_txt, "field 'toolbarRightTxt' and method 'onViewClicked'");
    target.toolbarRightTxt = Utils.castView(view, R.id.toolbar_right_txt, "field 'toolbarRightTxt'", TextView.class);
    toolbarRightTxtView = view;
    // The debouncing listener drops clicks that arrive in quick succession before it re-enables
    // itself on the main thread, so rapid taps reach onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rbEarningTab1 = Utils.findRequiredViewAsType(source, R.id.rb_earning_tab1, "field 'rbEarningTab1'", RadioButton.class);
    target.rbEarningTab2 = Utils.findRequiredViewAsType(source, R.id.rb_earning_tab2, "field 'rbEarningTab2'", RadioButton.class);
    target.rbEarningTab3 = Utils.findRequiredViewAsType(source, R.id.rb_earning_tab3, "field 'rbEarningTab3'", RadioButton.class);
    target.rbEarningTab4 = Utils.findRequiredViewAsType(source, R.id.rb_earning_tab4, "field 'rbEarningTab4'", RadioButton.class);
    target.rbEarningTab5 = Utils.findRequiredViewAsType(source, R.id.rb_earning_tab5, "field 'rbEarningTab5'", RadioButton.class);
    target.rbEarningTab6 = Utils.findRequiredViewAsType(source, R.id.rb_earning_tab6, "field 'rbEarningTab6'", RadioButton.class);
    target.rbEarningTab7 = Utils.findRequiredViewAsType(source, R.id.rb_earning_tab7, "field 'rbEarningTab7'", RadioButton.class);
    target.rbEarningTab8 = Utils.findRequiredViewAsType(source, R.id.rb_earning_tab8, "field 'rbEarningTab8'", RadioButton.class);
    target.rbEarningTab9 = Utils.findRequiredViewAsType(source, R.id.rb_earning_tab9, "field 'rbEarningTab9'", RadioButton.class);
    target.rbEarningTab10 = Utils.findRequiredViewAsType(source, R.id.rb_earning_tab10, "field 'rbEarningTab10'", RadioButton.class);
    target.rbEarningTab11 = Utils.findRequiredViewAsType(source, R.id.rb_earning_tab11, "field 'rbEarningTab11'", RadioButton.class);
    target.rbEarningTab12 = Utils.findRequiredViewAsType(source, R.id.rb_earning_tab12, "field 'rbEarningTab12'", RadioButton.class);
    target.rgEarning = Utils.findRequiredViewAsType(source, R.id.rg_earning, "field 'rgEarning'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    EqScopeActivity target = this.target;
    // A second unbind throws because the first one nulled target; clearing target before the
    // fields keeps that check accurate.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarLeftImg = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toobarRightImg = null;
    target.toolbarRightTxt = null;
    target.toolbar = null;
    target.rbEarningTab1 = null;
    target.rbEarningTab2 = null;
    target.rbEarningTab3 = null;
    target.rbEarningTab4 = null;
    target.rbEarningTab5 = null;
    target.rbEarningTab6 = null;
    target.rbEarningTab7 = null;
    target.rbEarningTab8 = null;
    target.rbEarningTab9 = null;
    target.rbEarningTab10 = null;
    target.rbEarningTab11 = null;
    target.rbEarningTab12 = null;
    target.rgEarning = null;

    // Removing the listener releases the anonymous class's reference to the target activity.
    toolbarRightTxtView.setOnClickListener(null);
    toolbarRightTxtView = null;
  }
}
