/*
 * Shows an earthquake early warning on an AMap map, with a swipeable pager of warning cards below
 * it. initData reads the warning from the intent, asks the presenter to load the related warning
 * list, and sets up the map, location display and pager. When the presenter calls back
 * showEarlywarninglist, one EqWarnInfoFragment per warning is stored in fragments and warnings
 * under the same index, and the adapter count is set. Page changes, arrow clicks and the replay
 * button clear the overlays and re-centre the camera; page changes and arrows also redraw the
 * marker and hand the selected warning to the presenter. The presenter drives countdown text and
 * replay-button state back through showCountdown and setAgainEnabled.
 */
package com.tornerel.earthquakewarn.sc.earlywarning.mvp.view.activity;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.os.Bundle;
import android.util.Log;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.animation.AnimationSet;
import com.tornerel.baseproject.EventBusTags;
import com.tornerel.basefram.eventbus.BaseEvent;
import com.tornerel.baseproject.R;
import com.tornerel.baseproject.adapter.FragmentAdapter;
import com.tornerel.baseproject.mvp.activity.BaseActivity;
import com.tornerel.earthquakewarn.sc.bean.Earlywarning;
import com.tornerel.earthquakewarn.sc.bean.Earlywarninglist;
import com.tornerel.earthquakewarn.sc.di.component.DaggerEarlyWarningComponent;
import com.tornerel.earthquakewarn.sc.di.component.EarlyWarningComponent;
import com.tornerel.earthquakewarn.sc.contract.EarlywarningView;
import com.tornerel.earthquakewarn.sc.earlywarning.mvp.presenter.EarlyWarningPresenter;
import com.tornerel.earthquakewarn.sc.earlywarning.mvp.view.fragment.EqWarnInfoFragment;
import com.tornerel.earthquakewarn.sc.mqtt.CountdownManager;
import com.tornerel.earthquakewarn.sc.utils.ZoomLevelUtils;
import com.tornerel.earthquakewarn.sc.utils.wechat.WechatShareModel;
import com.tornerel.earthquakewarn.sc.utils.wechat.WechatShareTools;
import com.tornerel.earthquakewarn.sc.widget.WrapContentHeightViewPager;
import com.google.gson.Gson;
import com.jess.arms.utils.Preconditions;

/**
 * 预警详情地图页面
 */

