package com.tornerel.earthquakewarn.sc.contract2;

import com.tornerel.baseproject.BaseResponse;
import com.tornerel.earthquakewarn.sc.bean.WeatherToday;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

/**
 * Takes no arguments and returns a single WeatherToday wrapped in BaseResponse.
 */
public interface WeatherModel extends IModel {
    Observable<BaseResponse<WeatherToday>> getWeatherToday();
}
