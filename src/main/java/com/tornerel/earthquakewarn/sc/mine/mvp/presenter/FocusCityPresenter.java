/*
 * Drives the focus-city screen. Each resume shows the stored located city and reloads the
 * attention cities through request with tag 1. The result comes back in onDataOOrLSuccess, which
 * takes the first city as selectedCity, saves it to AppPrefs and updates push tags. locate and
 * pickCity both ask for coarse location first. locate then starts LocationService, and pickCity
 * opens PickCityActivity with selectedCity.
 */
package com.tornerel.earthquakewarn.sc.mine.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.tornerel.baseproject.data.entity.CityEntity;
import com.tornerel.baseproject.mvp.presenter.BasePresenter;
import com.tornerel.earthquakewarn.sc.login.mvp.view.activity.PickCityActivity;
import com.tornerel.earthquakewarn.sc.mvp.contract.CityModel;
import com.tornerel.earthquakewarn.sc.mvp.contract.FocusCityView;
import com.tornerel.earthquakewarn.sc.service.LocationService;
import com.tornerel.earthquakewarn.sc.utils.AppPrefs;
import com.tornerel.earthquakewarn.sc.utils.SystemUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class FocusCityPresenter extends BasePresenter<CityModel, FocusCityView> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    RxPermissions rxPermissions;

    /**
     * Null until a list with at least one entry arrives. When a later result is empty, it keeps
     * its last value and is still passed to PickCityActivity.
     */
    private CityEntity selectedCity;

    public FocusCityPresenter(CityModel model, FocusCityView view) {
        super(model, view);
    }

    /**
     * Runs on every resume, so the city list is fetched again each time the screen returns to the
     * front.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume() {
        // A stored city with a name shows that name and hides the hint. A missing or unnamed
        // city shows the placeholder texts and the hint.
        CityEntity attentionCity = AppPrefs.getLocationCity(mRootView.getActivity());
        if (attentionCity != null && !TextUtils.isEmpty(attentionCity.getName())) {
            mRootView.showLocatedCity(attentionCity.getName(), "");
            mRootView.setHintVisible(false);
        } else {
            mRootView.showLocatedCity("未定位", "未获取定位权限");
            mRootView.setHintVisible(true);
        }

        loadFocusCity();
    }

    public void loadFocusCity() {
        // Tag 1 is the case that onDataOOrLSuccess handles.
        request(mModel.getCities(), 1);
    }

    @Override
    public void onDataOOrLSuccess(int what, Object data) {
        switch (what) {
            case 1:
                // Unchecked cast. It relies on getCities emitting a List of CityEntity for tag 1.
                List<CityEntity> list = (List<CityEntity>) data;
                if (list != null && !list.isEmpty()) {
                    // Only the first entry counts. [A, B] selects A. If A has no name, the add
                    // button shows, A still becomes selectedCity, and AppPrefs keeps whatever it
                    // held before.
                    selectedCity = list.get(0);
                    if (!TextUtils.isEmpty(selectedCity.getName())) {
                        mRootView.setAddCityVisible(false);
                        mRootView.showAttentionCity(selectedCity.getName());
                        AppPrefs.setAttentionCity(mRootView.getActivity(), selectedCity);
                    } else {
                        mRootView.setAddCityVisible(true);
                    }
                } else {
                    // A null or empty result clears the stored attention city.
                    AppPrefs.setAttentionCity(mRootView.getActivity(), null);
                    mRootView.setAddCityVisible(true);
                }
                // Runs for every tag-1 result, including an empty list.
                SystemUtils.updatePushTags(mRootView.getActivity());
                break;
            default:
                break;
        }
    }

    /**
     * The locating text shows before the permission answer arrives. A denial replaces it with the
     * no-permission text.
     */
    public void locate() {
        mRootView.showMessage("定位中...");
        String[] permissions = new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION
        };
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                LocationService.startLocationService(mRootView.getContext());
            }

            @Override
            public void onRequestPermissionFailure(List<String> permission) {
                mRootView.showMessage("未开启定位权限");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permission) {
                mRootView.showMessage("未开启定位权限");
            }
        }, rxPermissions, errorHandler, permissions);
    }

    public void pickCity() {
        String[] permissions = new String[]{
                Manifest.permission.ACCESS_COARSE_LOCATION
        };
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                // With the permission granted, the second argument is always false.
                PickCityActivity.start(mRootView.getActivity(), false, selectedCity);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permission) {
                mRootView.showMessage("未开启定位权限");
                CityEntity attentionCity = AppPrefs.getLocationCity(mRootView.getActivity());
                // The second argument is true only when no located city is stored. Both denial
                // branches do the same thing.
                PickCityActivity.start(mRootView.getActivity(), attentionCity == null, selectedCity);
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permission) {
                mRootView.showMessage("未开启定位权限");
                CityEntity attentionCity = AppPrefs.getLocationCity(mRootView.getActivity());
                PickCityActivity.start(mRootView.getActivity(), attentionCity == null, selectedCity);
            }
        }, rxPermissions, errorHandler, permissions);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown. Permission requests made later would receive null.
        this.errorHandler = null;
    }
}
