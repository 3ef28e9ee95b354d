/*
 * Model contract that posts a map of parameters and gets back an Observable BaseResponse carrying
 * a String.
 */
package com.tornerel.earthquakewarn.sc.mvp.contract;

import com.tornerel.baseproject.BaseResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.Map;

public interface SubmitModel extends IModel {
    Observable<BaseResponse<String>> postData(Map<String, Object> params);
}
