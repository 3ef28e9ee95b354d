/*
 * Model contract with two loads of a PolicyBean response, the detail and the items, each returned
 * as an Observable.
 */
package com.tornerel.earthquakewarn.sc.policy.contract;

import com.jess.arms.mvp.IModel;
import com.tornerel.baseproject.BaseResponse;
import com.tornerel.earthquakewarn.sc.bean.PolicyBean;

import io.reactivex.Observable;

/**
 * 启动页：隐私政策和服务协议
 */
public interface PolicyModel extends IModel {
    Observable<BaseResponse<PolicyBean>> loadPolicyDetail();

    Observable<BaseResponse<PolicyBean>> loadPolicyItems();
}
