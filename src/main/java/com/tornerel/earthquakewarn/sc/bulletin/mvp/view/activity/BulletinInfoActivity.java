/*
 * Shows one earthquake bulletin: its place, time, magnitude, depth, distance and felt report in
 * text views, plus an animated marker on a map. The activity is the view half of an MVP pair and
 * implements the view methods a presenter can call, such as showBulletin, showProductTags,
 * moveCamera and the loading methods; toolbar and text clicks go the other way, into the
 * presenter. The map view must receive onCreate in initData before any marker or camera call,
 * because those calls use the map controller obtained there. The activity forwards its resume and
 * destroy events to the map view.
 */
package com.tornerel.earthquakewarn.sc.bulletin.mvp.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.blankj.utilcode.util.CollectionUtils;
import com.tornerel.baseproject.R;
import com.tornerel.baseproject.data.AccountManager;
import com.tornerel.baseproject.data.DateUtil;
import com.tornerel.baseproject.mvp.activity.BaseActivity;
import com.tornerel.earthquakewarn.sc.bean.Bulletin;
import com.tornerel.earthquakewarn.sc.bean.ProductTag;
import com.tornerel.earthquakewarn.sc.bulletin.di.BulletinInfoComponent;
import com.tornerel.earthquakewarn.sc.bulletin.di.DaggerBulletinInfoComponent;
import com.tornerel.earthquakewarn.sc.bulletin.mvp.contract.BulletinMapView;
import com.tornerel.earthquakewarn.sc.bulletin.mvp.popup.ProductPopupWindow;
import com.tornerel.earthquakewarn.sc.bulletin.mvp.presenter.BulletinInfoPresenter;
import com.tornerel.earthquakewarn.sc.utils.MarkerAnimationUtils;
import com.tornerel.earthquakewarn.sc.utils.ZoomLevelUtils;
import com.tornerel.earthquakewarn.sc.widget.LoadingDialog;

import java.util.List;

/**
 * 速报详情页
 */
public class BulletinInfoActivity extends BaseActivity<BulletinInfoPresenter> implements BulletinMapView {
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
    @BindView(R.id.map)
    MapView map;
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
    @BindView(R.id.tv_fell)
    TextView tvFell;
    @BindView(R.id.ll_fell)
    LinearLayout llFell;
    @BindView(R.id.tv_resource_pic)
    TextView tvResourcePic;

    /**
     * Same R.id.map view as the bound map field, looked up again in initData; the map lifecycle
     * calls go through this reference.
     */
    private MapView mapView = null;
    /**
     * Map controller taken from mapView in initData; addMarker, moveCamera and resetZoom use it,
     * so they must not run before initData.
     */
    private AMap aMap = null;

    /**
     * Last marker placed by showMarker; the local variable of the same name in addMarker shadows
     * it.
     */
    Marker marker;


    /**
     * Created lazily by the first showLoading and reused after that.
     */
    LoadingDialog loadingDialog;

    /**
     * Opens the detail screen for one event; the id goes into the event_id extra that getEventId
     * reads back, and FLAG_ACTIVITY_NEW_TASK lets a non-Activity context start it.
     */
    public static void start(Context context, String eventId) {
        Intent intent = new Intent(context, BulletinInfoActivity.class);
        intent.putExtra("event_id",eventId);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }


    /**
     * Stays false until showLoading() first creates the dialog, so hideLoading() is a no-op before that.
     */
    public boolean isDialogShowing() {
        return loadingDialog != null && loadingDialog.isShowing();
    }

    @Override
    public Marker addMarker(LatLng latLng) {
        Marker marker = null;
        // A null position places nothing and returns null.
        if(latLng == null) return null;
        MarkerOptions markerOptions = new MarkerOptions();
        markerOptions.position(latLng);
        // Anchoring at 0.5, 0.5 centres the icon on the coordinate.
        markerOptions.anchor(0.5f, 0.5f);
        // The marker icon is a bitmap rendered from a layout inflated without a parent.
        markerOptions.icon(BitmapDescriptorFactory.fromView(LayoutInflater.from(getContext())
                .inflate(R.layout.view_map_bulletin_with_winter_softy,null))
        );
        marker = aMap.addMarker(markerOptions);
        return marker;
    }

    @Override
    public void moveCamera(LatLng latLng, double magnitude) {
        // Zoom comes from ZoomLevelUtils.getZoomLevel for the magnitude; a null position leaves
        // the camera where it is.
        if(latLng != null) {
            aMap.moveCamera(CameraUpdateFactory.newCameraPosition(CameraPosition.fromLatLngZoom(latLng, ZoomLevelUtils.getZoomLevel(magnitude))));

        }
    }

    @Override
    public void killMyself() {
    }

    /**
     * Adds the marker, keeps it in the marker field and starts its animation.
     */
    public void showMarker(LatLng latLng) {
        marker = addMarker(latLng);
        MarkerAnimationUtils.startMarkerAnimation(marker);

    }

    @Override
    public String getEventId() {
        // Reads the id put in by start; it is null if the activity was launched without that
        // extra.
        return getIntent().getStringExtra("event_id");
    }

    @Override
    public Bulletin getBulletin() {
        // Reads a Serializable extra under the key bulletin; start does not set this key, so
        // launches through start return null here.
        return (Bulletin)getIntent().getSerializableExtra("bulletin");
    }

