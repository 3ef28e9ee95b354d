/*
 * The constructor looks up each bound view in the root, casts it into the fragment's field and
 * collects the clickable ones in a list. One debounced listener is then attached to all of them.
 * unbind() is the matching teardown: it nulls every field and detaches that listener, and it may
 * run only once.
 */
package com.tornerel.earthquakewarn.sc.main.mvp.view.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.tornerel.earthquakewarn.sc.R;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

/**
 * Binds MineFragment's view fields from the given root view by the ids its annotations name, and
 * sends a click on any of its nineteen clickable views to onClickView. unbind() clears the fields
 * and detaches the listeners. Each instance serves exactly one target.
 */
public class MineFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind(). Null means the bindings were already cleared.
   */
  private MineFragment target;

  /**
   * Every view that received the click listener, in lookup order, so unbind() detaches exactly
   * those.
   */
  private final java.util.List<View> clickViews = new java.util.ArrayList<>();

  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // One listener shared by all clickable views, so onClickView must tell them apart by the view
    // it is passed. The debouncing base class suppresses rapid repeat clicks.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    };
    // Reused for each view that is both a field and a click source. The same found view is cast
    // into the field and also added to clickViews.
    View view;
    // Throws if the id is absent from source or the view is not a RelativeLayout. The quoted
    // description names the field in that error.
    target.mToolbarBack = Utils.findRequiredViewAsType(source, R.id.toolbar_back, "field 'mToolbarBack'", RelativeLayout.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, 2131296881, "field 'mTvTitle'", TextView.class);
    // fakeStatusBar is kept as a plain View, so no cast is made.
    target.fakeStatusBar = Utils.findRequiredView(source, 2131296454, "field 'fakeStatusBar'");
    view = Utils.findRequiredView(source, 2131296543, "field 'mIvHead' and method 'onClickView'");
    // castView throws if the found view is not an ImageView, naming the field in the message.
    target.mIvHead = Utils.castView(view, 2131296543, "field 'mIvHead'", ImageView.class);
    clickViews.add(view);
    view = Utils.findRequiredView(source, 2131296535, "field 'ivCompile' and method 'onClickView'");
    target.ivCompile = Utils.castView(view, 2131296535, "field 'ivCompile'", ImageView.class);
    clickViews.add(view);
    view = Utils.findRequiredView(source, 2131296949, "field 'mtvName' and method 'onClickView'");
    target.mtvName = Utils.castView(view, 2131296949, "field 'mtvName'", TextView.class);
    clickViews.add(view);
    view = Utils.findRequiredView(source, 2131296376, "field 'btnLogout' and method 'onClickView'");
    target.btnLogout = Utils.castView(view, 2131296376, "field 'btnLogout'", Button.class);
    clickViews.add(view);
    view = Utils.findRequiredView(source, 2131296599, "field 'llHelp' and method 'onClickView'");
    target.llHelp = Utils.castView(view, 2131296599, "field 'llHelp'", LinearLayout.class);
    clickViews.add(view);
    view = Utils.findRequiredView(source, 2131296591, "field 'llClearCache' and method 'onClickView'");
    target.llClearCache = Utils.castView(view, 2131296591, "field 'llClearCache'", LinearLayout.class);
    clickViews.add(view);
    // tvClearCache only displays, so it is bound as a field with no click listener. tvVersion
    // below is bound the same way.
    target.tvClearCache = Utils.findRequiredViewAsType(source, 2131296908, "field 'tvClearCache'", TextView.class);
    view = Utils.findRequiredView(source, 2131296605, "field 'llShare' and method 'onClickView'");
    target.llShare = Utils.castView(view, 2131296605, "field 'llShare'", LinearLayout.class);
    clickViews.add(view);
    target.tvVersion = Utils.findRequiredViewAsType(source, 2131296977, "field 'tvVersion'", TextView.class);
    view = Utils.findRequiredView(source, 2131296610, "field 'llVersions' and method 'onClickView'");
    target.llVersions = Utils.castView(view, 2131296610, "field 'llVersions'", LinearLayout.class);
    clickViews.add(view);
    view = Utils.findRequiredView(source, 2131296593, "field 'llDelId' and method 'onClickView'");
    target.llDelId = Utils.castView(view, 2131296593, "field 'llDelId'", LinearLayout.class);
    clickViews.add(view);
    view = Utils.findRequiredView(source, 2131296604, "field 'llPrivacyPolicy' and method 'onClickView'");
    target.llPrivacyPolicy = Utils.castView(view, 2131296604, "field 'llPrivacyPolicy'", LinearLayout.class);
    clickViews.add(view);
    // llLogout and tvDelId are fields only and get no listener, unlike btnLogout and llDelId
    // above.
    target.llLogout = Utils.findRequiredViewAsType(source, 2131296601, "field 'llLogout'", LinearLayout.class);
    target.tvDelId = Utils.findRequiredViewAsType(source, 2131296914, "field 'tvDelId'", TextView.class);
    view = Utils.findRequiredView(source, 2131296596, "field 'llExceptions' and method 'onClickView'");
    target.llExceptions = Utils.castView(view, 2131296596, "field 'llExceptions'", LinearLayout.class);
    clickViews.add(view);
    view = Utils.findRequiredView(source, 2131296600, "field 'llInstructions' and method 'onClickView'");
    target.llInstructions = Utils.castView(view, 2131296600, "field 'llInstructions'", LinearLayout.class);
    clickViews.add(view);
    view = Utils.findRequiredView(source, 2131296603, "field 'llOpinion' and method 'onClickView'");
    target.llOpinion = Utils.castView(view, 2131296603, "field 'llOpinion'", LinearLayout.class);
    clickViews.add(view);
    // These six ids have no field and are looked up only to receive clicks. A missing one still
    // throws.
    clickViews.add(Utils.findRequiredView(source, 2131296764, "method 'onClickView'"));
    clickViews.add(Utils.findRequiredView(source, 2131296766, "method 'onClickView'"));
    clickViews.add(Utils.findRequiredView(source, 2131296769, "method 'onClickView'"));
    clickViews.add(Utils.findRequiredView(source, 2131296767, "method 'onClickView'"));
    clickViews.add(Utils.findRequiredView(source, 2131296762, "method 'onClickView'"));
    clickViews.add(Utils.findRequiredView(source, 2131296770, "method 'onClickView'"));
    // Listeners are attached only after every lookup has succeeded, so a failed lookup leaves no
    // view holding this listener.
    for (View clickView : clickViews) {
      clickView.setOnClickListener(click);
    }
  }

  @Override
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind() throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the teardown so the guard above catches any later call.
    this.target = null;

    target.mToolbarBack = null;
    target.mTvTitle = null;
    target.fakeStatusBar = null;
    target.mIvHead = null;
    target.ivCompile = null;
    target.mtvName = null;
    target.btnLogout = null;
    target.llHelp = null;
    target.llClearCache = null;
    target.tvClearCache = null;
    target.llShare = null;
    target.tvVersion = null;
    target.llVersions = null;
    target.llDelId = null;
    target.llPrivacyPolicy = null;
    target.llLogout = null;
    target.tvDelId = null;
    target.llExceptions = null;
    target.llInstructions = null;
    target.llOpinion = null;

    // Detaching stops clicks on views that are still alive from reaching a fragment whose fields
    // are now null.
    for (View clickView : clickViews) {
      clickView.setOnClickListener(null);
    }
    // Emptying the list drops this object's references to the views.
    clickViews.clear();
  }
}
