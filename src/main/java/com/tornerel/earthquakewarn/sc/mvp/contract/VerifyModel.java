package com.tornerel.earthquakewarn.sc.mvp.contract;

import com.tornerel.baseproject.BaseResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * Model contract that checks a code against a phone number; the response body is untyped.
 */
public interface VerifyModel extends IModel {
    Observable<BaseResponse> checkVerifyCode(String phone, String code);
}
