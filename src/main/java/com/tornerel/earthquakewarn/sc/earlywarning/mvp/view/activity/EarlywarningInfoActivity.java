/*
 * Shows one earthquake early warning on a screen that can wake over the lock screen. It draws an
 * AMap map framing the epicentre and the device position, a colour-banded intensity badge that
 * blinks, and the address, time, magnitude, intensity, distance and countdown. The presenter
 * drives it through the view callbacks (showEarlywarning, showCountdown, addMarker, addCircle,
 * moveCameraToWarning) and reads getType and getEarlywarning. The fields earlywarning and type are
 * shared state that onNewIntent replaces before asking the presenter to run again, while each
 * location fix updates latitude and longitude and re-frames the map. initData creates aMap, so
 * everything that touches the map depends on it having run.
 */
package com.tornerel.earthquakewarn.sc.earlywarning.mvp.view.activity;

import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AlphaAnimation;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.tornerel.basefram.eventbus.BaseEvent;
import com.tornerel.baseproject.R;
import com.tornerel.baseproject.data.DateUtil;
import com.tornerel.baseproject.mvp.activity.BaseActivity;
import com.tornerel.earthquakewarn.sc.bean.DataProcessor;
import com.tornerel.earthquakewarn.sc.bean.Earlywarning;
import com.tornerel.earthquakewarn.sc.earlywarning.mvp.presenter.EarlywarningInfoPresenter;
import com.tornerel.earthquakewarn.sc.di.component.DaggerEarlywarningInfoComponent;
import com.tornerel.earthquakewarn.sc.di.component.EarlywarningInfoComponent;
import com.tornerel.earthquakewarn.sc.contract.EarlywarningInfoView;
import com.tornerel.earthquakewarn.sc.mqtt.CountdownManager;
import com.tornerel.earthquakewarn.sc.mqtt.MqttManager;
import com.tornerel.earthquakewarn.sc.utils.wechat.WechatShareModel;
import com.tornerel.earthquakewarn.sc.utils.wechat.WechatShareTools;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;

/**
 * 预警信息页面
 */
public class EarlywarningInfoActivity extends BaseActivity<EarlywarningInfoPresenter> implements EarlywarningInfoView {

