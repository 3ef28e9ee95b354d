package com.tornerel.earthquakewarn.sc.mvp.contract;

import com.tornerel.baseproject.BaseResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * Model contract that saves the quiet-night start and end times; the response body is untyped.
 */
public interface SleepTimeModel extends IModel {
    Observable<BaseResponse> saveSleepTime(String beginTime, String endTime);
}
