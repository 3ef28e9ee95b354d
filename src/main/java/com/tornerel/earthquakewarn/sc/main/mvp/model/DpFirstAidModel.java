/*
 * Builds the signed request for one page of first-aid entries and returns the Retrofit observable
 * for it. The parameters go into a TreeMap. MD5Utils computes the sign from them and the account
 * token, and the sign is then added to the same map before the service call.
 */
package com.tornerel.earthquakewarn.sc.main.mvp.model;

import android.app.Application;

import com.tornerel.baseproject.BaseResponse;
import com.tornerel.baseproject.data.AccountManager;
import com.tornerel.baseproject.mvp.model.BaseModel;
import com.tornerel.baseproject.utils.MD5Utils;
import com.tornerel.earthquakewarn.sc.api.EarthquakeApiService;
import com.tornerel.earthquakewarn.sc.bean.FirstAidBean;
import com.tornerel.earthquakewarn.sc.contract2.FirstAidModel;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

public class DpFirstAidModel extends BaseModel implements FirstAidModel {
    com.google.gson.Gson gson;
    Application application;

    public DpFirstAidModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<FirstAidBean>>> getFirstAidList(int pageNo, int pageSize) {
        // TreeMap keeps its keys sorted, so getSign sees the parameters in a fixed order whatever
        // order they were put in.
        SortedMap<String, Object> paramsMap = new TreeMap<>();
        paramsMap.put("pageNo", pageNo);
        paramsMap.put("pageSize", pageSize);

        // getSign runs before put, so the sign covers pageNo and pageSize but not itself.
        paramsMap.put("sign", MD5Utils.getSign(paramsMap, AccountManager.getInstance(mRepositoryManager.getContext()).getToken()));
        return mRepositoryManager.obtainRetrofitService(EarthquakeApiService.class).getFirstAidPageList(paramsMap);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
