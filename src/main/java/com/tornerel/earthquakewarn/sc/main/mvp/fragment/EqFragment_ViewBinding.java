/*
 * Wires the views of an EqFragment layout into that fragment's fields and routes clicks on five of
 * them to its onViewClicked method. The constructor looks each id up in the given source view,
 * casts it to the field's type and assigns it. The clickable views are also kept in this object's
 * own fields. unbind may run only once: it clears the fragment's view fields and detaches the
 * click listeners, so the fragment stops holding views once its view is torn down.
 */
package com.tornerel.earthquakewarn.sc.main.mvp.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.tornerel.baseproject.R;
import com.tornerel.earthquakewarn.sc.widget.MyVerticalTextView;
import com.google.android.material.tabs.TabLayout;

public class EqFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being bound. unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private EqFragment target;

  /**
   * These keep the five clickable views so that unbind can remove their listeners after the
   * fragment's own fields have been cleared.
   */
  private View tvLocationView;
  private View clWeatherView;
  private View ivCloseView;
  private View tvSearchView;
  private View tvEliminateView;

  public EqFragment_ViewBinding(final EqFragment target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is looked up once, cast into the fragment field,
    // stored in this object and given a listener.
    View view;
    // findRequiredViewAsType throws if the id is missing from source or the view is not of the
    // given class. The quoted string names the field in that error message.
    target.mTab = Utils.findRequiredViewAsType(source, R.id.tbl_eq, "field 'mTab'", TabLayout.class);
    target.mViewpager = Utils.findRequiredViewAsType(source, R.id.vp_eq, "field 'mViewpager'", ViewPager.class);
    target.llTab = Utils.findRequiredViewAsType(source, R.id.ll_tab, "field 'llTab'", RelativeLayout.class);
    // The view is looked up untyped first, so the same View object can be cast into tvLocation and
    // also receive the click listener.
    view = Utils.findRequiredView(source, R.id.tv_location, "field 'tvLocation' and method 'onViewClicked'");
    target.tvLocation = Utils.castView(view, R.id.tv_location, "field 'tvLocation'", TextView.class);
    tvLocationView = view;
    // A debouncing listener drops quick repeat clicks. All five listeners call the same
    // onViewClicked and pass the clicked view, which is the only thing that tells them apart.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.imgRightArrow = Utils.findRequiredViewAsType(source, R.id.img_right_arrow, "field 'imgRightArrow'", ImageView.class);
    target.txtWeather = Utils.findRequiredViewAsType(source, R.id.txt_weather, "field 'txtWeather'", TextView.class);
    target.txtState = Utils.findRequiredViewAsType(source, R.id.txt_state, "field 'txtState'", TextView.class);
    target.txtHumidity = Utils.findRequiredViewAsType(source, R.id.txt_humidity, "field 'txtHumidity'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ivDay = Utils.findRequiredViewAsType(source, R.id.iv_day, "field 'ivDay'", ImageView.class);
    target.ivNight = Utils.findRequiredViewAsType(source, R.id.iv_night, "field 'ivNight'", ImageView.class);
    // lineCenter is bound as a plain View, with no cast.
    target.lineCenter = Utils.findRequiredView(source, R.id.lineCenter, "field 'lineCenter'");
    view = Utils.findRequiredView(source, R.id.cl_weather, "field 'clWeather' and method 'onViewClicked'");
    target.clWeather = Utils.castView(view, R.id.cl_weather, "field 'clWeather'", ConstraintLayout.class);
    clWeatherView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.fakeStatusBar = Utils.findRequiredView(source, R.id.fake_status_bar, "field 'fakeStatusBar'");
    // tvNews is cast to the app's own MyVerticalTextView, so the layout must use that class for
    // this id.
    target.tvNews = Utils.findRequiredViewAsType(source, R.id.tv_news, "field 'tvNews'", MyVerticalTextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onViewClicked'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.llNews = Utils.findRequiredViewAsType(source, R.id.ll_news, "field 'llNews'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_search, "field 'tvSearch' and method 'onViewClicked'");
    target.tvSearch = Utils.castView(view, R.id.tv_search, "field 'tvSearch'", TextView.class);
    tvSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_eliminate, "field 'tvEliminate' and method 'onViewClicked'");
    target.tvEliminate = Utils.castView(view, R.id.tv_eliminate, "field 'tvEliminate'", TextView.class);
    tvEliminateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EqFragment target = this.target;
    // Guards against a second unbind, since by then the target fields are already cleared and the
    // listeners already removed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the views are touched, so any later call hits the guard above.
    this.target = null;

    target.mTab = null;
    target.mViewpager = null;
    target.llTab = null;
    target.tvLocation = null;
    target.imgRightArrow = null;
    target.txtWeather = null;
    target.txtState = null;
    target.txtHumidity = null;
    target.toolbar = null;
    target.ivDay = null;
    target.ivNight = null;
    target.lineCenter = null;
    target.clWeather = null;
    target.fakeStatusBar = null;
    target.tvNews = null;
    target.ivClose = null;
    target.llNews = null;
    target.tvSearch = null;
    target.tvEliminate = null;

    // The listeners capture target, so detaching them means the views no longer keep the fragment
    // reachable.
    tvLocationView.setOnClickListener(null);
    tvLocationView = null;
    clWeatherView.setOnClickListener(null);
    clWeatherView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvSearchView.setOnClickListener(null);
    tvSearchView = null;
    tvEliminateView.setOnClickListener(null);
    tvEliminateView = null;
  }
}