    @Override
    public void showBulletin(Bulletin bulletin) {
        // A null bulletin leaves every view unchanged.
        if(bulletin == null) return;
        String deter = "";
        if("AU".equals(bulletin.getAutoFlag()) || "A".equals(bulletin.getAutoFlag()) ) {
            deter = "[自动测定]";
        } else if("CC".equals(bulletin.getAutoFlag()) || "CD".equals(bulletin.getAutoFlag()) || "I".equals(bulletin.getAutoFlag())) {
            deter = "[正式测定]";
        }
        // An empty place name shows nothing, suffix included; place X with flag CC shows X[正式测定].
        tvAddress.setText(TextUtils.isEmpty(bulletin.getPlaceName()) ? "" : bulletin.getPlaceName() + deter);
        tvTime.setText(DateUtil.longToStr(bulletin.getShockTime(), ""));
        tvMagnitude.setText(getString(R.string.string_bulletin_magnitude, bulletin.getMagnitude() + "级"));
        tvFell.setText(bulletin.getEqFeel());
        // Depth is rounded to a whole number before formatting, so 10.6 shows as 11.
        tvDepth.setText(getString(R.string.string_bulletin_depth, String.valueOf((int)Math.round(bulletin.getDepth()))));
        tvDistance.setText(getString(R.string.distance, String.valueOf(bulletin.getDistance())));
        // Only places the epicentre marker; the camera is not moved here.
        showMarker(new LatLng(bulletin.getLatitude(),bulletin.getLongitude()));
    }

    @Override
    public void showProductTags(List<ProductTag> productTags) {
        // Collects every picture file name across all tags, comma-separated; tags whose picture
        // list is null or empty add nothing, but the tag list itself must not be null.
        StringBuffer stringBuffer = new StringBuffer();
        for (int i = 0 ; i < productTags.size(); i ++) {
            if(CollectionUtils.isNotEmpty(productTags.get(i).getPicList())) {
                for (int j = 0 ; j < productTags.get(i).getPicList().size(); j ++) {
                    stringBuffer.append(productTags.get(i).getPicList().get(j).getFileName());
                    stringBuffer.append(",");
                }
            }
        }
        // Drops the trailing comma, so pictures a.jpg and b.jpg give a.jpg,b.jpg; with no pictures
        // the string stays empty.
        if(stringBuffer.lastIndexOf(",") > 0) {
            stringBuffer.deleteCharAt(stringBuffer.lastIndexOf(","));
        }
        // The joined names go to the presenter together with the event id before the popup listing
        // the tags is shown.
        mPresenter.requestEvent(getEventId(),stringBuffer.toString());
        new ProductPopupWindow(getContext(),productTags).show(getActivity());
    }


    @Override
    public void hideLoading() {
        if (isDialogShowing())
            loadingDialog.dismiss();
    }

    @Override
    public void showLoading() {
        // Lazy creation plus the isShowing check means repeated calls show a single dialog.
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog(getContext());
        if (!loadingDialog.isShowing())
            loadingDialog.show();
    }

    @Override
    public void resetZoom() {
        // Returns to zoom 11, the same level initData starts with, and keeps the current centre.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(11.0f));
    }

    public Activity getActivity() {
        return this;
    }

    @Override
    public Context getContext() {
        return this;
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        //menu
        toobarRightImg.setVisibility(View.VISIBLE);
        toobarRightImg.setImageResource(R.mipmap.ic_bulletin_share);

        // The map view needs onCreate with the saved state before getMap and any camera call.
        mapView = findViewById(R.id.map);
        mapView.onCreate(savedInstanceState);
        // Fetched only once; a second initData call keeps the existing controller.
        if (aMap == null) {
            aMap = mapView.getMap();
        }

        // Starting zoom, used until a bulletin moves the camera.
        aMap.moveCamera(CameraUpdateFactory.zoomTo(11.0f));

        // Only white-listed accounts see the resource-picture entry; others get INVISIBLE, which
        // hides it but keeps its layout space.
        if(AccountManager.getInstance(getContext()).isWhiteList()) {
            tvResourcePic.setVisibility(View.VISIBLE);
        } else {
            tvResourcePic.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void viewClick(View view) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_build_info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields and the @OnClick handler through the generated
        // BulletinInfoActivity_ViewBinding.
        ButterKnife.bind(this);
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        // Forwards destruction to the map view after the activity's own teardown.
        mapView.onDestroy();
    }

    @Override protected void onResume() {
        super.onResume();
        // Map resume is forwarded here, and the title is set again on every resume.
        mapView.onResume();
        toolbarTitle.setText("速报详情");
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the Dagger component with the app component and this activity as the view, then
        // injects this activity.
        BulletinInfoComponent.Builder builder = DaggerBulletinInfoComponent.builder();
        builder.setAppComponent(appComponent);
        builder.setBulletinInfoModule(this);
        builder.build().inject(this);
    }


    @OnClick({R.id.toobar_right_img, R.id.tv_resource_pic})
    public void onViewClicked(View view) {
        // The share icon asks the presenter to share; the resource-picture text asks it to load
        // product tags.
        switch (view.getId()) {
            case R.id.toobar_right_img:
                mPresenter.shareBulletin();
                break;
            case R.id.tv_resource_pic:
                mPresenter.loadProductTags();
                break;
        }
    }
}
