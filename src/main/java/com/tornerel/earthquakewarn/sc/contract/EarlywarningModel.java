/*
 * Model contract that fetches one Earlywarning by its String id, wrapped in BaseResponse and
 * delivered as an RxJava Observable.
 */
package com.tornerel.earthquakewarn.sc.contract;

import com.tornerel.baseproject.BaseResponse;
import com.tornerel.earthquakewarn.sc.bean.Earlywarning;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface EarlywarningModel extends IModel {
    Observable<BaseResponse<Earlywarning>> loadEarlywarning(String id);
}
