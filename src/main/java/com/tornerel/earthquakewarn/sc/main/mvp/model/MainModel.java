/*
 * Supplies the main screen's two requests, the version check and the privacy policy, each returned
 * as a Retrofit observable. Neither request is signed.
 */
package com.tornerel.earthquakewarn.sc.main.mvp.model;

import com.tornerel.baseproject.BaseResponse;
import com.tornerel.baseproject.data.entity.Version;
import com.tornerel.baseproject.mvp.apiservice.ApiService;
import com.tornerel.baseproject.mvp.model.BaseModel;
import com.tornerel.earthquakewarn.sc.api.EarthquakeApiService;
import com.tornerel.earthquakewarn.sc.bean.PolicyBean;
import com.tornerel.earthquakewarn.sc.contract2.AppModel;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

public class MainModel extends BaseModel implements AppModel {
    public MainModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<Version>> getVersion() {
        // Asks for version type 8 through the base ApiService, unsigned. MineModel asks for the
        // same type through EarthquakeApiService.
        Map<String, Object> map = new HashMap<>();
        map.put("type", 8);
        return mRepositoryManager.obtainRetrofitService(ApiService.class).version(map);
    }

    @Override
    public Observable<BaseResponse<PolicyBean>> getPolicy() {
        // Takes no parameters. MineModel.getPolicy makes the same call.
        return mRepositoryManager.obtainRetrofitService(EarthquakeApiService.class).getPrivacyPolicy();
    }

}
