/*
 * Fetches natural-disaster news as Observables from EarthquakeApiService, obtained through the
 * repository manager: one call lists items by message type, the other requests a signed page. The
 * gson and application fields are filled after construction by NewsListModelMembersInjector.
 */
package com.tornerel.earthquakewarn.sc.main.mvp.model;

import android.app.Application;

import com.tornerel.baseproject.BaseResponse;
import com.tornerel.baseproject.data.AccountManager;
import com.tornerel.baseproject.mvp.model.BaseModel;
import com.tornerel.baseproject.utils.MD5Utils;
import com.tornerel.earthquakewarn.sc.api.EarthquakeApiService;
import com.tornerel.earthquakewarn.sc.bean.NaturalDisaster;
import com.tornerel.earthquakewarn.sc.contract2.NewsModel;
import com.google.gson.Gson;

import io.reactivex.Observable;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

public class NewsListModel extends BaseModel implements NewsModel {
    Gson gson;
    Application application;

    public NewsListModel(com.jess.arms.integration.IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<NaturalDisaster>>> getNaturalDisasterList(int newMsgType) {
        return mRepositoryManager.obtainRetrofitService(EarthquakeApiService.class)
                .getSpecialList(newMsgType);
    }

    @Override
    public Observable<BaseResponse<List<NaturalDisaster>>> getNaturalDisasterPage(int page, int pageSize, int newsType, int type) {

        // TreeMap keeps keys sorted, so page=2, pageSize=20, newsType=1 are held as newType=1,
        // pageNo=2, pageSize=20 when the sign is computed.
        SortedMap<String, Object> params = new TreeMap<>();
        params.put("pageNo", page);
        params.put("pageSize", pageSize);
        params.put("newType", newsType);

        // The sign is derived from the three paging entries and the stored account token before
        // being put in, so it never covers itself.
        params.put("sign", MD5Utils.getSign(params,AccountManager.getInstance(mRepositoryManager.getContext()).getToken()));
        return mRepositoryManager.obtainRetrofitService(EarthquakeApiService.class)
                .getNewMsgPageList(params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
