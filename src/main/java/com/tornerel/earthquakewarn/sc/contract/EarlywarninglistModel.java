/*
 * Model contract that loads an Earlywarninglist for a long minId and a String type, as an
 * Observable of BaseResponse.
 */
package com.tornerel.earthquakewarn.sc.contract;

import com.tornerel.baseproject.BaseResponse;
import com.tornerel.earthquakewarn.sc.bean.Earlywarninglist;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface EarlywarninglistModel extends IModel {
    Observable<BaseResponse<Earlywarninglist>> loadEarlywarninglist(long minId, String type);
}
