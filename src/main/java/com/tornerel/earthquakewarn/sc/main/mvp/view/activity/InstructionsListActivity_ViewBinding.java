/*
 * ButterKnife binding for InstructionsListActivity. The constructor looks up each bound id in the
 * given root view and stores the typed view in the matching activity field, and unbind clears
 * those fields again. Utils.findRequiredViewAsType throws if an id is missing from the layout or
 * the view has another type, and its error names the quoted field. The ids come from the
 * baseproject R class, the same one the activity's annotations use.
 */
package com.tornerel.earthquakewarn.sc.main.mvp.view.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.tornerel.baseproject.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class InstructionsListActivity_ViewBinding implements Unbinder {
  private InstructionsListActivity target;

  public InstructionsListActivity_ViewBinding(InstructionsListActivity target, View source) {
    this.target = target;

    target.toolbarLeftImg = Utils.findRequiredViewAsType(source, R.id.toolbar_left_img, "field 'toolbarLeftImg'", ImageView.class);
    target.toolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'toolbarBack'", RelativeLayout.class);
    target.toolbarTitle = Utils.findRequiredViewAsType(source, R.id.toolbar_title, "field 'toolbarTitle'", TextView.class);
    target.toobarRightImg = Utils.findRequiredViewAsType(source, R.id.toobar_right_img, "field 'toobarRightImg'", ImageView.class);
    target.toolbarRightTxt = Utils.findRequiredViewAsType(source, R.id.toolbar_right_txt, "field 'toolbarRightTxt'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.globalRefreshView = Utils.findRequiredViewAsType(source, R.id.global_refresh_view, "field 'globalRefreshView'", RecyclerView.class);
    target.globalRefreshFrame = Utils.findRequiredViewAsType(source, R.id.global_refresh_frame, "field 'globalRefreshFrame'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    InstructionsListActivity target = this.target;
    // A second call finds the target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The activity reference is dropped before the fields are cleared, which marks this binding as
    // released even if a later line fails.
    this.target = null;

    target.toolbarLeftImg = null;
    target.toolbarBack = null;
    target.toolbarTitle = null;
    target.toobarRightImg = null;
    target.toolbarRightTxt = null;
    target.toolbar = null;
    target.globalRefreshView = null;
    target.globalRefreshFrame = null;
  }
}
