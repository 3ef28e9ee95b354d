/*
 * Generated ButterKnife binder for BulletinScopeActivity. It looks up each view by id into the
 * activity's fields and gives the toolbar's right text a debounced click listener that calls
 * onViewClicked with no argument. unbind clears those fields and the listener once, and a second
 * call throws.
 */
package com.tornerel.earthquakewarn.sc.bulletin.mvp.view.activity;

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

public class BulletinScopeActivity_ViewBinding implements Unbinder {
  private BulletinScopeActivity target;

  /**
   * Kept so unbind can detach the close listener.
   */
  private View toolbarRightTxtView;

  public BulletinScopeActivity_ViewBinding(final BulletinScopeActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is absent or the view has another type.
    target.toolbarLeftImg = Utils.findRequiredViewAsType(source, R.id.toolbar_left_img, "field 'toolbarLeftImg'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toobarRightImg = Utils.findRequiredViewAsType(source, R.id.toobar_right_img, "field 'toobarRightImg'", ImageView.class);
    // Found once, because it serves both the field and the click method.
    view = Utils.findRequiredView(source, R.id.toolbar_right_txt, "field 'toolbarRightTxt' and method 'onViewClicked'");
    target.toolbarRightTxt = Utils.castView(view, R.id.toolbar_right_txt, "field 'toolbarRightTxt'", TextView.class);
    toolbarRightTxtView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // The handler takes no view, matching the parameterless onViewClicked.
        target.onViewClicked();
      }
    });
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rbBulletinTab1 = Utils.findRequiredViewAsType(source, R.id.rb_bulletin_tab1, "field 'rbBulletinTab1'", RadioButton.class);
    target.rbBulletinTab2 = Utils.findRequiredViewAsType(source, R.id.rb_bulletin_tab2, "field 'rbBulletinTab2'", RadioButton.class);
    target.rbBulletinTab3 = Utils.findRequiredViewAsType(source, R.id.rb_bulletin_tab3, "field 'rbBulletinTab3'", RadioButton.class);
    target.rbBulletinTab4 = Utils.findRequiredViewAsType(source, R.id.rb_bulletin_tab4, "field 'rbBulletinTab4'", RadioButton.class);
    target.rgBulletin = Utils.findRequiredViewAsType(source, R.id.rg_bulletin, "field 'rgBulletin'", RadioGroup.class);
  }

  @Override
  public void unbind() {
    BulletinScopeActivity target = this.target;
    // A second unbind throws, since target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarLeftImg = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toobarRightImg = null;
    target.toolbarRightTxt = null;
    target.toolbar = null;
    target.rbBulletinTab1 = null;
    target.rbBulletinTab2 = null;
    target.rbBulletinTab3 = null;
    target.rbBulletinTab4 = null;
    target.rgBulletin = null;

    // Removing the listener releases the reference its anonymous class holds to target.
    toolbarRightTxtView.setOnClickListener(null);
    toolbarRightTxtView = null;
  }
}