public class EarlyWarningActivity extends BaseActivity<EarlyWarningPresenter> implements EarlywarningView {
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_left_img)
    ImageView toolbarLeftImg;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toobar_right_img)
    ImageView toobarRightImg;
    @BindView(R.id.toolbar_right_txt)
    TextView toolbarRightTxt;
    @BindView(R.id.vp_info)
    WrapContentHeightViewPager vpInfo;
    @BindView(R.id.iv_early_level)
    ImageView ivEarlyLevel;
    @BindView(R.id.iv_left)
    ImageView ivLeft;
    @BindView(R.id.iv_right)
    ImageView ivRight;
    @BindView(R.id.tv_num)
    TextView tvNum;

    //当前定位位置
    double latitude;
    double longitude;
    /**
     * Epicentre marker. clearOverlays clears the map only while it is non-null.
     * showEarlywarninglist and onPageSelected reassign it, but arrow clicks add markers without
     * storing them here.
     */
    Marker marker;
    private MapView mapView = null;
    private AMap aMap = null;
    AnimationSet animationSet;
    /**
     * Period in milliseconds of one fade-in cycle of the blinking level icon.
     */
    private long animationDuration = 1000;
    AlphaAnimation blinkAnimation;
    AMapLocationClient locationClient;


    // 传递过来的Earlywarning对象
    Earlywarning earlywarning;
    /**
     * Info pages keyed by pager position 0..n-1. They are filled only by showEarlywarninglist and
     * read wherever a page or its warning is needed.
     */
    SparseArray<Fragment> fragments = new SparseArray<Fragment>();
    /**
     * Uses the same keys as fragments and maps each one to that page's warning. The presenter
     * reaches it through getEarlywarningArray.
     */
    SparseArray<Earlywarning> warnings = new SparseArray<>();
    FragmentAdapter adapter;
    /**
     * Page last reported by onPageSelected; it stays null until the first page change.
     */
    EqWarnInfoFragment currentFragment;
    /**
     * Index of the selected page, kept in step by onPageSelected and the arrow handlers. The
     * replay handler reads it to choose the level icon.
     */
    int currentPosition = 0;

    WechatShareModel wechatShareModel;

    /**
     * Launches this screen with the warning under the "earlywarn" key, which initData reads back
     * with getSerializableExtra, so the warning must be Serializable.
     */
    public static void start(Context context, Earlywarning earlywarning) {
        Intent starter = new Intent(context, EarlyWarningActivity.class);
        starter.putExtra("earlywarn", earlywarning);
        context.startActivity(starter);
    }

    /**
     * Layout resource the base activity inflates for this screen.
     */
    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_early_warning;
    }

    //闪烁动画
    private void startBlinkAnimation(AlphaAnimation blinkAnimation, View rlIcon) {
        // When the argument is null, a fresh fade from transparent to opaque is built. Only the
        // local parameter is reassigned, so the caller's field does not keep it.
        if (blinkAnimation == null) {
            blinkAnimation = new AlphaAnimation(0.0f, 1.0f);
        }
        blinkAnimation.setDuration(animationDuration);                          //闪烁时间间隔
        // With Integer.MAX_VALUE repeats the icon keeps blinking for the life of the view. Each
        // linear cycle restarts at transparent, which gives the blink.
        blinkAnimation.setRepeatCount(Integer.MAX_VALUE);                       //闪烁次数无限
        blinkAnimation.setInterpolator(new LinearInterpolator());
        rlIcon.setAnimation(blinkAnimation);
        blinkAnimation.start();
    }

    /**
     * 获取米与缩放级别的对应关系
     *
     * @param distance 米
     * @return zoomLevel级别
     */
    private int distanceToZoomLevel(float distance) {
        // Returns the zoom for the first threshold that distance does not exceed. For example,
        // 1,500 m fails the 1000 test and passes the 2000 test, giving 12. Longer distances give
        // wider levels, down to 2 above 1,000 km. Because every other float passes one of the
        // tests, only NaN reaches the branch that yields 20.
        int zoomLevel;
        if (distance <= 10)         //10米
            zoomLevel = 19;
        else if (distance <= 25)    //25米
            zoomLevel = 18;
        else if (distance <= 50)    //50米
            zoomLevel = 17;
        else if (distance <= 100)   //100米
            zoomLevel = 16;
        else if (distance <= 200)   //200米
            zoomLevel = 15;
        else if (distance <= 500)   //500米
            zoomLevel = 14;
        else if (distance <= 1000)  //1千米
            zoomLevel = 13;
        else if (distance <= 2000)  //2千米
            zoomLevel = 12;
        else if (distance <= 5000)  //5千米
            zoomLevel = 11;
        else if (distance <= 10000) //1万米
            zoomLevel = 10;
        else if (distance <= 20000) //2万米
            zoomLevel = 9;
        else if (distance <= 30000) //3万米
            zoomLevel = 8;
        else if (distance <= 50000) //5万米
            zoomLevel = 7;
        else if (distance <= 100000)//10万米
            zoomLevel = 6;
        else if (distance <= 200000)//20万米
            zoomLevel = 5;
        else if (distance <= 500000)//50万米
            zoomLevel = 4;
        else if (distance <= 1000000)    //100万米
            zoomLevel = 3;
        else if (distance > 1000000)   //100万米以上
            zoomLevel = 2;
        else
            zoomLevel = 20;             //距离无效
        return zoomLevel;
    }

    /**
     * 创建InfoFragment
     */
    private EqWarnInfoFragment createInfoFragment(final int position) {
        // Reuses the stored page through getInfoFragment and installs the same replay listener
        // again. position must be below fragments.size(), because getInfoFragment returns null for
        // any other position.
        EqWarnInfoFragment fragment = (EqWarnInfoFragment) getInfoFragment(position);
        //再次请求后位置重置
        fragment.setWarnButtonListener(new EqWarnInfoFragment.OnWarnButtonClickListener() {
            @Override
            public void onWarnButtonClick(View v, Earlywarning earlywarning) {
                LatLng latLng = new LatLng(earlywarning.getLatitude(), earlywarning.getLongitude());
                // Only the replay button (btn_again) acts; any other button reported through this
                // listener is ignored.
                if (v.getId() == R.id.btn_again) {
                    Log.e("CurrentItem", "EventId = " + earlywarning.getEventId());
                    clearOverlays();
                    // Jumps back to the first page and re-enables location. The camera then moves
                    // first to this warning at a magnitude-based zoom and again to the intent
                    // warning at a distance-based zoom, so the second move sets the final view.
                    vpInfo.setCurrentItem(0);
                    enableMyLocation();
                    moveCameraTo(latLng, earlywarning.getMagnitude());
                    moveCameraToWarning();
                    updateLevelIcon(getEarlywarningAt(currentPosition));
                    startBlinkAnimation(blinkAnimation, ivEarlyLevel);
                    //重置按钮
                    setAgainEnabled(false);
                    // Every page's replay button is disabled first, then the countdown restarts
                    // across all adapter pages. showCountdown re-enables a page's button once its
                    // count reaches zero.
                    mPresenter.startCountdown(true, adapter.getCount());
                }
            }
        });
        return fragment;
    }

    /**
     * Scans indices 0..fragments.size()-1, so a pos outside that range returns null. A matching
     * page gets the replay-button listener before it is returned, which is how the adapter's pages
     * receive it.
     */
    private Fragment getInfoFragment(final int pos) {
        for (int i = 0; i < fragments.size(); i++) {
            if (i == pos) {
                EqWarnInfoFragment fragment = (EqWarnInfoFragment) fragments.get(i);
                fragment.setWarnButtonListener(new EqWarnInfoFragment.OnWarnButtonClickListener() {
                    @Override
                    public void onWarnButtonClick(View v, Earlywarning earlywarning) {
                        LatLng latLng = new LatLng(earlywarning.getLatitude(), earlywarning.getLongitude());
                        if (v.getId() == R.id.btn_again) {
                            Log.e("CurrentItem", "EventId = " + earlywarning.getEventId());
                            clearOverlays();
                            vpInfo.setCurrentItem(0);
                            enableMyLocation();
                            moveCameraTo(latLng, earlywarning.getMagnitude());
                            moveCameraToWarning();
                            updateLevelIcon(getEarlywarningAt(currentPosition));
                            startBlinkAnimation(blinkAnimation, ivEarlyLevel);
                            //重置按钮
                            setAgainEnabled(false);
                            mPresenter.startCountdown(true, adapter.getCount());
                        }
                    }
                });
                return fragment;
            }
        }

        return null;
    }

    public void clearOverlays() {
        if (marker != null) {
            // clear(true) removes the markers and circles added through addMarker and addCircle
            // while keeping the my-location overlay.
            aMap.clear(true); // 移除所有Marker
        }
        if (animationSet != null) {
            animationSet.cleanAnimation();
        }
    }

    public boolean isPresenterReady() {
        // Returns the presenter's isRequesting state unchanged.
        return mPresenter.isRequesting();
    }

    /**
     * 定位
     */
    public void enableMyLocation() {
        // Shows the device location dot with type 0. On each fix the callback stores the
        // coordinates and re-frames the map through moveCameraToWarning. Calling this again sets a
        // new listener in place of the old one.
        MyLocationStyle locationStyle = new MyLocationStyle();
        locationStyle.myLocationType(0);
        locationStyle.showMyLocation(true);
        aMap.setMyLocationStyle(locationStyle);
        aMap.setMyLocationEnabled(true);
        //定位回调监听
        aMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                latitude = location.getLatitude();
                longitude = location.getLongitude();
                moveCameraToWarning();
            }
        });
        locationStyle.showMyLocation(true);
    }

    /**
     * 调整缩放级别
     */
    public float adjustZoom(float zoom) {
        //如果当前的缩放级别不小于17，则不变，否则加2
        return zoom >= 17 ? zoom : zoom + 2;
    }

    /**
     * 加载地图中的Marker
     */
    public Marker addMarkerView(LatLng latLng, View view, String title, float anchorU, float anchorV) {
        // The icon is a bitmap snapshot of view, anchored at (anchorU, anchorV) as fractions of
        // the icon's size. A null position or view adds nothing and returns null.
        Marker marker = null;
        if (null != latLng && null != view) {
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(latLng);
            markerOptions.title(title);
            markerOptions.anchor(anchorU, anchorV);
            markerOptions.icon(BitmapDescriptorFactory.fromView(view));
            marker = aMap.addMarker(markerOptions);
        }
        return marker;
    }

    @Override
    public Marker addMarker(LatLng latLng, String title) {
        // Inflates a fresh marker layout on every call and centres it on latLng with anchor 0.5,
        // 0.5.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.ic_marker_view_early, null);
        return addMarkerView(latLng, view, title, 0.5f, 0.5f);
    }

    /**
     * Writes the remaining count into the page at position and enables its replay button once the
     * count is zero or below. position must already have a stored page.
     */
    @Override
    public void showCountdown(int countdown, int position) {
        ((EqWarnInfoFragment) fragments.get(position)).setCountdownText(getString(R.string.km_finish, countdown));
        ((EqWarnInfoFragment) fragments.get(position)).setAgainEnabled(countdown <= 0);
    }

    /**
     * Jumps to latLng without animation, at the zoom ZoomLevelUtils picks for magnitude. A null
     * latLng is ignored.
     */
    public void moveCameraTo(LatLng latLng, double magnitude) {
        if (null != latLng) {
            aMap.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(latLng, ZoomLevelUtils.getZoomLevel(magnitude))));
        }
    }

    @Override
    public void showEarlywarninglist(Earlywarninglist earlywarninglist) {
        //展示实体类
        Log.d("zxltest", new Gson().toJson(earlywarninglist));
        // Builds one page per warning in list order and stores the page and its warning under the
        // same index. Keys left over from a longer earlier list are not removed.
        for (int i = 0; i < earlywarninglist.getEarlyWarning().size(); i++) {
            EqWarnInfoFragment fragment = EqWarnInfoFragment.newInstance(earlywarninglist.getEarlyWarning().get(i));
            warnings.put(i, earlywarninglist.getEarlyWarning().get(i));
            fragments.put(i, fragment);
        }
        // The list must hold at least one warning, since entry 0 is read below. The counter then
        // shows 1/n, the arrows are set for position 0, the presenter receives the first warning
        // and a marker is placed on it.
        adapter.setCount(earlywarninglist.getEarlyWarning().size());
        updatePageNumber(0);
        System.out.println("position 10 = " + 0);
        updateLeftArrow(0); //控制左边箭头不可见
        updateRightArrow(0);//控制右边箭头
        LatLng latLng = new LatLng(earlywarninglist.getEarlyWarning().get(0).getLatitude(), earlywarninglist.getEarlyWarning().get(0).getLongitude());
        mPresenter.showEarlywarning(getEarlywarningAt(0), false);
        marker = addMarker(latLng, null);
    }

    @Override
    public void showMessage(String message) {
        // Rejects a null message before showing it in a snackbar.
        Preconditions.checkNotNull(message);
        com.jess.arms.utils.ArmsUtils.snackbarText(message);
    }

    @Override
    public Circle addCircle(CircleOptions center) {
        // Circles added here are removed by clearOverlays together with the marker.
        return aMap.addCircle(center);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public Earlywarning getEarlywarningAt(int position) {
        Fragment fragment;
        if (null == currentFragment && null == fragments && fragments.size() <= 0) {
            fragment = fragments.get(0);
        } else {
            fragment = fragments.get(position);
        }
        // Before the reports arrive, or after loading them failed, no page exists at the position
        // and the warning this screen was opened with stands in.
        return fragment == null ? earlywarning : ((EqWarnInfoFragment) fragment).getEarlywarning();
    }

    @Override
    public void hideLoading() {
    }

    //根据烈度更新预警等级图标
    public void updateLevelIcon(Earlywarning earlywarning) {
        // getIntensityInt is parsed as an integer, and a null or zero value falls back to
        // getIntensity. The resulting string is used only in the log lines.
        String intensitys = earlywarning.getIntensityInt();
        if (null == intensitys || Integer.parseInt(intensitys) == 0) {
            intensitys = earlywarning.getIntensity();
        }
        int intensity = CountdownManager.getInstance().calculate(this, earlywarning).getIntensity();
        Log.e("IntensityInt1", "intensitys = " + intensitys + "/" + earlywarning.getEventId() + "//" + earlywarning.getIntensity());
        Log.e("IntensityInt2", "intensity = " + intensity);
        // The colour comes from the intensity CountdownManager calculates: 1–2 blue, 3–4 yellow,
        // 5–6 orange, 7 and up red. For example, intensity 4 fails the first test and shows
        // yellow. Values below 1 match nothing and keep the previous icon.
        if (intensity >= 1 && intensity < 3) {
            ivEarlyLevel.setImageResource(R.mipmap.ic_blue_warning);
            Log.e("IntensityInt", "IntensityInt blue = " + earlywarning.getIntensityInt());
        } else if (intensity < 5 && intensity >= 3) {
            ivEarlyLevel.setImageResource(R.mipmap.ic_yellow_warning);
            Log.e("IntensityInt", "IntensityInt yellow = " + earlywarning.getIntensityInt());
        } else if (intensity >= 5 && intensity < 7) {
            ivEarlyLevel.setImageResource(R.mipmap.ic_orange_warning);
            Log.e("IntensityInt", "IntensityInt orange = " + earlywarning.getIntensityInt());
        } else if (intensity >= 7) {
            ivEarlyLevel.setImageResource(R.mipmap.ic_red_waring);
            Log.e("IntensityInt", "IntensityInt red = " + earlywarning.getIntensityInt());
        }
    }

    @Override
    public void showTip(String s) {
        // Presenter messages replace the toolbar title.
        toolbarTitle.setText(s);
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void viewClick(View view) {

    }

    @Override
    public void selectPosition(int position) {
        // When the item changes, the pager fires onPageSelected, which rebuilds the map for that
        // page.
        vpInfo.setCurrentItem(position);
    }

    @Override
    public void setAgainEnabled(boolean b) {
        System.out.println("setBtnAgainEnabledAll1     b = " + b);
        for (int i = 0; i < adapter.getCount(); i++) {
            System.out.println("setBtnAgainEnabledAll  i = " + i + "   b = " + b);
            EqWarnInfoFragment fragment = createInfoFragment(i);
            fragment.setAgainEnabled(b);
        }
    }


    public void moveCameraToWarning() {
        // Centres on the warning this screen was opened with, whichever page is selected, and
        // measures from the last device fix (0,0 before the first one).
        LatLng warningPoint = new LatLng(earlywarning.getLatitude(), earlywarning.getLongitude());
        LatLng currnetPoint = new LatLng(latitude, longitude);
        float distance = AMapUtils.calculateLineDistance(warningPoint, currnetPoint);
        //屏幕中心移至震中位置
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(warningPoint));
        //地图缩放
        aMap.moveCamera(CameraUpdateFactory.zoomTo(adjustZoom(distanceToZoomLevel(distance))));
    }

    /**
     * Hides the left arrow on the first page and shows it otherwise. It also hides the right
     * arrow, so updateRightArrow must run after it, as every caller does.
     */
    public void updateLeftArrow(int position) {
        ivRight.setVisibility(View.GONE);
        if (position <= 0) {
            ivLeft.setVisibility(View.GONE);
        } else {
            ivLeft.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public Context getContext() {
        // The activity itself serves as the context, for example when addMarker inflates the
        // marker layout.
        return this;

    }

    /**
     * Shows the right arrow only while a later page exists. With 3 pages, positions 0 and 1 show
     * it and position 2 hides it. With an empty adapter the limit is -1, so the arrow stays
     * hidden.
     */
    public void updateRightArrow(int position) {
        ivRight.setVisibility(View.GONE);
        if (position >= adapter.getCount() - 1) {
            ivRight.setVisibility(View.GONE);
        } else {
            ivRight.setVisibility(View.VISIBLE);
        }
    }

    public void updatePageNumber(int position) {
        // Shows a 1-based counter; for example, position 0 of 4 pages reads 1/4.
        if (adapter.getCount() > 0) {
            String nums = (position + 1) + "/" + adapter.getCount();
            tvNum.setText(nums);
        } else {
            //没有数据
            tvNum.setText("0/0");
        }
    }


    @Override
    public SparseArray<Earlywarning> getEarlywarningArray() {
        // Returns the field itself, so the caller sees warnings stored later by
        // showEarlywarninglist.
        return warnings;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the click handler through
        // EarlyWarningActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    //fragement adapter 初始化adapter

    @Override
    public void initData(Bundle savedInstanceState) {
        // The intent warning is required. It seeds the list request, the first camera position and
        // every moveCameraToWarning call.
        earlywarning = ((Earlywarning) getIntent().getSerializableExtra("earlywarn"));
        toobarRightImg.setVisibility(View.VISIBLE);
        toobarRightImg.setImageResource(R.mipmap.ic_share_white);
        findViewById(R.id.ll_live).setVisibility(View.GONE);
        // The request is issued before the map and adapter exist. showEarlywarninglist uses both,
        // so the result has to arrive after this method returns.
        mPresenter.loadEarlywarninglist(earlywarning.getId(), earlywarning.getEventId());
        mapView = (MapView) findViewById(R.id.map);
        // MapView needs the activity's lifecycle forwarded; onCreate here and onDestroy below are
        // the calls passed on.
        mapView.onCreate(savedInstanceState);
        if (aMap == null) {
            aMap = mapView.getMap();  //获取地图控制器
        }
        enableMyLocation();

        // Pages come from getInfoFragment, so each shown page is a stored one with the replay
        // listener attached. The count is set later by showEarlywarninglist.
        adapter = new FragmentAdapter(getSupportFragmentManager(), null, new FragmentAdapter.IFragmentCallback() {
            @Override
            public Fragment getFragment(int position) {
                return getInfoFragment(position);
            }
        });

        vpInfo.setAdapter(adapter);
        vpInfo.setCurrentItem(0);
        // Until the list arrives, the camera sits on the intent warning at a magnitude-based zoom.
        moveCameraTo(new LatLng(earlywarning.getLatitude(), earlywarning.getLongitude()), earlywarning.getMagnitude());
        vpInfo.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                currentPosition = position;
                currentFragment = (EqWarnInfoFragment) fragments.get(position);
                //设置地图
                LatLng latLng = new LatLng(currentFragment.getEarlywarning().getLatitude(), currentFragment.getEarlywarning().getLongitude());
                clearOverlays();
                marker = addMarker(latLng, null);
                //移动地图
                moveCameraTo(latLng, currentFragment.getEarlywarning().getMagnitude());
                moveCameraToWarning();
                enableMyLocation();
                mPresenter.showEarlywarning(getEarlywarningAt(position), false);
                //更新预警强度
                updateLevelIcon(getEarlywarningAt(position));
                //多少条数据
                updatePageNumber(position);
                //更新左箭头
                updateLeftArrow(position);
                //更新右箭头
                updateRightArrow(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the map view after the base teardown; locationClient is released only when it
        // was set.
        mapView.onDestroy();
        if (null != locationClient) {
            locationClient.onDestroy();
        }
    }


    // 点击事件

    @OnClick({R.id.toobar_right_img, R.id.iv_left, R.id.iv_right})
    public void onViewClicked(View view) {
        // The coordinates are read from the page shown before the click. The marker and camera
        // move of an arrow click use them.
        LatLng latLng = new LatLng(getEarlywarningAt(vpInfo.getCurrentItem()).getLatitude(), getEarlywarningAt(vpInfo.getCurrentItem()).getLongitude());

        switch (view.getId()) {
            case R.id.iv_left:
                clearOverlays();
                addMarker(latLng, null);
                // On the first page the left arrow stays at 0. Otherwise currentPosition is
                // decremented, which relies on it matching the shown page.
                if (vpInfo.getCurrentItem() <= 0) {
                    currentPosition = 0;
                } else {
                    --currentPosition;
                    Log.e("CurrentItem", "" + vpInfo.getCurrentItem());
                }
                vpInfo.setCurrentItem(currentPosition);
                break;
            case R.id.iv_right:
                clearOverlays();
                addMarker(latLng, null);
                // On the last page the right arrow clamps to count − 1. Otherwise it advances from
                // the shown page, so with 3 pages index 1 goes to 2.
                if (vpInfo.getCurrentItem() + 1 >= adapter.getCount()) {
                    currentPosition = adapter.getCount() - 1;
                    vpInfo.setCurrentItem(currentPosition);
                } else {
                    currentPosition = vpInfo.getCurrentItem() + 1;
                    vpInfo.setCurrentItem(vpInfo.getCurrentItem() + 1);
                }
                System.out.println("dddddddddddddddddddddddyyyy CurrentItem:"+vpInfo.getCurrentItem()  );
                break;
            case R.id.toobar_right_img:
                wechatShareModel.setUrl("http://203.0.113.10:8002/" + earlywarning.getShareURL() + "&isAPP=true");
                // Registers with the WeChat share helper, then shares the warning's page to
                // friends. The return skips the map update below.
                WechatShareTools.register(EarlyWarningActivity.this);
                WechatShareTools.shareWebpage(wechatShareModel, WechatShareTools.SharePlace.Friend);
                return;
            default:
                return;
        }
        // After an arrow click, the map is re-framed and the presenter is given the warning of the
        // page at currentPosition.
        EqWarnInfoFragment fragment = (EqWarnInfoFragment) fragments.get(currentPosition);
        //移动地图
        moveCameraTo(latLng, fragment.getEarlywarning().getMagnitude());
        moveCameraToWarning();
        enableMyLocation();
        mPresenter.showEarlywarning(fragment.getEarlywarning(), false);
    }

    @Override
    protected void receiveEvent(BaseEvent event) {
        super.receiveEvent(event);
        // A null event is ignored after the base class has handled it.
        if (event == null) {
            return;
        }
        int type = event.getType();
        // A location event switches the my-location style to type 5 and turns location display on;
        // other event types change nothing here.
        if (type == EventBusTags.TAG_LOCATION) {
            MyLocationStyle style = new MyLocationStyle();
            style.myLocationType(5);
            style.showMyLocation(true);
            aMap.setMyLocationStyle(style);
            aMap.setMyLocationEnabled(true);
        }
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component from the app component and this activity, then injects the
        // activity's dependencies.
        EarlyWarningComponent.Builder builder = DaggerEarlyWarningComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setModule(this);
        builder.build().inject(this);

    }
}
