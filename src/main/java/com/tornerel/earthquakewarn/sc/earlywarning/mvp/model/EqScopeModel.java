/*
 * Saves the user's push-scope setting. It collects the account id, stored location, type and
 * pushScope into a sorted map, then signs that map with the account token. The map is sent through
 * savePushScopeSet, and the server's Observable is returned.
 */
package com.tornerel.earthquakewarn.sc.earlywarning.mvp.model;

import android.app.Application;

import com.tornerel.baseproject.BaseResponse;
import com.tornerel.baseproject.data.AccountManager;
import com.tornerel.baseproject.utils.MD5Utils;
import com.tornerel.earthquakewarn.sc.api.EarthquakeApiService;
import com.tornerel.earthquakewarn.sc.contract.PushScopeModel;
import com.tornerel.earthquakewarn.sc.utils.AppPrefs;
import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.SortedMap;
import java.util.TreeMap;

public class EqScopeModel extends BaseModel
        implements PushScopeModel {
    Gson gson;
    Application application;

    public EqScopeModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }



    @Override
    public Observable<BaseResponse> savePushScope(int type,int pushScope) {
        SortedMap<String, Object> params = new TreeMap<>();
        params.put("appUserId", AccountManager.getInstance(mRepositoryManager.getContext()).getId());
        // nightDisturb is sent as 2 on every call; callers have no way to change it.
        params.put("nightDisturb",2);
        params.put("longitude",AppPrefs.getLongitude(mRepositoryManager.getContext()));
        params.put("latitude",AppPrefs.getLatitude(mRepositoryManager.getContext()));
        params.put("type",type);
        params.put("pushScope",pushScope);
        // getSign receives the map as it stands at this point, so a parameter put after this line
        // is not seen when the sign is made. The TreeMap hands the keys over in sorted order
        // whatever order they were added in.
        params.put("sign", MD5Utils.getSign(params,AccountManager.getInstance(mRepositoryManager.getContext()).getToken()));

        return mRepositoryManager
                .obtainRetrofitService(EarthquakeApiService.class).savePushScopeSet(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
