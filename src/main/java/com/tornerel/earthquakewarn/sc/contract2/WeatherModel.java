package com.tornerel.earthquakewarn.sc.contract2;

import com.tornerel.baseproject.BaseResponse;
import com.tornerel.earthquakewarn.sc.bean.NaturalDisaster;
import com.tornerel.earthquakewarn.sc.bean.WeatherToday;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * Takes no arguments and returns a single WeatherToday wrapped in BaseResponse, or the disaster
 * news for the home ticker.
 */
public interface WeatherModel extends IModel {
    Observable<BaseResponse<WeatherToday>> getWeatherToday();

    Observable<BaseResponse<List<NaturalDisaster>>> getDisasters();
}
