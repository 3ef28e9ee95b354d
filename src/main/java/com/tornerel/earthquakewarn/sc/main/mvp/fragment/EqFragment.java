/*
 * Home screen fragment that pairs a two-page ViewPager of earthquake warning and bulletin lists
 * with a header holding the location label, a looping weather ticker and a scrolling disaster-news
 * strip. The presenter pushes results back through the HomeView callbacks. showWeather restarts a
 * chain of AnimatorSets whose state lives in animatorSet, animationStep and destroyed.
 * showDisasters fills the news strip, and showSearch stores filter values in AppPrefs before
 * handing them to whichever list page is shown. Tab changes and the eliminate button clear those
 * stored filters and ask the shown page to reload unfiltered. Every lookup of the shown page goes
 * through the adapter that initData builds, so that setup has to come before those paths.
 */
package com.tornerel.earthquakewarn.sc.main.mvp.fragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.tornerel.baseproject.Constants;
import com.tornerel.baseproject.EventBusTags;
import com.tornerel.basefram.eventbus.BaseEvent;
import com.tornerel.baseproject.R;
import com.tornerel.baseproject.adapter.FragmentAdapter;
import com.tornerel.baseproject.mvp.fragment.BaseFragment;
import com.tornerel.earthquakewarn.sc.bean.NaturalDisaster;
import com.tornerel.earthquakewarn.sc.bean.SearchBean;
import com.tornerel.earthquakewarn.sc.bean.WeatherToday;
import com.tornerel.earthquakewarn.sc.di.component3.DaggerEqFragmentComponent;
import com.tornerel.earthquakewarn.sc.di.module3.EqDetailModule;
import com.tornerel.earthquakewarn.sc.contract2.HomeView;
import com.tornerel.earthquakewarn.popup.SearchPopup;
import com.tornerel.earthquakewarn.sc.login.mvp.view.activity.PickCityActivity;
import com.tornerel.earthquakewarn.sc.main.mvp.presenter.EqPresenter;
import com.tornerel.earthquakewarn.sc.service.LocationService;
import com.tornerel.earthquakewarn.sc.utils.AppPrefs;
import com.tornerel.earthquakewarn.sc.utils.ImageUtils;
import com.tornerel.earthquakewarn.sc.utils.wechat.WechatShareModel;
import com.tornerel.earthquakewarn.sc.web.WebActivity;
import com.tornerel.earthquakewarn.sc.widget.MyVerticalTextView;
import com.google.android.material.tabs.TabLayout;
import com.jaeger.library.StatusBarUtil;
import com.jess.arms.di.component.AppComponent;

import java.util.ArrayList;
import java.util.List;

