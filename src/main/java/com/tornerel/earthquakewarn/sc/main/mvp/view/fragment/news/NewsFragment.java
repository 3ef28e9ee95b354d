/*
 * Shows a two-page news screen: a tab strip above a pager whose pages are news list fragments
 * created on demand. onCreateView binds the views. initData tints the status bar and runs
 * setupTabs, which loads the titles, links the pager and the tabs, gives every tab a custom view
 * and styles it. From then on the listener restyles tabs as the selection moves. Every HomeView
 * callback is left empty here.
 */
package com.tornerel.earthquakewarn.sc.main.mvp.view.fragment.news;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.tornerel.baseproject.R;
import com.tornerel.baseproject.adapter.FragmentAdapter;
import com.tornerel.baseproject.mvp.fragment.BaseFragment;
import com.tornerel.baseproject.view.NoScrollViewPager;
import com.tornerel.earthquakewarn.sc.bean.NaturalDisaster;
import com.tornerel.earthquakewarn.sc.bean.SearchBean;
import com.tornerel.earthquakewarn.sc.bean.WeatherToday;
import com.tornerel.earthquakewarn.sc.feature.di.component.DaggerNewsFragmentComponent;
import com.tornerel.earthquakewarn.sc.di.module3.EqModule;
import com.tornerel.earthquakewarn.sc.contract2.HomeView;
import com.tornerel.earthquakewarn.sc.main.mvp.presenter.EqPresenter;
import com.google.android.material.tabs.TabLayout;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;

import java.util.List;

public class NewsFragment extends BaseFragment<EqPresenter> implements HomeView {

    @BindView(R.id.mTab)
    TabLayout mTab;
    @BindView(R.id.viewpager)
    NoScrollViewPager mViewpager;
    @BindView(R.id.ll_tab)
    LinearLayout llTab;
    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;

    /**
     * Titles come from the news_tabs string array and go into the adapter, which serves them back
     * as page titles for the tab labels.
     */
    String[] tabTitles;
    FragmentAdapter pagerAdapter;

    /**
     * Index of the tab that starts selected. setupTabs styles it, shows it in the pager and
     * selects it, so it must be a valid tab index.
     */
    int selectedTab = 0;

    Unbinder unbinder;

    private void prepareExtras() {
    }

    /**
     * Maps a pager position to the list type passed to NewsListFragment: position 0 gives type 3,
     * position 1 gives type 2, and any other position gets no fragment.
     */
    private Fragment createPageFragment(int i) {
        int type;
        switch (i) {
            case 0:
                type = 3;
                break;
            case 1:
                type = 2;
                break;
            default:
                return null;
        }
        return NewsListFragment.newInstance(type);
    }

