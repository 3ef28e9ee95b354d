package com.tornerel.earthquakewarn.sc.contract2;

import com.tornerel.baseproject.BaseResponse;
import com.tornerel.baseproject.data.entity.Account;
import com.tornerel.baseproject.data.entity.Version;
import com.tornerel.earthquakewarn.sc.bean.PolicyBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Account fields go in as a String-to-Object map for both fetch and update. logout takes the token
 * string and returns an untyped BaseResponse. updateAccount yields a String payload.
 */
public interface AccountModel extends IModel {
    Observable<BaseResponse<PolicyBean>> getPolicy();

    Observable<BaseResponse> logout(String token);

    Observable<BaseResponse<Account>> getAccount(Map<String, Object> fields);

    Observable<BaseResponse<PolicyBean>> getPolicyDetail();

    Observable<BaseResponse<String>> updateAccount(Map<String, Object> fields);

    Observable<BaseResponse<Version>> getVersion();
}
