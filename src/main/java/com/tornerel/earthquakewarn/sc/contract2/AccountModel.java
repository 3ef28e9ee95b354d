package com.tornerel.earthquakewarn.sc.contract2;

import com.tornerel.baseproject.BaseResponse;
import com.tornerel.baseproject.data.entity.Account;
import com.tornerel.baseproject.data.entity.Version;
import com.tornerel.earthquakewarn.sc.bean.PolicyBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.Map;

/**
 * Account fields go in as a String-to-Object map for both fetch and deletion. sendTestWarning takes the drill
 * topic and returns an untyped BaseResponse. deleteAccount yields a String payload.
 */
public interface AccountModel extends IModel {
    Observable<BaseResponse<PolicyBean>> getPolicy();

    Observable<BaseResponse> sendTestWarning(String topic);

    Observable<BaseResponse<Account>> getAccount(Map<String, Object> fields);

    Observable<BaseResponse<PolicyBean>> getAgreement();

    Observable<BaseResponse<String>> deleteAccount(Map<String, Object> fields);

    Observable<BaseResponse<Version>> getVersion();
}
