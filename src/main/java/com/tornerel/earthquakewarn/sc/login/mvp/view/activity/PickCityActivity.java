/*
 * Lets the user pick a city from an alphabetically indexed list, from a search overlay, or from a
 * header row that shows the device's located city. initData posts message 1, and the handler then
 * starts a worker thread that loads and flattens the city JSON and posts message 2 back, so the
 * list is shown on the main thread. Location results arrive as EventBus events in updateLocation,
 * which replaces the header entry. Every selection path ends in selectCity. It either stores the
 * city as the location city and finishes, or, when the screen was opened for switching, sends the
 * city to the server as a focused city.
 */
package com.tornerel.earthquakewarn.sc.login.mvp.view.activity;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.provider.Settings;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.tornerel.baseproject.EventBusTags;
import com.tornerel.basefram.eventbus.BaseEvent;
import com.tornerel.basefram.eventbus.EventBusUtil;
import com.tornerel.basefram.utils.FJsonUtil;
import com.tornerel.baseproject.BaseResponse;
import com.tornerel.baseproject.R;
import com.tornerel.baseproject.data.entity.CityBean;
import com.tornerel.baseproject.data.entity.CityEntity;
import com.tornerel.baseproject.mvp.activity.BaseExtendableActivity;
import com.tornerel.earthquakewarn.sc.login.mvp.model.ItemClickListener;
import com.tornerel.earthquakewarn.sc.login.mvp.view.adapter.CityAdapter;
import com.tornerel.earthquakewarn.sc.login.mvp.view.adapter.HotCityAdapter;
import com.tornerel.earthquakewarn.sc.login.mvp.view.frament.SearchFragment;
import com.tornerel.earthquakewarn.app.mine.mvp.model.FocusCityModel;
import com.tornerel.earthquakewarn.sc.service.LocationService;
import com.tornerel.earthquakewarn.sc.utils.AppPrefs;
import com.tornerel.earthquakewarn.sc.utils.AssetReader;
import com.tornerel.earthquakewarn.sc.utils.PrefsUtils;
import com.github.promeg.pinyinhelper.Pinyin;
import com.github.promeg.tinypinyin.lexicons.android.cncity.CnCityDict;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.yokeyword.indexablerv.EntityWrapper;
import me.yokeyword.indexablerv.IndexableAdapter;
import me.yokeyword.indexablerv.IndexableLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PickCityActivity extends BaseExtendableActivity {

    @BindView(R.id.toolbar_back) RelativeLayout toolbarBack;
    @BindView(R.id.toolbar_left_img) ImageView toolbarLeftImg;
    @BindView(R.id.m_search_view) SearchView mSearchView;
    @BindView(R.id.indexable_layout) IndexableLayout indexableLayout;

    @BindView(R.id.m_progress_bar) FrameLayout mProgressBar;

    /**
     * true 定位选择城市 false 切换城市
     */
    private boolean fromLocation = false;

    /**
     * Every city from all the parsed CityBean groups in one flat list. It is filled on the worker
     * thread, and the list adapter's originalPosition indexes into it.
     */
    private List<CityEntity> cityList;
    private CityAdapter cityListAdapter;

    private boolean cityListLoaded;
    /**
     * Single-entry list backing the "current city" header. It holds either a placeholder or the
     * located city, and it is replaced in place by updateLocation.
     */
    private List<CityEntity> locationCities;

    /**
     * City passed in by the caller. Only its id is used, and it is sent with the focus-city
     * request; it is null when none was given.
     */
    private CityEntity userCity;

    private HotCityAdapter currentCityAdapter;

    private Thread locationThread;

    private SearchFragment searchFragment;

    /**
     * The CityEntity extra is read back in initData with getSerializableExtra, so it must travel
     * as a Serializable under the "user_city" key.
     */
    public static void start(Context context, boolean fromLocation, CityEntity userCity) {
        Intent intent = new Intent(context, PickCityActivity.class);
        intent.putExtra("location", fromLocation);
        intent.putExtra("user_city", userCity);
        context.startActivity(intent);
    }

    /**
     * Created with no Looper argument during activity construction, so messages are handled on the
     * main thread. Code 1 starts loading, 2 shows the loaded list, and 3 only logs a parse
     * failure.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                // Runs only after initData has returned, because message 1 waits in the main queue
                // behind it. initAdapters has therefore already created cityListAdapter and
                // searchFragment before loadCityData can post message 2.
                case 1:
                    locationThread = new Thread(new Runnable() {
                        @Override
                        public void run() {
                            loadCityData();
                        }
                    });
                    locationThread.start();
                    break;
                // Posted by loadCityData from the worker thread; touching views here instead of on
                // that thread is why the handler hop exists.
                case 2:
                    cityListLoaded = true;
                    showCityList();
                    Log.d("info", "城市列表加载成功");
                    break;
                case 3:
                    Log.d("info", "城市列表加载失败");
                    break;
                default:
                    break;
            }
        }
    };

    private void showCityList() {
        indexableLayout.setAdapter(cityListAdapter);
        // The callback fires once indexing is done; only then are the same cities handed to the
        // search overlay and the progress overlay hidden.
        cityListAdapter.setDatas(cityList, new IndexableAdapter.IndexCallback<CityEntity>() {
            @Override
            public void onFinished(List<EntityWrapper<CityEntity>> datas) {
                searchFragment.showCities(cityList);
                mProgressBar.setVisibility(View.GONE);
            }
        });
        indexableLayout.setOverlayStyle_Center();

        // The header row holding the located city sits above the indexed list.
        indexableLayout.addHeaderAdapter(currentCityAdapter);
    }

    /**
     * Runs on the worker thread. The JSON is cached in preferences under "city_data" after the
     * first asset read, so later openings skip the asset.
     */
    private void loadCityData() {
        cityList = new ArrayList<>();
        String cacheCity = (String) PrefsUtils.getPrefValue(this, "city_data", "");
        if (TextUtils.isEmpty(cacheCity)) {
            AssetReader reader = new AssetReader();
            cacheCity = reader.readAsset(this, "citys.json");
            PrefsUtils.putPrefValue(this, "city_data", cacheCity);
        }
        // If parsing fails, parseCities posts message 3 and returns an empty list, so message 2
        // still follows and an empty index is shown.
        ArrayList<CityBean> cities = parseCities(cacheCity);
        for (CityBean bean : cities) {
            List<CityEntity> list = bean.getList();
            for (CityEntity item : list) {
                cityList.add(item);
            }
        }
        handler.sendEmptyMessage(2);
    }

    private void bindListeners() {
        cityListAdapter.setOnItemContentClickListener(new IndexableAdapter.OnItemContentClickListener<CityEntity>() {
            @Override
            public void onItemClick(View v, int originalPosition, int currentPosition, CityEntity cityEntity) {
                // Negative positions are skipped; any other value indexes the flat cityList built
                // in loadCityData.
                if (originalPosition >= 0) {
                    selectCity(cityList.get(originalPosition));
                }
            }
        });
        currentCityAdapter.setClickListener(new ItemClickListener() {
            @Override
            public void onItemSelected(int position) {
                // Tapping the header's selectable part asks for location permission again, which
                // restarts the location service on success.
                requestLocationPermission();
            }

            @Override
            public void onItemClick(int position, View locationView) {
                if (null != locationCities && !locationCities.isEmpty()) {
                    CityEntity cityEntity = locationCities.get(0);
                    // Rejects the placeholders from initLocationCities and updateLocation
                    // ("定位中..." and "定位失败"), since they are not real cities.
                    if (cityEntity.getName().contains("定位")) {
                        ArmsUtils.snackbarText("请选择城市");
                        return;
                    }
                    selectCity(cityEntity);
                }
            }
        });

        searchFragment.setListener(new SearchFragment.OnCitySelectListener() {
            @Override
            public void onCitySelected(CityEntity city) {
                selectCity(city);
            }
        });
    }

    private void setupSearchView() {
        //定制SearchView
        if (styleSearchText()) return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // The overlay starts hidden, so the indexed list is visible until the user types.
        transaction.hide(searchFragment);
        transaction.commit();

        //监听输入框
        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {

            @Override
            public boolean onQueryTextChange(String key) {

                FragmentTransaction transaction;
                // Whitespace-only input counts as empty and hides the overlay. The key is still
                // passed to searchCities below either way.
                if (key.trim().length() > 0) {
                    if (searchFragment.isHidden()) {
                        transaction = getSupportFragmentManager().beginTransaction();
                        transaction.show(searchFragment);
                        transaction.commit();
                    }
                } else {
                    if (!searchFragment.isHidden()) {
                        transaction = getSupportFragmentManager().beginTransaction();
                        transaction.hide(searchFragment);
                        transaction.commit();
                    }
                }
                searchFragment.searchCities(key);

                return false;
            }

            @Override
            public boolean onQueryTextSubmit(String newText) {
                return false;
            }
        });
    }

    /**
     * Returns true only when the search view is absent, which tells setupSearchView to stop.
     * Otherwise it restyles the inner text field to 12sp with fixed text and hint colours.
     */
    private boolean styleSearchText() {
        if (mSearchView == null) {
            return true;
        }
        // The inner text field has no public handle, so its id is looked up by name in the app
        // package.
        int id = getResources().getIdentifier("search_src_text", "id", getPackageName());
        SearchView.SearchAutoComplete editText = mSearchView.findViewById(id);
        editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        editText.setTextColor(getResources().getColor(R.color.black_1f1f1f));
        editText.setHintTextColor(getResources().getColor(R.color.color_cccccc));
        return false;
    }

    private void initAdapters() {
        searchFragment = ((SearchFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_search));

        indexableLayout.setLayoutManager(new LinearLayoutManager(this));
        // Pinyin is configured with the Chinese city dictionary before the indexed list is filled.
        // This runs in initAdapters, ahead of showCityList.
        Pinyin.Config config = Pinyin.newConfig();
        config.with(CnCityDict.getInstance(this));
        Pinyin.init(config);

        indexableLayout.setCompareMode(0);
        cityListAdapter = new CityAdapter(this);

        // Must run before the header adapter is built, because that adapter is given
        // locationCities.
        initLocationCities();

        currentCityAdapter = new HotCityAdapter(this, "", "当前城市", locationCities);

    }

    private CityEntity currentCity;
    private CityEntity locatedCity;

    /**
     * With no stored located city, the header gets a placeholder with adcode "0", and currentCity
     * points to that same object. updateLocation's failure branch later renames it through both
     * references.
     */
    private List<CityEntity> initLocationCities() {
        locationCities = new ArrayList<>();
        CityEntity location = new CityEntity();
        if (locatedCity == null) {
            location.setName("定位中...");
            location.setAdcode("0");
            currentCity = location;
            locationCities.add(location);
        } else {
            locationCities.add(locatedCity);
        }

        return locationCities;
    }


    /**
     * Common end point for the list, header and search selections. Names containing "定位" are
     * refused, so neither placeholder can be saved.
     */
    private void selectCity(CityEntity city) {
        if (city.getName().contains("定位")) {
            ArmsUtils.snackbarText("请选择城市");
            return;
        }
        // Opened for location choice: the city is flagged as a location, stored and broadcast
        // under TAG_REFRESH_LOCATION_CITY, and the screen closes without any server call.
        if (fromLocation) {
            city.setLocation(true);
            AppPrefs.setLocationCity(this, city);
            EventBusUtil.postObject(city, "", EventBusTags.TAG_REFRESH_LOCATION_CITY);

            finish();
        } else {
            saveFocusedCity(city);
        }
    }

    /**
     * The network call runs on the io scheduler and the result is handled on the main thread.
     * Failures go to the app's rxErrorHandler and leave the screen open.
     */
    private void saveFocusedCity(final CityEntity city) {
        FocusCityModel model = new FocusCityModel(ArmsUtils.obtainAppComponentFromContext(this).repositoryManager());
        model.addFocusCity(userCity == null ? null : userCity.getId(), city)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(ArmsUtils.obtainAppComponentFromContext(this).rxErrorHandler()) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        city.setLocation(false);
                        AppPrefs.setAttentionCity(PickCityActivity.this, city);
                        EventBusUtil.postObject(city, "", EventBusTags.TAG_REFRESH_LOCATION_CITY);
                        // On the first run the flag is cleared and the screen stays open; on later
                        // runs it finishes after a successful save.
                        if (AppPrefs.isFirst(PickCityActivity.this)) {
                            AppPrefs.setFirst(PickCityActivity.this, false);
                        } else {
                            finish();
                        }
                    }
                });
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        setContentView(R.layout.activity_city_picker);
        ButterKnife.bind(this);
        requestLocationPermission();
        // Only queues loading; fromLocation, userCity and locatedCity below are read before the
        // handler runs it.
        handler.sendEmptyMessage(1);
        fromLocation = getIntent().getBooleanExtra("location", false);
        userCity = (CityEntity) getIntent().getSerializableExtra("user_city");
        // Read before initAdapters, because initLocationCities decides between the stored city and
        // a placeholder.
        locatedCity = AppPrefs.getLocationCity(this);
        currentCity = locatedCity;

        initAdapters();
        bindListeners();
        setupSearchView();

        // Started here regardless of the permission result; requestLocationPermission also starts
        // it when permission is granted.
        LocationService.startLocationService(this);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from the system settings page re-checks the location permission.
        if (requestCode == REQUEST_CODE_APP_SETTINGS) {
            requestLocationPermission();
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open search overlay and clears its query; only a second back leaves
        // the screen.
        if (!searchFragment.isHidden()) {
            mSearchView.setQuery(null, false);
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.hide(searchFragment);
            transaction.commit();
        } else {
            // When no city has been saved yet, the screen finishes instead of going through the
            // default back handling.
            if (TextUtils.isEmpty(AppPrefs.getCity(this))) {
                finish();
            } else {
                super.onBackPressed();
            }
        }
    }

    @OnClick(R.id.toolbar_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onDestroy() {
        // Stops updateLocation from receiving location events after the activity is gone.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    private static final int REQUEST_CODE_APP_SETTINGS = 1;

    /**
     * Opens this app's system details page; the result returns with REQUEST_CODE_APP_SETTINGS to
     * onActivityResult.
     */
    public void openAppSettings() {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        Uri uri = Uri.parse("package:" + getPackageName());
        intent.setData(uri);
        startActivityForResult(intent, REQUEST_CODE_APP_SETTINGS);
    }

    /**
     * Asks only for coarse location. A plain denial shows a snackbar, while a permanent denial
     * also shows the dialog that leads to the settings page.
     */
    public void requestLocationPermission() {
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                LocationService.startLocationService(PickCityActivity.this);
            }

            @Override
            public void onRequestPermissionFailure(List<String> perms) {
                ArmsUtils.snackbarText("未开启定位权限");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> perms) {
                ArmsUtils.snackbarText("未开启定位权限");

                showPermissionDenied();
            }
        }, new RxPermissions(this), ArmsUtils.obtainAppComponentFromContext(this).rxErrorHandler(), Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    public void showPermissionDenied() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this)
                .setTitle(R.string.power_dialog_title)
                .setMessage(R.string.power_dialog_message)
                .setPositiveButton(R.string.power_dialog_settings, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        openAppSettings();
                        dialog.dismiss();
                    }
                })
                .setNegativeButton(R.string.power_dialog_continue, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                    }
                })
                .setCancelable(true);

        builder.create();

        builder.show();
    }

    /**
     * Returns an empty list when the JSON parses to null or throws, so the caller never receives
     * null.
     */
    public ArrayList<CityBean> parseCities(String json) {
        ArrayList<CityBean> mCityBeans = new ArrayList<>();
        try {
            List<CityBean> provinceEntities = FJsonUtil.getArrayListUnHandler(json.trim(),
                    CityBean.class);
            if (provinceEntities != null) {
                mCityBeans.addAll(provinceEntities);
            }
        } catch (Exception e) {
            e.printStackTrace();
            handler.sendEmptyMessage(3);
        }
        return mCityBeans;
    }

    @Override
    public void viewClick(View v) {

    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {

    }

    /**
     * Runs on the main thread and handles only TAG_LOCATION events, whose data is an AMapLocation.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void updateLocation(BaseEvent event) {
        if (event != null && event.getType() == EventBusTags.TAG_LOCATION) {
            AMapLocation aMapLocation = (AMapLocation) event.getData();
            if (aMapLocation != null) {
                Log.e("TAG_LOCATION", "gpsCity = 1");
                // Error code 0 takes the success path. The header entry is swapped for a new city
                // built from the location fix.
                if (aMapLocation.getErrorCode() == 0) {
                    currentCityAdapter.removeData(currentCity);

                    String location;
                    // Uses the district name when there is one, else the city. For example, an
                    // empty district with city "X" gives a header named "X".
                    if (!TextUtils.isEmpty(aMapLocation.getDistrict())) {
                        location = aMapLocation.getDistrict();
                    } else {
                        location = aMapLocation.getCity();
                    }

                    locatedCity = new CityEntity();
                    locatedCity.setName(location);
                    locatedCity.setAdcode(aMapLocation.getAdCode());
                    locatedCity.setLongitude(aMapLocation.getLongitude());
                    locatedCity.setLatitude(aMapLocation.getLatitude());
                    locatedCity.setProvince(aMapLocation.getProvince());
                    locatedCity.setCity(aMapLocation.getCity());
                    locatedCity.setDistrict(aMapLocation.getDistrict());

                    Log.e("TAG_LOCATION", "gpsCity = " + new Gson().toJson(locatedCity));

                    // The shared header list is refilled in place so it again holds exactly the
                    // new located city.
                    locationCities.clear();
                    locationCities.add(locatedCity);

                    currentCity = locatedCity;

                    currentCityAdapter.addData(currentCity);
                    currentCityAdapter.notifyDataSetChanged();
                    // The header change is also pushed to whatever adapter the indexed list's
                    // RecyclerView currently holds, when one is attached.
                    if (null != indexableLayout && null != indexableLayout.getRecyclerView() && null != indexableLayout.getRecyclerView().getAdapter()) {
                        indexableLayout.getRecyclerView().getAdapter().notifyDataSetChanged();
                    }
                } else {
                    Log.e("AmapError", "location Error, ErrCode:"
                            + aMapLocation.getErrorCode() + ", errInfo:"
                            + aMapLocation.getErrorInfo());
                    // A failure after any earlier success keeps the last located city. Only a
                    // never-located placeholder is renamed to "定位失败".
                    if (locatedCity == null) {
                        currentCityAdapter.removeData(currentCity);
                        locationCities.get(0).setName("定位失败");
                        currentCity.setName("定位失败");
                        currentCityAdapter.addData(currentCity);
                        currentCityAdapter.notifyDataSetChanged();
                    }
                }

            }
            Log.d("PickCityActivity", "updateLocation: " + new Gson().toJson(aMapLocation));
        }
    }
}