public class EqFragment extends BaseFragment<EqPresenter> implements HomeView {
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tabLayout)
    TabLayout mTab;
    @BindView(R.id.viewpager)
    ViewPager mViewpager;
    @BindView(R.id.lin_location)
    TextView tvLocation;
    /**
     * Set when the view is bound in onCreateView and released as the last step of onDestroyView.
     */
    Unbinder unbinder;


    /**
     * Page that the pager opens on, and the tab that initTabs gives the selected style.
     */
    int defaultTabIndex = 0;
    //地震预警、地震公告
    String[] titles;

    /**
     * Built in initTabs. Each lookup of the shown page passes the pager's current item to
     * getCurrentFragment, so this is null until initData has run.
     */
    FragmentAdapter adapter;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_news)
    MyVerticalTextView tvNews;
    @BindView(R.id.view_center)
    View lineCenter;
    @BindView(R.id.ll_news)
    LinearLayout llNews;
    /**
     * Stays null until the first showDisasters, and onResume uses that to tell whether there is a
     * list to scroll.
     */
    ArrayList<String> newsTitles;
    @BindView(R.id.img_bg)
    ConstraintLayout clWeather;
    @BindView(R.id.txt_weather)
    TextView txtWeather;
    @BindView(R.id.txt_state)
    TextView txtState;
    @BindView(R.id.txt_humidity)
    TextView txtHumidity;
    @BindView(R.id.iv_day)
    ImageView ivDay;
    @BindView(R.id.iv_night)
    ImageView ivNight;
    /**
     * The set for the weather step that is running or waiting on its start delay. Each step end
     * replaces it, so cancelling the current one stops the whole chain.
     */
    AnimatorSet animatorSet;
    /**
     * Raised in onDestroyView before its cancel, so the onAnimationEnd that cancel reports does
     * not schedule another step on views that are about to be unbound.
     */
    private boolean destroyed;
    @BindView(R.id.tv_eliminate)
    TextView tvEliminate;
    @BindView(R.id.fake_status_bar)
    View fakeStatusBar;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    @BindView(R.id.img_rightArrow)
    ImageView imgRightArrow;
    @BindView(R.id.ll_tab)
    RelativeLayout llTab;

    /**
     * Restyles the tab being left and the tab being entered, then drops the stored filters and
     * reloads the page now shown with no filter.
     */
    TabLayout.OnTabSelectedListener tabSelectedListener = new TabLayout.OnTabSelectedListener() {
        @Override
        public void onTabSelected(TabLayout.Tab tab) {
            updateTabStyle(tab, true);
            //切换tab清除筛选字段, before the marker below is worked out from them
            AppPrefs.clearPopupWindow(getContext());
            //0：地震预警  1：地震公告
            Fragment currentFragment = adapter.getCurrentFragment(mViewpager.getCurrentItem());
            if (currentFragment != null && currentFragment instanceof EqWarnFragment) {
                EqWarnFragment eqWarnFragment = (EqWarnFragment) currentFragment;
                //是否有筛选条件
                SearchBean search = eqWarnFragment.getEarlywarningSearch();
                // After the clear above, all five stored filter strings are empty, so
                // hasSearchFilter comes down to whether this page still holds a SearchBean, and
                // the eliminate button shows only in that case.
                tvEliminate.setVisibility(hasSearchFilter(search) ? View.VISIBLE : View.GONE);
                // A null result asks the page to reload without a filter.
                eqWarnFragment.updateUI(Constants.UpdateUiFlag.REFRESH_WARN_FRAGMENT, null);
            } else if (currentFragment != null && currentFragment instanceof EqBulletinFragment) {
                EqBulletinFragment eqBulletinFragment = (EqBulletinFragment) currentFragment;
                SearchBean search = eqBulletinFragment.getBulletinSearch();
                tvEliminate.setVisibility(hasSearchFilter(search) ? View.VISIBLE : View.GONE);
                eqBulletinFragment.updateUI(Constants.UpdateUiFlag.REFRESH_BULLETIN_FRAGMENT, null);
            }
        }

        @Override
        public void onTabUnselected(TabLayout.Tab tab) {
            updateTabStyle(tab, false);
        }

        @Override
        public void onTabReselected(TabLayout.Tab tab) {

        }
    };
    /**
     * Maps a pager position to its page: 0 gives the warning list, 1 the bulletin list, and any
     * other position null. The order must match the home_tab_titles array that sets the page
     * count.
     */
    private Fragment createFragment(int position) {
        Fragment fragment = null;
        switch (position) {
            case 0:
                fragment = EqWarnFragment.newInstance();
                break;
            case 1:
                fragment = EqBulletinFragment.newInstance();
                break;
        }
        return fragment;
    }
    /**
     * Selected look: highlight color, bold type, indicator visible. The size is 18 in both states,
     * so only color, weight and indicator change.
     */
    private void selectTab(TextView tabText, View tabIndicator) {
        tabText.setSelected(true);
        tabText.setTextColor(gColor(R.color.yellow_ca9e30));
        tabText.setTextSize(18);
        tabText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        tabIndicator.setVisibility(View.VISIBLE);
    }
    /**
     * Tabs without a custom view are skipped, so a tab that setupWithViewPager has created but
     * initTabs has not yet given its layout leaves this as a no-op.
     */
    private void updateTabStyle(TabLayout.Tab tab, boolean selected) {
        TextView tabText;
        View tabIndicator;
        if ((tab != null) && (tab.getCustomView() != null)) {
            tabText = (TextView) tab.getCustomView().findViewById(R.id.tv_title);
            tabIndicator = tab.getCustomView().findViewById(R.id.line);
            applyTabStyle(selected, tabText, tabIndicator);
        }
    }
    /**
     * Dispatches to selectTab or deselectTab. It is shared by the listener and by the first
     * styling pass in initTabs.
     */
    private void applyTabStyle(boolean selected, TextView tabText, View tabIndicator) {
        if (selected) {
            selectTab(tabText, tabIndicator);
        } else {
            deselectTab(tabText, tabIndicator);
        }
    }

    /**
     * Unselected look: dark text, normal weight, indicator GONE. setSelected is not reset here.
     */
    private void deselectTab(TextView tabText, View tabIndicator) {
        tabText.setTextColor(gColor(R.color.black_333333));
        tabText.setTextSize(18);
        tabText.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        tabIndicator.setVisibility(View.GONE);
    }


    /**
     * The titles array fixes the number of pages. The listener is attached before
     * setupWithViewPager, and the adapter creates each page lazily through createFragment.
     */
    private void initTabs() {
        titles = getContext().getApplicationContext().getResources().getStringArray(R.array.home_tab_titles);
        mTab.addOnTabSelectedListener(tabSelectedListener);
        adapter = new FragmentAdapter(getChildFragmentManager(), titles, new FragmentAdapter.IFragmentCallback() {
            @Override
            public Fragment getFragment(int position) {
                return createFragment(position);
            }
        });
        adapter.setMaxRemain(2);
        mViewpager.setAdapter(adapter);
        mTab.setupWithViewPager(mViewpager);
        // Each tab gets the custom item layout, the selected or unselected style depending on
        // whether it is the default index, and its title from the adapter.
        for (int i = 0; i < titles.length; i++) {
            TabLayout.Tab tabAt = mTab.getTabAt(i);
            tabAt.setCustomView(R.layout.layout_home_tab_item);
            TextView tabText = (TextView) tabAt.getCustomView().findViewById(R.id
                    .tv_title);
            tabText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            View tabIndicator = tabAt.getCustomView().findViewById(R.id.line);
            applyTabStyle(i == defaultTabIndex, tabText, tabIndicator);
            tabText.setText(adapter.getPageTitle(i));
        }
        // Pager and tab are both moved to the default, so the page shown and the styled tab agree.
        mViewpager.setCurrentItem(defaultTabIndex);
        mTab.getTabAt(defaultTabIndex).select();
    }
    private void initExtra() {

    }
    /**
     * No arguments are set. Views and pages are built later, in initData.
     */
    public static EqFragment newInstance() {
        EqFragment fragment = new EqFragment();
        return fragment;
    }

    /**
     * Only the IS_SHOW_EQ_CLOSE flag is handled, and only while the shown page is one of the two
     * list fragments. Any other type, or a null page, leaves the eliminate button as it is.
     */
    @Override
    public void updateUI(int type, Object result) {
        super.updateUI(type, result);
        Fragment currentFragment = adapter.getCurrentFragment(mViewpager.getCurrentItem());
        if (currentFragment != null && currentFragment instanceof EqWarnFragment) {
            if (Constants.UpdateUiFlag.IS_SHOW_EQ_CLOSE != type) {
                return;
            }
            // result must be a non-null Boolean for this flag. true shows the eliminate button and
            // false removes it.
            tvEliminate.setVisibility((Boolean) result ? View.VISIBLE : View.GONE);
        } else if (currentFragment != null && currentFragment instanceof EqBulletinFragment) {
            if (Constants.UpdateUiFlag.IS_SHOW_EQ_CLOSE != type) {
                return;
            }
            tvEliminate.setVisibility((Boolean) result ? View.VISIBLE : View.GONE);
        }
    }

    SearchPopup searchPopup;

    /**
     * A non-null search is saved to AppPrefs first, so hasSearchFilter and later tab changes see
     * it, and is then passed to the page now shown.
     */
    @Override
    public void showSearch(SearchBean search) {
        if (search != null) {
            AppPrefs.setPopupSite(getContext(), search.getSite());
            // A magnitude of 0 is stored as an empty string so hasSearchFilter treats it as unset.
            // Any other value is rounded, so 4.6 is stored as "5" and 0.4 as "0".
            AppPrefs.setPopupMagnitudeStart(getContext(), search.getMagnitudeStart() == 0 ? "" : Math.round(search.getMagnitudeStart()) + "");
            AppPrefs.setPopupMagnitudeEnd(getContext(), search.getMagnitudeEnd() == 0 ? "" : Math.round(search.getMagnitudeEnd()) + "");
            AppPrefs.setPopupTimeStart(getContext(), search.getTimeStart());
            AppPrefs.setPopupTimeEnd(getContext(), search.getTimeEnd());
            // The search goes to whichever list page is current, with that page's own refresh
            // flag.
            Fragment currentFragment = adapter.getCurrentFragment(mViewpager.getCurrentItem());
            if (currentFragment != null && currentFragment instanceof EqWarnFragment) {
                EqWarnFragment eqWarnFragment = (EqWarnFragment) currentFragment;
                eqWarnFragment.updateUI(Constants.UpdateUiFlag.REFRESH_WARN_FRAGMENT, search);
            } else if (currentFragment != null && currentFragment instanceof EqBulletinFragment) {
                EqBulletinFragment eqBulletinFragment = (EqBulletinFragment) currentFragment;
                eqBulletinFragment.updateUI(Constants.UpdateUiFlag.REFRESH_BULLETIN_FRAGMENT, search);
            }

        }
        // The popup is closed whether or not a search came back.
        if (searchPopup != null && searchPopup.isShowing()) {
            searchPopup.dismiss();
        }

    }

    /**
     * Fills the temperature, state and humidity texts and the icons, then starts the ticker chain
     * from step 0.
     */
    @Override
    public void showWeather(WeatherToday weatherToday) {
        if (null == weatherToday) return;
        txtWeather.setVisibility(View.GONE);
        txtState.setVisibility(View.GONE);
        txtHumidity.setVisibility(View.GONE);
        // A new weather result replaces any running loop. Weather is requested on every resume and
        // on event 7, so this can run many times. The old loop's listener goes first, or the
        // cancel would end into its next step.
        if (animatorSet != null) {
            animatorSet.removeAllListeners();
            animatorSet.cancel();
            animatorSet = null;
        }
        txtWeather.setVisibility(View.VISIBLE);
        txtState.setVisibility(View.GONE);
        txtHumidity.setVisibility(View.GONE);
        // Both start one 28dp slot up, the position they slide down from when their turn comes.
        txtState.setTranslationY(-getResources().getDimension(R.dimen.size_28dp));
        txtHumidity.setTranslationY(-getResources().getDimension(R.dimen.size_28dp));
        txtWeather.setText(weatherToday.getTemperature());
        txtState.setText(weatherToday.getWeather());
        // The humidity line joins relative humidity with a percent sign, then the wind speed.
        txtHumidity.setText("湿度:" + weatherToday.getTelativaHumidity() + "%" + "  风速" + ":" + weatherToday.getWindspeed());
        // getSamePicFlag must be non-null here. "YES" means the day icon stands for both day and
        // night, so the night icon is hidden.
        if (weatherToday.getSamePicFlag().equals("YES")) {
            //日间、晚间图片一致，用日间显示
            ivDay.setImageResource(ImageUtils.getImageResId(getContext(), weatherToday.getWeatherDayCode()));
            ivNight.setVisibility(View.GONE);
        } else {
            ivDay.setImageResource(ImageUtils.getImageResId(getContext(), weatherToday.getWeatherDayCode()));
            ivNight.setVisibility(View.VISIBLE);
            // The night icon is resolved through getNoticeImageRes, while the day icon uses
            // getImageResId.
            ivNight.setImageResource(ImageUtils.getNoticeImageRes(getContext(), weatherToday.getWeatherNightCode()));
        }
        // Every set in the chain runs for 2000 ms. The first set waits 2000 ms and each later one
        // waits 3000 ms, so after the first step a full three-step cycle takes 3 × (3000 + 2000) =
        // 15 s.
        animatorSet = new AnimatorSet();
        animatorSet.setDuration(2000);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // Snaps each view to where the coming step expects it, chosen by animationStep.
                // Views about to slide out sit at 0 and are visible, views about to slide in sit
                // at -28dp, and the rest are INVISIBLE so they keep their layout space.
                if (animationStep == 0) {
                    txtWeather.setTranslationY(0);
                    ivDay.setTranslationY(0);
                    ivNight.setTranslationY(0);
                    txtState.setTranslationY(-getResources().getDimension(R.dimen.size_28dp));
                    txtHumidity.setTranslationY(-getResources().getDimension(R.dimen.size_28dp));

                    txtWeather.setVisibility(View.VISIBLE);
                    ivDay.setVisibility(View.VISIBLE);
                    // The night icon follows the same-picture flag again, because step 1 makes it
                    // INVISIBLE whatever the flag says.
                    ivNight.setVisibility(weatherToday.getSamePicFlag().equals("YES") ? View.GONE : View.VISIBLE);
                    txtState.setVisibility(View.VISIBLE);
                    txtHumidity.setVisibility(View.INVISIBLE);

                } else if (animationStep == 1) {
                    txtState.setTranslationY(0);
                    txtHumidity.setTranslationY(-getResources().getDimension(R.dimen.size_28dp));
                    txtWeather.setTranslationY(-getResources().getDimension(R.dimen.size_28dp));
                    ivDay.setTranslationY(-getResources().getDimension(R.dimen.size_28dp));
                    ivNight.setTranslationY(-getResources().getDimension(R.dimen.size_28dp));

                    txtHumidity.setVisibility(View.VISIBLE);
                    txtWeather.setVisibility(View.INVISIBLE);
                    ivDay.setVisibility(View.INVISIBLE);
                    ivNight.setVisibility(View.INVISIBLE);
                    txtState.setVisibility(View.VISIBLE);
                } else {
                    txtHumidity.setTranslationY(0);
                    txtWeather.setTranslationY(-getResources().getDimension(R.dimen.size_28dp));
                    ivDay.setTranslationY(-getResources().getDimension(R.dimen.size_28dp));
                    ivNight.setTranslationY(-getResources().getDimension(R.dimen.size_28dp));
                    txtState.setTranslationY(-getResources().getDimension(R.dimen.size_28dp));

                    txtWeather.setVisibility(View.VISIBLE);
                    txtHumidity.setVisibility(View.VISIBLE);
                    ivDay.setVisibility(View.VISIBLE);
                    ivNight.setVisibility(weatherToday.getSamePicFlag().equals("YES") ? View.GONE : View.VISIBLE);
                    txtState.setVisibility(View.INVISIBLE);
                }
            }
            @Override
            public void onAnimationEnd(Animator animation) {
                // Animator.cancel also reports onAnimationEnd, so this check is what stops the
                // cancel in onDestroyView from chaining a new set. In showWeather, the listener is
                // removed before cancelling instead.
                if (destroyed) return;
                // This is a three-step cycle, 0 → 1 → 2 → 0. In step 0 the temperature and icons
                // slide down one 28dp slot while the state text drops in from above. In step 1 the
                // state slides out and humidity drops in. In step 2 humidity slides out and the
                // temperature and icons come back. Each end puts the next step's animators in a
                // set of their own, with this listener, and starts it.
                animatorSet = new AnimatorSet();
                animatorSet.setDuration(2000);
                // The same listener instance is reused, so every step keeps reading animationStep
                // and the weatherToday captured by this showWeather call.
                animatorSet.addListener(this);
                // The step is advanced before the new set starts, so that set's onAnimationStart
                // already lays the views out for the new step. For example, the end of step 0 sets
                // 1, and the start then places state at 0 and humidity at -28dp.
                if (animationStep == 0) {
                    animationStep = 1;
                    ObjectAnimator stateTransYAnimator = ObjectAnimator.ofFloat(txtState, "translationY",
                            0, getResources().getDimension(R.dimen.size_28dp));
                    ObjectAnimator weatherTransYAnimator = ObjectAnimator.ofFloat(txtHumidity, "translationY",
                            -getResources().getDimension(R.dimen.size_28dp), 0);
                    animatorSet.play(stateTransYAnimator).with(weatherTransYAnimator);
                } else if (animationStep == 1) {
                    animationStep = 2;
                    ObjectAnimator weatherTransYAnimator = ObjectAnimator.ofFloat(txtWeather, "translationY",
                            -getResources().getDimension(R.dimen.size_28dp), 0);
                    ObjectAnimator imgTransYAnimator = ObjectAnimator.ofFloat(ivDay, "translationY",
                            -getResources().getDimension(R.dimen.size_28dp), 0);
                    ObjectAnimator ivNightTransYAnimator = ObjectAnimator.ofFloat(ivNight, "translationY",
                            -getResources().getDimension(R.dimen.size_28dp), 0);
                    ObjectAnimator txtHumidityTransYAnimator = ObjectAnimator.ofFloat(txtHumidity, "translationY",
                            0, getResources().getDimension(R.dimen.size_28dp));
                    animatorSet.play(weatherTransYAnimator).with(imgTransYAnimator).with(ivNightTransYAnimator).with(txtHumidityTransYAnimator);
                } else {
                    animationStep = 0;
                    ObjectAnimator weatherTransYAnimator = ObjectAnimator.ofFloat(txtWeather, "translationY",
                            0, getResources().getDimension(R.dimen.size_28dp));
                    ObjectAnimator imgTransYAnimator = ObjectAnimator.ofFloat(ivDay, "translationY",
                            0, getResources().getDimension(R.dimen.size_28dp));
                    ObjectAnimator ivNightTransYAnimator = ObjectAnimator.ofFloat(ivNight, "translationY",
                            0, getResources().getDimension(R.dimen.size_28dp));
                    ObjectAnimator txtStateTransYAnimator = ObjectAnimator.ofFloat(txtState, "translationY",
                            -getResources().getDimension(R.dimen.size_28dp), 0);
                    animatorSet.play(weatherTransYAnimator).with(imgTransYAnimator).with(ivNightTransYAnimator).with(txtStateTransYAnimator);
                }
                // Steps after the first wait 3000 ms between runs.
                animatorSet.setStartDelay(3000);
                animatorSet.start();
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });

        // The first set makes the same move as step 0 of the chain: temperature and icons slide
        // down one slot while the state text comes in from above.
        ObjectAnimator weatherTransYAnimator = ObjectAnimator.ofFloat(txtWeather, "translationY",
                0, getResources().getDimension(R.dimen.size_28dp));
        ObjectAnimator imgTransYAnimator = ObjectAnimator.ofFloat(ivDay, "translationY",
                0, getResources().getDimension(R.dimen.size_28dp));
        ObjectAnimator ivNightTransYAnimator = ObjectAnimator.ofFloat(ivNight, "translationY",
                0, getResources().getDimension(R.dimen.size_28dp));
        ObjectAnimator txtStateTransYAnimator = ObjectAnimator.ofFloat(txtState, "translationY",
                -getResources().getDimension(R.dimen.size_28dp), 0);
        // Reset here because a replaced chain may have been stopped at any step.
        animationStep = 0;
        animatorSet.playTogether(weatherTransYAnimator, imgTransYAnimator, ivNightTransYAnimator, txtStateTransYAnimator);
        animatorSet.setStartDelay(2000);
        animatorSet.start();
    }

    @Override
    public void setupFragmentComponent(AppComponent appComponent) {
        // Builds the Dagger component from the app component and a module wrapping this view, then
        // injects this fragment.
        DaggerEqFragmentComponent.builder()
                .setAppComponent(appComponent)
                .setModule(new EqDetailModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void showDisasters(final List<NaturalDisaster> disasters) {
        // The strip is shown for a non-empty list but is never hidden here. Only the iv_close
        // click in onViewClicked hides it.
        if (disasters != null && disasters.size() > 0) {
            llNews.setVisibility(View.VISIBLE);
        }
        if (newsTitles == null) {
            newsTitles = new ArrayList<>();
        }
        newsTitles.clear();
        // disasters must be non-null from here on. Titles keep the list's order, so a clicked
        // position indexes back into the same list.
        for (int i = 0; i < disasters.size(); i++) {
            newsTitles.add(i, disasters.get(i).getNewName());
        }
        tvNews.setTextList(newsTitles);
        tvNews.setTextStillTime(5000);
        tvNews.setAnimTime(500);
        tvNews.setOnItemClickListener(new MyVerticalTextView.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // The page title is the item's name. The address is built from the item's share
                // URL with the app and org parameters added.
                WebActivity.luanch(getContext(), disasters.get(position).getNewName(), "http://203.0.113.29:8002/" + disasters.get(position).getShareURL() + "&isAPP=true&org=sc");
            }
        });
        tvNews.startScroll();
    }
    /**
     * Ticker step 0, 1 or 2. showWeather resets it, and the animation listener both reads it and
     * advances it.
     */
    private int animationStep = 0;

    @Override
    protected void afterViewInflate(Bundle savedInstanceState) {

    }

    @Override
    public void showMessage(String message) {
        // Presenter messages are shown in the location label, which initData also uses for the
        // place name.
        tvLocation.setText(message);
    }

    @Override
    protected int getContentView() {
        return R.layout.fragment_eq;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The views are bound by now, so the fake status bar can take the bar's height.
        StatusBarUtil.setTranslucentForImageViewInFragment(getActivity(), fakeStatusBar);
        getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        tvNews.setTextStyle(15, 0, getResources().getColor(R.color.white));
        tvNews.setFactory(tvNews);
        initExtra();
        // Tabs and the adapter are set up before the presenter requests below are made.
        initTabs();
        LocationService.startLocationService(getContext());
        mPresenter.requestDisasters();
        // With no city stored, the label shows the positioning text. With a city and an empty
        // district, it shows the city. When a district is stored, it shows the district.
        showMessage(TextUtils.isEmpty(AppPrefs.getCity(getContext())) ?
                getString(R.string.positioning) :
                (TextUtils.isEmpty(AppPrefs.getDistrict(getContext())) ? AppPrefs.getCity(getContext()) : AppPrefs.getDistrict(getContext())));

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        // A view made again, as from the back stack, runs the weather loop again.
        destroyed = false;
        return view;
    }

    @Override
    public void onDestroyView() {
        // destroyed is raised first, so the end events from cancel and end return early and no new
        // set is started.
        if (animatorSet != null) {
            destroyed = true;
            animatorSet.cancel();
            animatorSet.end();
            animatorSet = null;
        }
        // The news strip's handler is cleared while the views are still bound.
        tvNews.clearHandler();
        super.onDestroyView();
        // Unbinding comes last, so the bound views stay reachable for the cleanup above.
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Scrolling pauses with the fragment, and onResume restarts it.
        tvNews.stopScroll();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.requestWeather();
        // Scrolling restarts only once showDisasters has filled a list.
        if (newsTitles != null) {
            tvNews.startScroll();
        }
    }


    @Override
    public void viewClick(View v) {
    }

    @OnClick({R.id.lin_location, R.id.img_bg, R.id.iv_close, R.id.tv_search, R.id.tv_eliminate})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_location:
                PickCityActivity.start(getContext(), true, AppPrefs.getLocationCity(getContext()));
                break;
            case R.id.iv_close:
                llNews.setVisibility(View.GONE);
                break;
            case R.id.tv_search:
                // A new popup is made on each tap, and the field keeps the newest one so that
                // showSearch can dismiss it.
                searchPopup = new SearchPopup(getContext(), this);
                searchPopup.showAtCenter(getActivity());
                break;
            case R.id.cl_weather:
{
                    // The weather page gets the city, longitude, latitude and adcode from AppPrefs
                    // as query parameters. The same URL is shared through the share model,
                    // together with the app name and the weather info text.
                    String url = "http://203.0.113.29:8002/" + "html/weather/weather.html?name=" + AppPrefs.getCity(getContext()) + "&longitude=" + AppPrefs.getLongitude(getContext()) + "&latitude=" + AppPrefs.getLatitude(getContext()) + "&isAPP=true&org=sc&adcode=" + AppPrefs.getAdcode(mContext);
                    Log.e("url","url = "+url);
                    WechatShareModel wechatShareModel = new WechatShareModel(url, getContext().getString(com.tornerel.basefram.R.string.app_name), getContext().getString(R.string.weather_info), null);
                    WebActivity.start(getContext(), "天气情况", url, wechatShareModel);

                break;
            }case R.id.tv_eliminate:
                //清除筛选条件
                AppPrefs.clearPopupWindow(getContext());
                // This is the same reload-without-filter as a tab change, and this branch leaves
                // tvEliminate's visibility as it is.
                Fragment currentFragment = adapter.getCurrentFragment(mViewpager.getCurrentItem());
                if (currentFragment != null && currentFragment instanceof EqWarnFragment) {
                    EqWarnFragment eqWarnFragment = (EqWarnFragment) currentFragment;
                    eqWarnFragment.updateUI(Constants.UpdateUiFlag.REFRESH_WARN_FRAGMENT, null);
                } else if (currentFragment != null && currentFragment instanceof EqBulletinFragment) {
                    EqBulletinFragment eqBulletinFragment = (EqBulletinFragment) currentFragment;
                    eqBulletinFragment.updateUI(Constants.UpdateUiFlag.REFRESH_BULLETIN_FRAGMENT, null);
                }
                break;
           
        }
    }

    /**
     * 判断筛选条件是否有值
     */
    public boolean hasSearchFilter(SearchBean searchBean){
        // Returns true when any of the five stored filter strings is non-empty or a SearchBean is
        // given. For example, only a stored start magnitude of "5" gives true, while all five
        // empty with a null bean gives false.
        String popupSite = AppPrefs.getPopupSite(getContext());
        String popupMagnitudeStart = AppPrefs.getPopupMagnitudeStart(getContext());
        String popupMagnitudeEnd = AppPrefs.getPopupMagnitudeEnd(getContext());
        String popupTimeStart = AppPrefs.getPopupTimeStart(getContext());
        String popupTimeEnd = AppPrefs.getPopupTimeEnd(getContext());

        boolean result = !(TextUtils.isEmpty(popupSite) && TextUtils.isEmpty(popupMagnitudeStart) && TextUtils.isEmpty(popupMagnitudeEnd)
                && TextUtils.isEmpty(popupTimeStart) && TextUtils.isEmpty(popupTimeEnd)) || (searchBean != null);
        return result;
    }

    @Override
    protected void receiveEvent(BaseEvent event) {
        super.receiveEvent(event);
        // Only the refresh tag is handled. It asks for weather again, and a non-null result
        // restarts the ticker through showWeather.
        switch (event.getType()) {
            case EventBusTags.TAG_REFRESH_NEWS_AND_WEATHER:
                mPresenter.requestWeather();
                break;
        }
    }

    /**
     * The finish and loading callbacks from the view contract do nothing in this fragment.
     */
    @Override
    public void killMyself() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoading() {
    }

}
