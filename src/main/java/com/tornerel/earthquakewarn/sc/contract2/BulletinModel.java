/*
 * Declares the model contract that returns a bulletin list as an RxJava Observable of
 * BaseResponse, given warning type, type, level, latitude, longitude and a SearchBean.
 */
package com.tornerel.earthquakewarn.sc.contract2;

import com.tornerel.baseproject.BaseResponse;
import com.tornerel.earthquakewarn.sc.bean.Bulletin;
import com.tornerel.earthquakewarn.sc.bean.SearchBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface BulletinModel extends IModel {
    Observable<BaseResponse<List<Bulletin>>> getBulletinList(int warnType, int type, int level, double latitude, double longitude, SearchBean search);
}