    /**
     * Only onTabSelected and onTabUnselected have effects: they style the tab as selected or unselected.
     */
    TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        // Reselecting the current tab does nothing. setupTabs therefore has to style the first
        // selected tab itself.
        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }

        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            updateTab(tab, true);
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            updateTab(tab, false);
        }
    };

    /**
     * 更新tab的显示
     *
     * @param tab                 需要更新显示的tab
     * @param isUpdatingSelectTab 是否是更新选中状态的tab
     */
    private void updateTab(TabLayout.Tab tab, boolean isUpdatingSelectTab) {
        // A null tab, or a tab still without a custom view, is left unchanged. Custom views are
        // only set in setupTabs, so any selection before that has no visible effect.
        if (tab == null) {
            return;
        }
        if (tab.getCustomView() == null) {
            return;
        }
        // The custom layout must hold a TextView with id text1 and a view with id et_line. Both
        // are used without null checks.
        TextView tvTitle = (TextView) tab.getCustomView().findViewById(R.id.text1);
        View etLine = tab.getCustomView().findViewById(R.id.et_line);

        styleTab(isUpdatingSelectTab, tvTitle, etLine);
    }

    private void styleTab(boolean isUpdatingSelectTab, TextView tvTitle, View etLine) {
        if (isUpdatingSelectTab) {
            highlightTab(tvTitle, etLine);
        } else {
            resetTab(tvTitle, etLine);
        }
    }

    /**
     * Unselected look: 15sp normal-weight text and a hidden underline. The colour matches the
     * selected look, so only size, weight and the line tell the two states apart.
     */
    private void resetTab(TextView tvTitle, View etLine) {
        tvTitle.setTextColor(gColor(R.color.black_333333));
        tvTitle.setTextSize(15);
        tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        etLine.setVisibility(View.GONE);
    }

    /**
     * Selected look: 17sp bold text, a visible underline, and the title view marked as selected.
     */
    private void highlightTab(TextView tvTitle, View etLine) {
        tvTitle.setSelected(true);
        tvTitle.setTextColor(gColor(R.color.black_333333));
        tvTitle.setTextSize(17);
        tvTitle.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        etLine.setVisibility(View.VISIBLE);
    }

    private void setupTabs() {
        mViewpager.setNoScroll(true);

        tabTitles = getContext().getApplicationContext().getResources().getStringArray(R.array.news_tabs);


        // The listener is attached before the pager is linked. Selections made while the tabs are
        // being created therefore already reach updateTab, which skips them because the custom
        // views are not set yet.
        mTab.addOnTabSelectedListener(tabSelectedListener);

        pagerAdapter = new FragmentAdapter(getChildFragmentManager(), tabTitles, new FragmentAdapter.IFragmentCallback() {
            @Override
            public Fragment getFragment(int position) {
                return createPageFragment(position);
            }
        });
        pagerAdapter.setMaxRemain(1);
        mViewpager.setAdapter(pagerAdapter);
        mTab.setupWithViewPager(mViewpager);
        // Each tab gets sub_fragment_tabitem as its custom view. The loop expects getTabAt to
        // return a tab for every title.
        for (int i = 0; i < tabTitles.length; i++) {
            TabLayout.Tab tab = mTab.getTabAt(i);
            tab.setCustomView(R.layout.sub_fragment_tabitem);
            TextView tvTitle = (TextView) tab.getCustomView().findViewById(R.id.text1);
            View etLine = tab.getCustomView().findViewById(R.id.et_line);
            // The initial look is applied here directly because updateTab ignored the earlier
            // selection. With selectedTab 0, that tab is already selected, so select() below only
            // reports a reselection, which the listener ignores.
            styleTab(i == selectedTab, tvTitle, etLine);

            tvTitle.setText(pagerAdapter.getPageTitle(i));
        }
        // Moves the pager and the tab strip to selectedTab. For a nonzero value, select() fires
        // onTabSelected and onTabUnselected and restyles both tabs.
        mViewpager.setCurrentItem(selectedTab);
        mTab.getTabAt(selectedTab).select();

    }

    /**
     * No arguments are set; the fragment takes no input.
     */
    public static NewsFragment newInstance() {
        NewsFragment fragment = new NewsFragment();
        return fragment;
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showSearch(SearchBean data) {

    }

    @Override
    public void viewClick(View v) {

    }

    @Override
    public void showWeather(WeatherToday data) {

    }

    @Override
    public void showMessage(String message) {

    }

    @Override
    protected void afterViewInflate(Bundle savedInstanceState) {

    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_news_new;
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the injector from the app-wide component plus an EqModule that receives this
        // fragment, then injects this fragment's fields.
        DaggerNewsFragmentComponent.builder()
                .appComponent(appComponent)
                .module(new EqModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The status bar view is set up once the views are bound.
        StatusBarUtil.setTranslucentForImageViewInFragment(this.getActivity(), fakeStatusBar);
        prepareExtras();
        setupTabs();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The base class inflates the layout first, then the annotated view fields are bound to
        // it. The Unbinder is kept for onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding sets the four bound view fields to null, so nothing may use them after the
        // view is destroyed.
        unbinder.unbind();
    }

    @Override
    public void showDisasters(List<NaturalDisaster> naturalDisasters) {

    }
}
