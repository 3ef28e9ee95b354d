/*
 * Generated ButterKnife binder for BulletinInfoActivity. The constructor looks up each bound view
 * in source by id, stores it in the activity's field, and wires the two clickable views to
 * onViewClicked through debouncing listeners. unbind reverses this once, clearing the activity's
 * fields and detaching both listeners, and a second call throws.
 */
package com.tornerel.earthquakewarn.sc.bulletin.mvp.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.tornerel.baseproject.R;

public class BulletinInfoActivity_ViewBinding implements Unbinder {
  private BulletinInfoActivity target;

  /**
   * Kept only so unbind can remove the click listener set on this view.
   */
  private View toobarRightImgView;

  private View tvResourcePicView;

  public BulletinInfoActivity_ViewBinding(final BulletinInfoActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is missing or the view has another type, naming the
    // quoted field in the message.
    target.toolbarLeftImg = Utils.findRequiredViewAsType(source, R.id.toolbar_left_img, "field 'toolbarLeftImg'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    // This view backs both a field and the click method, so it is found once, cast, and remembered
    // for unbind.
    view = Utils.findRequiredView(source, R.id.toobar_right_img, "field 'toobarRightImg' and method 'onViewClicked'");
    target.toobarRightImg = Utils.castView(view, R.id.toobar_right_img, "field 'toobarRightImg'", ImageView.class);
    toobarRightImgView = view;
    // DebouncingOnClickListener ignores repeated clicks that arrive in quick succession.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        // Passes the clicked view so onViewClicked can switch on its id.
        target.onViewClicked(clickedView);
      }
    });
    target.toolbarRightTxt = Utils.findRequiredViewAsType(source, R.id.toolbar_right_txt, "field 'toolbarRightTxt'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.map = Utils.findRequiredViewAsType(source, R.id.map, "field 'map'", MapView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMagnitude = Utils.findRequiredViewAsType(source, R.id.tv_magnitude, "field 'tvMagnitude'", TextView.class);
    target.tvDepth = Utils.findRequiredViewAsType(source, R.id.tv_depth, "field 'tvDepth'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvFell = Utils.findRequiredViewAsType(source, R.id.tv_fell, "field 'tvFell'", TextView.class);
    target.llFell = Utils.findRequiredViewAsType(source, R.id.ll_fell, "field 'llFell'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_resource_pic, "field 'tvResourcePic' and method 'onViewClicked'");
    target.tvResourcePic = Utils.castView(view, R.id.tv_resource_pic, "field 'tvResourcePic'", TextView.class);
    tvResourcePicView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    BulletinInfoActivity target = this.target;
    // Guards against unbinding twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarLeftImg = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toobarRightImg = null;
    target.toolbarRightTxt = null;
    target.toolbar = null;
    target.map = null;
    target.tvAddress = null;
    target.tvTime = null;
    target.tvMagnitude = null;
    target.tvDepth = null;
    target.tvDistance = null;
    target.tvFell = null;
    target.llFell = null;
    target.tvResourcePic = null;

    // Detaching the listeners drops the anonymous classes that still hold target.
    toobarRightImgView.setOnClickListener(null);
    toobarRightImgView = null;
    tvResourcePicView.setOnClickListener(null);
    tvResourcePicView = null;
  }
}
