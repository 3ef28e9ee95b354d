/*
 * Connects EarlywarningInfoActivity's annotated fields to the views in its layout and sends clicks
 * on the share icon and the replay button to onViewClicked. The constructor looks up each view by
 * id in source, failing with the field's name in the message when a view is missing or of the
 * wrong type. It keeps the two clickable views so that unbind can detach their listeners. unbind
 * nulls every field and listener and may be called only once.
 */
package com.tornerel.earthquakewarn.sc.earlywarning.mvp.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornerel.baseproject.R;

public class EarlywarningInfoActivity_ViewBinding implements Unbinder {
  /**
   * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
   */
  private EarlywarningInfoActivity target;

  /**
   * Held only so unbind can remove this view's click listener.
   */
  private View toobarRightImgView;

  private View btnAgainView;

  public EarlywarningInfoActivity_ViewBinding(final EarlywarningInfoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup here throws if the id is absent or the view is not the expected type, so the
    // layout must contain all of these ids.
    target.toolbarLeftImg = Utils.findRequiredViewAsType(source, R.id.toolbar_left_img, "field 'toolbarLeftImg'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.toobar_right_img, "field 'toobarRightImg' and method 'onViewClicked'");
    target.toobarRightImg = Utils.castView(view, R.id.toobar_right_img, "field 'toobarRightImg'", ImageView.class);
    toobarRightImgView = view;
    // The debouncing listener ignores a click that follows another too closely, then passes the
    // view on to onViewClicked, which branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.toolbarRightTxt = Utils.findRequiredViewAsType(source, R.id.toolbar_right_txt, "field 'toolbarRightTxt'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMagnitude = Utils.findRequiredViewAsType(source, R.id.tv_magnitude, "field 'tvMagnitude'", TextView.class);
    target.tvDepth = Utils.findRequiredViewAsType(source, R.id.tv_depth, "field 'tvDepth'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'tvCountDown'", TextView.class);
    target.tvIntensity = Utils.findRequiredViewAsType(source, R.id.tv_intensity, "field 'tvIntensity'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_again, "field 'btnAgain' and method 'onViewClicked'");
    target.btnAgain = Utils.castView(view, R.id.btn_again, "field 'btnAgain'", Button.class);
    btnAgainView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onViewClicked(clicked);
      }
    });
    target.ivEarlyLevel = Utils.findRequiredViewAsType(source, R.id.iv_early_level, "field 'ivEarlyLevel'", ImageView.class);
    target.tvProducer = Utils.findRequiredViewAsType(source, R.id.tv_producer, "field 'tvProducer'", TextView.class);
  }

  @Override
  public void unbind() {
    EarlywarningInfoActivity target = this.target;
    // A second call throws, because the first call cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbarLeftImg = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toobarRightImg = null;
    target.toolbarRightTxt = null;
    target.toolbar = null;
    target.tvAddress = null;
    target.tvTime = null;
    target.tvMagnitude = null;
    target.tvDepth = null;
    target.tvDistance = null;
    target.tvCountDown = null;
    target.tvIntensity = null;
    target.btnAgain = null;
    target.ivEarlyLevel = null;
    target.tvProducer = null;

    // Removing the listeners stops the views from keeping a reference to the activity through
    // these callbacks.
    toobarRightImgView.setOnClickListener(null);
    toobarRightImgView = null;
    btnAgainView.setOnClickListener(null);
    btnAgainView = null;
  }
}
