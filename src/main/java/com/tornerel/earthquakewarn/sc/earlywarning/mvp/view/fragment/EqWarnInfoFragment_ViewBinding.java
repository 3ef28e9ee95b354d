/*
 * Connects EqWarnInfoFragment to its inflated layout with ButterKnife: the constructor looks up
 * each annotated view by id and stores it in the fragment's fields, and attaches click listeners
 * that call onViewClicked. unbind reverses this once, clearing every field and listener so the
 * fragment stops holding the views. The three clickable views are kept in this object's own fields
 * so unbind can detach their listeners.
 */
package com.tornerel.earthquakewarn.sc.earlywarning.mvp.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornerel.earthquakewarn.sc.R;

public class EqWarnInfoFragment_ViewBinding implements Unbinder {
  private EqWarnInfoFragment target;

  private View btnAgainView;
  private View firstClickView;
  private View secondClickView;

  /**
   * Every lookup is required: a missing id or a view of the wrong type throws
   * IllegalStateException, using the quoted field description in the message.
   */
  public EqWarnInfoFragment_ViewBinding(EqWarnInfoFragment target, View source) {
    this.target = target;

    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvMagnitude = Utils.findRequiredViewAsType(source, R.id.tv_magnitude, "field 'tvMagnitude'", TextView.class);
    target.tvDepth = Utils.findRequiredViewAsType(source, R.id.tv_depth, "field 'tvDepth'", TextView.class);
    target.tvIntensity = Utils.findRequiredViewAsType(source, R.id.tv_intensity, "field 'tvIntensity'", TextView.class);
    target.tvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'tvDistance'", TextView.class);
    target.tvCountDown = Utils.findRequiredViewAsType(source, R.id.tv_count_down, "field 'tvCountDown'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_again, "field 'btnAgain' and method 'onViewClicked'");
    target.btnAgain = Utils.castView(view, R.id.btn_again, "field 'btnAgain'", Button.class);
    btnAgainView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, which keeps a double tap from calling onViewClicked twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    target.flWarnInfo = Utils.findRequiredViewAsType(source, R.id.fl_warn_info, "field 'flWarnInfo'", FrameLayout.class);
    target.tvProducer = Utils.findRequiredViewAsType(source, R.id.tv_producer, "field 'tvProducer'", TextView.class);
    // tv_more_info and tv_feedback have no field in the fragment, so they are looked up only to
    // attach the shared click handler.
    view = Utils.findRequiredView(source, R.id.tv_more_info, "method 'onViewClicked'");
    firstClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_feedback, "method 'onViewClicked'");
    secondClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onViewClicked(clickedView);
      }
    });
  }

  /**
   * Must be called at most once per binding; the fragment's view fields are null afterwards, which
   * is why its setters check for null.
   */
  @Override
  public void unbind() {
    EqWarnInfoFragment target = this.target;
    // A second unbind finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddress = null;
    target.tvTime = null;
    target.tvMagnitude = null;
    target.tvDepth = null;
    target.tvIntensity = null;
    target.tvDistance = null;
    target.tvCountDown = null;
    target.btnAgain = null;
    target.flWarnInfo = null;
    target.tvProducer = null;

    // Listeners are removed as well as references cleared, so the views no longer point back at
    // the fragment through this binding.
    btnAgainView.setOnClickListener(null);
    btnAgainView = null;
    firstClickView.setOnClickListener(null);
    firstClickView = null;
    secondClickView.setOnClickListener(null);
    secondClickView = null;
  }
}
