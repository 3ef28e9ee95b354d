/*
 * Fetches the instruction list with a signed request that carries no parameters except the sign
 * itself.
 */
package com.tornerel.earthquakewarn.sc.main.mvp.model;

import com.tornerel.baseproject.BaseResponse;
import com.tornerel.baseproject.data.AccountManager;
import com.tornerel.baseproject.mvp.model.BaseModel;
import com.tornerel.baseproject.utils.MD5Utils;
import com.tornerel.earthquakewarn.sc.api.EarthquakeApiService;
import com.tornerel.earthquakewarn.sc.bean.Instructions;
import com.tornerel.earthquakewarn.sc.contract2.InstructionsModel;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

public class InstructionsListModel extends BaseModel implements InstructionsModel {
    public InstructionsListModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<List<Instructions>>> getInstructionsList() {
        SortedMap<String, Object> paramsMap = new TreeMap<>();
        // The map is still empty when getSign reads it, so the account token is its only varying
        // input, and the sign becomes the map's only entry.
        paramsMap.put("sign", MD5Utils.getSign(paramsMap, AccountManager.getInstance(mRepositoryManager.getContext()).getToken()));
        return mRepositoryManager.obtainRetrofitService(EarthquakeApiService.class).getInstructionPageList(paramsMap);
    }
}
