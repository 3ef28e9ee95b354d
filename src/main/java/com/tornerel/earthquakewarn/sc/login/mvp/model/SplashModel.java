/*
 * Model for the splash screen's policy contract. Both methods obtain the earthquake API service
 * from the repository manager. loadPolicyDetail returns the privacy-policy call and
 * loadPolicyItems returns getExceptions, the same two endpoints LoginModel uses for policy and
 * agreement.
 */
package com.tornerel.earthquakewarn.sc.login.mvp.model;

import com.tornerel.baseproject.BaseResponse;
import com.tornerel.baseproject.mvp.model.BaseModel;
import com.tornerel.earthquakewarn.sc.api.EarthquakeApiService;
import com.tornerel.earthquakewarn.sc.bean.PolicyBean;
import com.tornerel.earthquakewarn.sc.policy.contract.PolicyModel;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

public class SplashModel extends BaseModel implements PolicyModel {
    public SplashModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }

    @Override
    public Observable<BaseResponse<PolicyBean>> loadPolicyDetail() {
        return mRepositoryManager.obtainRetrofitService(EarthquakeApiService.class).getPrivacyPolicy();
    }

    @Override
    public Observable<BaseResponse<PolicyBean>> loadPolicyItems() {
        return mRepositoryManager.obtainRetrofitService(EarthquakeApiService.class).getExceptions();
    }
}
