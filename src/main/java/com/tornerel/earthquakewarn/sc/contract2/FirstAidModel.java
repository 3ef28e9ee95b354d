/*
 * Declares the model contract returning first-aid items as an Observable of BaseResponse, chosen
 * by a type and a page argument.
 */
package com.tornerel.earthquakewarn.sc.contract2;

import com.tornerel.baseproject.BaseResponse;
import com.tornerel.earthquakewarn.sc.bean.FirstAidBean;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface FirstAidModel extends IModel {
    Observable<BaseResponse<List<FirstAidBean>>> getFirstAidList(int type, int page);
}
