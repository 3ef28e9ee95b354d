/*
 * Model contract for SMS login in which each call returns an Observable BaseResponse: two
 * PolicyBean loads, a code request with an untyped body, and a login that yields an Account.
 */
package com.tornerel.earthquakewarn.sc.policy.contract;

import com.jess.arms.mvp.IModel;
import com.tornerel.baseproject.BaseResponse;
import com.tornerel.baseproject.data.entity.Account;
import com.tornerel.earthquakewarn.sc.bean.PolicyBean;

import io.reactivex.Observable;

/**
 * 登录：隐私政策、服务协议、发送短信验证码、登录
 */
public interface SmsLoginModel extends IModel {
    Observable<BaseResponse<PolicyBean>> loadPolicy();

    Observable<BaseResponse<Object>> sendSmsCode(String phone, String checkCode, String uuid);

    Observable<BaseResponse<PolicyBean>> loadAgreement();

    Observable<BaseResponse<Account>> login(String mobile, String code);
}
