/*
 * Model contract for loading the city list, returned as an Observable BaseResponse of CityEntity
 * items.
 */
package com.tornerel.earthquakewarn.sc.mvp.contract;

import com.tornerel.baseproject.BaseResponse;
import com.tornerel.baseproject.data.entity.CityEntity;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface CityModel extends IModel {
    Observable<BaseResponse<List<CityEntity>>> getCities();
}