    @BindView(R.id.toolbar_left_img)
    ImageView toolbarLeftImg;
    @BindView(R.id.toolbar_back)
    RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_title)
    TextView toolbarTitle;
    @BindView(R.id.toobar_right_img)
    ImageView toobarRightImg;
    @BindView(R.id.toolbar_right_txt)
    TextView toolbarRightTxt;
    @BindView(R.id.toolbar)
    Toolbar toolbar;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_magnitude)
    TextView tvMagnitude;
    @BindView(R.id.tv_depth)
    TextView tvDepth;
    @BindView(R.id.tv_distance)
    TextView tvDistance;
    @BindView(R.id.tv_count_down)
    TextView tvCountDown;
    @BindView(R.id.tv_intensity)
    TextView tvIntensity;
    @BindView(R.id.btn_again)
    Button btnAgain;
    @BindView(R.id.iv_early_level)
    ImageView ivEarlyLevel;
    @BindView(R.id.tv_producer)
    TextView tvProducer;

    /**
     * Null until initData assigns it; onPause, onResume and onDestroy call it without a null
     * check.
     */
    private MapView mapView = null;
    /**
     * Map controller taken from mapView; markers, circles, camera moves and the clear in
     * onNewIntent all go through it.
     */
    private AMap aMap = null;

    /**
     * Value of the "type" extra, or 0 when the extra is absent; getType hands it out.
     */
    int type;
    /**
     * Warning on screen. onNewIntent replaces it from the "earlywarn" extra, and
     * moveCameraToWarning, sendReceipt, updateIntensityLevel and the share click read it without a
     * null check.
     */
    Earlywarning earlywarning;


    //高德定位
    AMapLocationClient locationClient;
    /**
     * Last device position from the map's location listener. Both stay 0.0 until the first fix, so
     * until then moveCameraToWarning measures the distance from the point (0, 0).
     */
    double latitude, longitude;


    /**
     * Blink animation shared by startBlinking and onDestroy. It is null before the first blink and
     * again after onDestroy cancels it.
     */
    AlphaAnimation animation;

    /**
     * Share payload whose URL is overwritten on each share click.
     */
    WechatShareModel shareModel;

    // 动画持续时间（毫秒）
    private long animationDuration = 1000L;

    /**
     * Fades the view from transparent to opaque once per animationDuration (1000 ms), starting
     * again from transparent each cycle. With Integer.MAX_VALUE repeats it effectively never ends
     * until cleared in onDestroy. A null argument gets a fresh animation, which is kept in the
     * field, so replays reuse it and onDestroy can stop it.
     */
    private void startBlinking(AlphaAnimation animation, View view) {
        // Only the first call creates an animation. Later calls pass the stored field, reconfigure
        // it and start it again.
        if (animation==null){
            // 创建一个透明度渐变动画
            animation = this.animation = new AlphaAnimation(0.0f, 1.0f);
        }
        // 设置动画的持续时间
        animation.setDuration(animationDuration);
        // 重复播放动画
        animation.setRepeatCount(Integer.MAX_VALUE);
        // 设置动画的插值器
        animation.setInterpolator(new LinearInterpolator());
        // 应用动画到 View
        view.setAnimation(animation);
        // 开始动画
        animation.start();
    }


    /**
     * 设置部分字体颜色
     *
     * @param src
     * @param end   0-end为变色部分
     * @param textView
     */
    public static void setColoredText(String src, int end, TextView textView) {

        SpannableString spannableString = new SpannableString(src);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#EA4D4D"));
        // The span covers the characters from 0 up to end, not including end, and end must lie
        // within src or setSpan throws. For example, "5度" with end 1 colours only "5".
        spannableString.setSpan(colorSpan, 0, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        textView.setText(spannableString);
    }

    /**
     * Picks the zoom for a distance in metres from the first threshold the distance does not
     * exceed. For example, 1,500 m gives 12, 80,000 m gives 6 and anything over 1,000,000 m gives
     * 2. A NaN distance fails every comparison and falls through to 20.
     */
    private int distanceToZoomLevel(float distance) {
        // 根据两点间的距离计算对应的缩放级别
        if (distance <= 10) {
            return 19; // 距离小于等于10米，缩放级别为19
        } else if (distance <= 25) {
            return 18; // 距离小于等于25米，缩放级别为18
        } else if (distance <= 50) {
            return 17; // 距离小于等于50米，缩放级别为17
        } else if (distance <= 100) {
            return 16; // 距离小于等于100米，缩放级别为16
        } else if (distance <= 200) {
            return 15; // 距离小于等于200米，缩放级别为15
        } else if (distance <= 500) {
            return 14; // 距离小于等于500米，缩放级别为14
        } else if (distance <= 1000) {
            return 13; // 距离小于等于1000米，缩放级别为13
        } else if (distance <= 2000) {
            return 12; // 距离小于等于2000米，缩放级别为12
        } else if (distance <= 5000) {
            return 11; // 距离小于等于5000米，缩放级别为11
        } else if (distance <= 10000) {
            return 10; // 距离小于等于10000米，缩放级别为10
        } else if (distance <= 20000) {
            return 9; // 距离小于等于20000米，缩放级别为9
        } else if (distance <= 30000) {
            return 8; // 距离小于等于30000米，缩放级别为8
        } else if (distance <= 50000) {
            return 7; // 距离小于等于50000米，缩放级别为7
        } else if (distance <= 100000) {
            return 6; // 距离小于等于100000米，缩放级别为6
        } else if (distance <= 200000) {
            return 5; // 距离小于等于200000米，缩放级别为5
        } else if (distance <= 500000) {
            return 4; // 距离小于等于500000米，缩放级别为4
        } else if (distance <= 1000000) {
            return 3; // 距离小于等于1000000米，缩放级别为3
        } else if (distance > 1000000) {
            return 2; // 距离大于1000000米，缩放级别为2
        }

        // 默认缩放级别
        return 20;
    }


    /**
     * 根据震感强度改变界面显示
     */
    public void updateIntensityLevel() {

        //强度
        int IntensityInt = Integer.parseInt((earlywarning.getIntensityInt() != null && Integer.parseInt(earlywarning.getIntensityInt()) != 0)
                ? earlywarning.getIntensityInt() : earlywarning.getIntensity());

        // The value is intensityInt unless that is null or parses to 0, in which case intensity is
        // used instead; a non-numeric string in either throws NumberFormatException. The bands
        // are: below 3 blue, 3 to 4 yellow, 5 to 6 orange, and 7 and above red. For example, 4
        // picks yellow and 8 picks red.
        if (IntensityInt < 3) {
            ivEarlyLevel.setImageResource(R.mipmap.img_blue_early);
            Log.e("IntensityInt", "IntensityInt blue = " + earlywarning.getIntensityInt());
            return;
        } else if (IntensityInt < 5 && IntensityInt >= 3) {
            ivEarlyLevel.setImageResource(R.mipmap.img_yellow_early);
            Log.e("IntensityInt", "IntensityInt yellow = " + earlywarning.getIntensityInt());
            return;
        } else if (IntensityInt >= 5 && IntensityInt < 7) {
            ivEarlyLevel.setImageResource(R.mipmap.img_orange_early);
            Log.e("IntensityInt", "IntensityInt orange = " + earlywarning.getIntensityInt());
            return;
        } else if (IntensityInt < 7) {//强度
            return;
        }
        // Only an intensity of 7 or more gets this far.
        ivEarlyLevel.setImageResource(R.mipmap.img_red_early);
        Log.e("IntensityInt", "IntensityInt red = " + earlywarning.getIntensityInt());
    }

    /**
     * Turns on the map's own location layer and installs the listener that keeps latitude,
     * longitude and the camera current; it needs aMap from initData.
     */
    public void setupLocation() {

        MyLocationStyle myLocationStyle;
        myLocationStyle = new MyLocationStyle();
        myLocationStyle.myLocationType(0);

        myLocationStyle.showMyLocation(true);
        aMap.setMyLocationStyle(myLocationStyle);
        aMap.setMyLocationEnabled(true);

        // Every location fix stores the device position and re-frames the map through
        // moveCameraToWarning, which reads earlywarning, so that must be set before the first fix
        // arrives.
        aMap.setOnMyLocationChangeListener(new AMap.OnMyLocationChangeListener() {
            @Override
            public void onMyLocationChange(Location location) {
                // 定位回调监听
                latitude = location.getLatitude();
                longitude = location.getLongitude();

                moveCameraToWarning();

            }
        });

        myLocationStyle.showMyLocation(true);

    }




    /**
     * Adds two levels to any zoom below 17 and leaves 17 and above unchanged, so 12 becomes 14
     * while 18 stays 18. moveCameraToWarning applies it to the distanceToZoomLevel result.
     */
    public float adjustZoom(float zoom) {
        if (zoom >= 17) {
            return zoom;
        }
        return zoom + 2;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Looks up the @BindView fields in the activity's content view and wires the @OnClick
        // handler.
        ButterKnife.bind(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // MapView needs its lifecycle calls forwarded. onResume, onPause and onDestroy here pair
        // with the onCreate in initData.
        mapView.onDestroy();

        // The badge's animation is cleared before the field is nulled, so a later startBlinking
        // would build a fresh one.
        if (animation != null) {
            // 停止动画
            ivEarlyLevel.clearAnimation();
            animation.cancel();
            animation = null;
        }

        if (locationClient != null) {
            //销毁定位服务
            locationClient.onDestroy();
        }

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A repeat launch delivers a new warning to this same instance. The fields are replaced,
        // the map is emptied and the presenter is run again to redraw. A missing "earlywarn" extra
        // leaves earlywarning null, and the next line then throws.
        earlywarning = (Earlywarning) intent.getSerializableExtra("earlywarn");
        System.out.println("dddddddddddddddddddddddyyy Earlywarning: " + earlywarning.toString());
        type = intent.getIntExtra("type", 0);
        // Removes the previous warning's markers and circles before the presenter draws the new
        // ones.
        aMap.clear();
        mPresenter.onCreate();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        //在activity执行onResume时执行mMapView.onResume ()，实现地图生命周期管理
        mapView.onResume();
        // Resets the title on every resume, overwriting whatever showTip last wrote there.
        toolbarTitle.setText(R.string.early_info);
    }

    @Override
    public int getType() {
        return type;
    }

    /**
     * 通过自定义的view 设置marker样式的点标记
     *
     * @param latLng    经纬度对象
     * @param view      自定义的view
     * @param anchorU   标记的中心点位置占view所占区域的比例 [ u取值范围: 0-1; v取值范围: 0-1]
     * @param anchorV   标记的中心点位置占view所占区域的比例 [ u取值范围: 0-1; v取值范围: 0-1]
     * @param snippet   描述标记物的一段简单文字
     */
    public Marker addMarkerWithView(LatLng latLng, View view, String snippet, float anchorU, float anchorV) {
        // A null position or view adds nothing and returns null to the caller.
        if (latLng == null || view == null) {
            return null;
        }
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        markerOptions.title(snippet);
        markerOptions.anchor(anchorU, anchorV);
        markerOptions.icon(BitmapDescriptorFactory.fromView(view));
        return aMap.addMarker(markerOptions);
    }

    @Override
    public Marker addMarker(LatLng latLng, String snippet) {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.layout_map_conent_view, null);
        // An anchor of (0.5, 0.5) centres the inflated layout on the point.
        return addMarkerWithView(latLng, view, snippet, 0.5f, 0.5f);
    }


    /**
     * Reverse-geocodes the warning's coordinates within a 200 m radius without blocking. On
     * success the address is stored in the warning and shown with the info type name; on failure
     * tvAddress keeps its current text.
     */
    public void requestAddress(Context context, Earlywarning warning) {
        // 获取地理编码搜索实例
        GeocodeSearch geocoderSearch = new GeocodeSearch(context);
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
                // 1000 is the search's success code; on any other the result has no address.
                if (rCode != 1000 || result == null || result.getRegeocodeAddress() == null) {
                    return;
                }
                String formatAddress = result.getRegeocodeAddress().getFormatAddress();
                System.out.println("dddddddddddddddddddddyyy formatAddress:" + formatAddress);
                warning.setPlaceName(formatAddress);
                tvAddress.setText(earlywarning.getPlaceName() + earlywarning.getInfoTypeName());
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {

            }
        });
        // 创建参数对象，设置当前地图位置和范围
        RegeocodeQuery query = new RegeocodeQuery(new LatLonPoint(warning.getLatitude(), warning.getLongitude()), 200, GeocodeSearch.AMAP);
        // 搜索地址
        geocoderSearch.getFromLocationAsyn(query);
    }

    @Override
    public void showTip(String msg) {
        // Puts the message in the toolbar title; the next onResume replaces it.
        toolbarTitle.setText(msg);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        // The share icon is given its image but hidden, so the share branch of onViewClicked runs
        // only once something makes it visible.
        toobarRightImg.setVisibility(View.GONE);
        toobarRightImg.setImageResource(R.mipmap.icon_share);
        findViewById(R.id.rl_pages).setVisibility(View.GONE);

        // The MapView gets onCreate with the saved state before getMap is used, which pairs with
        // the lifecycle calls forwarded later.
        mapView = (MapView) findViewById(R.id.map);
        mapView.onCreate(savedInstanceState);// 此方法必须重写
        // The null check keeps a single controller if this runs again.
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        // Location setup uses aMap, so it comes after the map is obtained.
        setupLocation();

    }

    @Override
    public int initView(Bundle savedInstanceState) {

        // 判断设备是否处于锁屏状态
        KeyguardManager mKeyguardManager = (KeyguardManager) getContext().getSystemService(Context.KEYGUARD_SERVICE);
        // On a locked device the window shows over the lock screen, turns the screen on and keeps
        // it on. API 27 and above also get setShowWhenLocked, while older versions rely on the
        // window flags alone.
        if (mKeyguardManager.inKeyguardRestrictedInputMode()) {
            if (Build.VERSION.SDK_INT >= 27) {
                setShowWhenLocked(true);
            }
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                    | WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                    | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
                    | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }

        return R.layout.activity_early_warning;
    }

    @Override
    protected void receiveEvent(BaseEvent event) {
        super.receiveEvent(event);
    }

    @Override
    public void viewClick(View viewId) {

    }

    @Override
    public void showMessage(String message) {
        // A null message throws before anything is shown.
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void killMyself() {
    }

    @Override
    public void showEarlywarning(Earlywarning earlywarning) {
        // A null warning changes nothing. The badge reads the earlywarning field through
        // updateIntensityLevel, while the address, countdown and text rows use the argument.
        if (earlywarning == null) {
            return;
        }

        //更新内容
        updateIntensityLevel();
        //动画
        startBlinking(animation, ivEarlyLevel);

        // A null or empty place name starts reverse geocoding, which fills tvAddress later;
        // otherwise the name is shown with the message type straight away.
        if (TextUtils.isEmpty(earlywarning.getPlaceName())){//没有地址的走解码
            requestAddress(getContext(), earlywarning);
        }else {
            tvAddress.setText(earlywarning.getPlaceName() + earlywarning.getMsgType());
        }
        // One processing pass supplies both the countdown stored on the warning and the intensity
        // shown below.
        DataProcessor dataProcessor = CountdownManager.getInstance().process(getContext(), earlywarning);
        earlywarning.setCountdown(dataProcessor.getCountdown());//倒计时

        tvTime.setText(DateUtil.dateFormat("", DateUtil.dateFormat("", earlywarning.getShockTime())));
        tvMagnitude.setText(getString(R.string.fsmagnitude, (earlywarning.getMagnitude() + "级")));
        //震度
        String fmt_intensity = dataProcessor.getIntensity() + "度";
        // indexOf("度") equals the length of the number part, so only the digits turn red. For
        // example, "6度" colours "6".
        setColoredText(fmt_intensity, fmt_intensity.indexOf("度"), tvIntensity);
        //距离
        tvDistance.setText(getString(R.string.fdistance, String.valueOf(earlywarning.getDistance())));
        tvProducer.setText( "中国地震预警网[试运行]");

    }

    @Override
    public void sendReceipt() {
        System.out.println("dddddddddddddddddd yyyy 开始上传MQTT预警反馈");
        // Warnings whose topic starts with drill_sb_ send no receipt; any other is published over
        // MQTT with its colour band. A null topic throws.
        if (!earlywarning.getTopic().startsWith("drill_sb_")) {
            MqttManager.getInstance(getContext()).publishEarlywarning(earlywarning, getIntensityColor(getContext(), earlywarning));
        }
    }

    public String getIntensityColor(Context context, Earlywarning earlywarning) {
        DataProcessor processor = CountdownManager.getInstance().process(context, earlywarning);
        // Uses the same bands as updateIntensityLevel, but applied to the processor's intensity: 7
        // and up is red, below 3 blue, below 5 yellow and below 7 orange. For example, 5 gives
        // orange.
        if (processor.getIntensity() >= 7) {
            return "red";
        } else {
            return processor.getIntensity() < 3 ? "blue" : (processor.getIntensity() < 5 ? "yellow" : (processor.getIntensity() < 7 ? "orange" : ""));
        }
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the injection component from the app component with this activity as the module,
        // then injects this activity's dependencies.
        EarlywarningInfoComponent.Builder builder = DaggerEarlywarningInfoComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setModule(this);
        builder.build().inject(this);
    }

    @Override
    public void showCountdown(int countdown) {
        tvCountDown.setText(getString(R.string.fcu, Integer.valueOf(countdown)));
        // The replay button stays disabled while the count is above zero and is enabled at zero or
        // below.
        btnAgain.setEnabled(countdown > 0 ? false : true);
    }

    @Override
    public Circle addCircle(CircleOptions circleOptions) {
        return aMap.addCircle(circleOptions);
    }

    @Override
    public void setAgainEnabled(boolean enabled) {
        btnAgain.setEnabled(enabled);
    }

    @Override
    public Earlywarning getEarlywarning() {
        return earlywarning;
    }

    @Override
    public void moveCameraToWarning() {//展示两点都在地图标注上
        // Centres the map on the epicentre, then zooms by the straight-line distance to the
        // device. For example, 8 km maps to 10, which adjustZoom raises to 12.
        LatLng latLng = new LatLng(earlywarning.getLatitude(), earlywarning.getLongitude());
        LatLng latLng2 =new LatLng(latitude, longitude);
        float distance = AMapUtils.calculateLineDistance(latLng, latLng2);//算出两点间的距离

        //将手机显示中心点移到震源点上
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
        //然后算出震源点到手机点的合适缩放倍数 并移动地图
        aMap.moveCamera(CameraUpdateFactory.zoomTo(adjustZoom(distanceToZoomLevel(distance))));
    }

    @OnClick({R.id.toobar_right_img, R.id.btn_again})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toobar_right_img:
                //跳转到微信分享页面，分享给好友

                shareModel.setUrl("http://203.0.113.10:8002/" + earlywarning.getShareURL());
                WechatShareTools.register(this);
                WechatShareTools.shareWebpage(shareModel, WechatShareTools.SharePlace.Friend);
                break;
            case R.id.btn_again:
                // Replay redraws the badge here, asks the presenter to update its intensity,
                // restarts the blink with the kept animation and restarts the countdown with true.
                updateIntensityLevel();
                mPresenter.updateIntensityLevel();
                //动画
                startBlinking(animation, ivEarlyLevel);

                mPresenter.startCountdown(true);
                break;
        }
    }
}
