/*
 * Backs the account screen with Retrofit requests for the user record, the version, account
 * deletion, a test warning, the agreement and the privacy policy. None of them is signed here.
 * getAccount and deleteAccount pass the caller's map through as given. The other methods build
 * their parameters themselves, and the test warning reads the stored coordinates from AppPrefs.
 */
package com.tornerel.earthquakewarn.sc.main.mvp.model;

import android.app.Application;

import com.tornerel.baseproject.BaseResponse;
import com.tornerel.baseproject.data.entity.Account;
import com.tornerel.baseproject.data.entity.Version;
import com.tornerel.baseproject.mvp.model.BaseModel;
import com.tornerel.earthquakewarn.sc.api.EarthquakeApiService;
import com.tornerel.earthquakewarn.sc.bean.PolicyBean;
import com.tornerel.earthquakewarn.sc.contract2.AccountModel;
import com.tornerel.earthquakewarn.sc.utils.AppPrefs;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

public class MineModel extends BaseModel implements AccountModel {
    com.google.gson.Gson gson;
    Application application;

    public MineModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<Account>> getAccount(Map<String, Object> params) {
        // The caller builds the parameters, so any keys the endpoint needs must already be in
        // params.
        return mRepositoryManager.obtainRetrofitService(EarthquakeApiService.class).getUserById(params);
    }

    @Override
    public Observable<BaseResponse<Version>> getVersion() {
        // Same version type 8 as MainModel, but this one goes through EarthquakeApiService. The request is
        // unsigned.
        SortedMap<String, Object> paramsMap = new TreeMap<>();
        paramsMap.put("type", 8);
        return mRepositoryManager.obtainRetrofitService(EarthquakeApiService.class).getVersion(paramsMap);
    }

    @Override
    public Observable<BaseResponse<String>> deleteAccount(Map<String, Object> account) {
        // As with getAccount, the caller's map is forwarded untouched, and the response body is
        // typed as a String.
        return mRepositoryManager.obtainRetrofitService(EarthquakeApiService.class).deleteAccount(account);
    }

    @Override
    public Observable<BaseResponse> sendTestWarning(String topic) {
        // The test warning is placed at the stored longitude and latitude under the given topic,
        // with mqType fixed at 2.
        SortedMap<String, Object> paramsMap = new TreeMap<>();
        paramsMap.put("Lon", AppPrefs.getLongitude(mRepositoryManager.getContext()));
        paramsMap.put("Lat", AppPrefs.getLatitude(mRepositoryManager.getContext()));
        paramsMap.put("topic", topic);
        paramsMap.put("mqType", 2);
        return mRepositoryManager.obtainRetrofitService(EarthquakeApiService.class).generateEarlywarning(paramsMap);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public Observable<BaseResponse<PolicyBean>> getAgreement() {
        // The agreement comes from the getExceptions endpoint, with no parameters.
        return mRepositoryManager.obtainRetrofitService(EarthquakeApiService.class).getExceptions();
    }

    @Override
    public Observable<BaseResponse<PolicyBean>> getPolicy() {
        // Same call as MainModel.getPolicy.
        return mRepositoryManager.obtainRetrofitService(EarthquakeApiService.class).getPrivacyPolicy();
    }
}
