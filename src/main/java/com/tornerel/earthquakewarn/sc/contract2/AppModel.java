package com.tornerel.earthquakewarn.sc.contract2;

import com.tornerel.baseproject.BaseResponse;
import com.tornerel.baseproject.data.entity.Version;
import com.tornerel.earthquakewarn.sc.bean.PolicyBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * AccountModel declares the same two policy and version queries with the same return types.
 */
public interface AppModel extends IModel {
    Observable<BaseResponse<PolicyBean>> getPolicy();

    Observable<BaseResponse<Version>> getVersion();
}
