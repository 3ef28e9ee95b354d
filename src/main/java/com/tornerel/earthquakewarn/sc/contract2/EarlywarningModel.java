/*
 * Declares the model contract that returns an early-warning list as an Observable of BaseResponse.
 * It takes the same six arguments as BulletinModel: warning type, type, level, coordinates and a
 * SearchBean.
 */
package com.tornerel.earthquakewarn.sc.contract2;

import com.tornerel.baseproject.BaseResponse;
import com.tornerel.earthquakewarn.sc.bean.Earlywarning;
import com.tornerel.earthquakewarn.sc.bean.SearchBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface EarlywarningModel extends IModel {
    Observable<BaseResponse<List<Earlywarning>>> getEarlywarningList(int warnType, int type, int level, double latitude, double longitude, SearchBean search);
}
