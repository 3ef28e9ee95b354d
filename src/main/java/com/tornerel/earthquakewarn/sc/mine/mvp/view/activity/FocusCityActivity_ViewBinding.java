/*
 * Connects FocusCityActivity's annotated fields to its layout and sends clicks on the permission
 * text, the add-city row and the chosen-city row to onViewClicked. The constructor resolves each
 * view by id and type and keeps the three clickable views in fields of its own. unbind nulls the
 * activity's fields, removes those three listeners and marks the binding as spent, so a repeated
 * call throws.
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

public class FocusCityActivity_ViewBinding implements Unbinder {
  /**
   * Nulled by unbind; a null here means the bindings were already cleared.
   */
  private FocusCityActivity target;

  /**
   * The clickable views are held here, apart from the activity's fields, so unbind can still reach
   * them after those fields are nulled.
   */
  private View viewPermission;

  private View viewCityAdd;

  private View viewCityOne;

  public FocusCityActivity_ViewBinding(
      final com.tornerel.earthquakewarn.sc.mine.mvp.view.activity.FocusCityActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws when the id is absent from the layout or the view has another type, so
    // mismatches surface at bind time rather than on first use.
    target.toolbarLeftImg = Utils.findRequiredViewAsType(source, R.id.toolbar_left_img, "field 'toolbarLeftImg'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toobarRightImg = Utils.findRequiredViewAsType(source, R.id.tooba_right_img, "field 'toobarRightImg'", ImageView.class);
    target.toolbarRightTxt = Utils.findRequiredViewAsType(source, R.id.toolba_right_txt, "field 'toolbarRightTxt'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvAttentionCity = Utils.findRequiredViewAsType(source, R.id.tv_attention_city, "field 'tvAttentionCity'", TextView.class);
    // The clickable text is found as a plain View, cast into the field, and given its listener
    // from the same reference.
    view = Utils.findRequiredView(source, R.id.tv_permission, "field 'tvPermission' and method 'onViewClicked'");
    target.tvPermission = Utils.castView(view, R.id.tv_permission, "field 'tvPermission'", TextView.class);
    viewPermission = view;
    // Debounced: a click that arrives before the previously posted re-enable has run is ignored,
    // so one quick double tap calls onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'tvHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_city_add, "field 'llCityAdd' and method 'onViewClicked'");
    target.llCityAdd = Utils.castView(view, R.id.ll_city_add, "field 'llCityAdd'", LinearLayout.class);
    viewCityAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.tvAttentionCityOne = Utils.findRequiredViewAsType(source, R.id.tv_attention_city_one, "field 'tvAttentionCityOne'", TextView.class);
    // tvModify is bound as a field only and gets no click listener of its own.
    target.tvModify = Utils.findRequiredViewAsType(source, R.id.tv_modify, "field 'tvModify'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_city_one, "field 'llCityOne' and method 'onViewClicked'");
    target.llCityOne = Utils.castView(view, R.id.ll_city_one, "field 'llCityOne'", LinearLayout.class);
    viewCityOne = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FocusCityActivity target = this.target;
    // Calling unbind twice throws instead of failing later on view fields that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields releases the activity's references to its views.
    target.toolbarLeftImg = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toobarRightImg = null;
    target.toolbarRightTxt = null;
    target.toolbar = null;
    target.tvAttentionCity = null;
    target.tvPermission = null;
    target.tvHint = null;
    target.llCityAdd = null;
    target.tvAttentionCityOne = null;
    target.tvModify = null;
    target.llCityOne = null;

    // Detaching the listeners drops their captured reference to the activity.
    viewPermission.setOnClickListener(null);
    viewPermission = null;
    viewCityAdd.setOnClickListener(null);
    viewCityAdd = null;
    viewCityOne.setOnClickListener(null);
    viewCityOne = null;
  }
}
