/*
 * Connects FeedbackActivity's annotated fields to the views of its layout and routes clicks on the
 * picture slot and the submit button to onViewClicked. The constructor looks up every view by id
 * and type and keeps the two clickable views in fields of its own. unbind reverses this by nulling
 * the activity's fields and detaching both listeners. The binding is single-use: once unbound, a
 * second unbind throws.
 */
package com.tornerel.earthquakewarn.sc.mine.mvp.view.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

public class FeedbackActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, and that null is how a second unbind is detected.
   */
  private FeedbackActivity target;

  /**
   * Kept here so unbind can still detach the click listener after the activity's own field has
   * been cleared; viewSubmit serves the same purpose for the submit button.
   */
  private View viewAddPic;

  private View viewSubmit;

  public FeedbackActivity_ViewBinding(final com.tornerel.earthquakewarn.sc.mine.mvp.view.activity.FeedbackActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or the view is not of the requested
    // type, so a mismatched layout fails as soon as the activity binds.
    target.toolbarLeftImg = Utils.findRequiredViewAsType(source, R.id.toolbar_left_img, "field 'toolbarLeftImg'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toobarRightImg = Utils.findRequiredViewAsType(source, R.id.tooba_right_img, "field 'toobarRightImg'", ImageView.class);
    target.toolbarRightTxt = Utils.findRequiredViewAsType(source, R.id.toolba_right_txt, "field 'toolbarRightTxt'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.rbOne = Utils.findRequiredViewAsType(source, R.id.rb_one, "field 'rbOne'", RadioButton.class);
    target.rbTwo = Utils.findRequiredViewAsType(source, R.id.rb_two, "field 'rbTwo'", RadioButton.class);
    target.rbThree = Utils.findRequiredViewAsType(source, R.id.rb_three, "field 'rbThree'", RadioButton.class);
    target.rgFeedback = Utils.findRequiredViewAsType(source, R.id.rg_feedback, "field 'rgFeedback'", RadioGroup.class);
    target.edFeedbackInfo = Utils.findRequiredViewAsType(source, R.id.ed_feedback_info, "field 'edFeedbackInfo'", EditText.class);
    // A clickable view is first found untyped, so the same reference can be cast into the field
    // and also given a listener; the message names both the field and the method for error
    // reporting.
    view = Utils.findRequiredView(source, R.id.iv_add_pic, "field 'ivAddPic' and method 'onViewClicked'");
    target.ivAddPic = Utils.castView(view, R.id.iv_add_pic, "field 'ivAddPic'", ImageView.class);
    viewAddPic = view;
    // The debouncing listener ignores a click that arrives before the main thread has re-enabled
    // it after the previous click, so a quick double tap reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edPhone = Utils.findRequiredViewAsType(source, R.id.ed_phone, "field 'edPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'btnSubmit' and method 'onViewClicked'");
    target.btnSubmit = Utils.castView(view, R.id.btn_submit, "field 'btnSubmit'", Button.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    FeedbackActivity target = this.target;
    // A second unbind fails fast instead of reaching into an activity whose bindings are already
    // gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing these fields releases the activity's references to its views.
    target.toolbarLeftImg = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toobarRightImg = null;
    target.toolbarRightTxt = null;
    target.toolbar = null;
    target.rbOne = null;
    target.rbTwo = null;
    target.rbThree = null;
    target.rgFeedback = null;
    target.edFeedbackInfo = null;
    target.ivAddPic = null;
    target.edPhone = null;
    target.btnSubmit = null;

    // The listeners are removed as well, because each one captures the activity through target.
    viewAddPic.setOnClickListener(null);
    viewAddPic = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}
