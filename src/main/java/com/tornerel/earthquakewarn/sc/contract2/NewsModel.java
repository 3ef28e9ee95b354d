/*
 * Declares the model contract for natural disasters. One method fetches a list by type; the other
 * fetches a page, given type, page, limit and source.
 */
package com.tornerel.earthquakewarn.sc.contract2;

import com.tornerel.baseproject.BaseResponse;
import com.tornerel.earthquakewarn.sc.bean.NaturalDisaster;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

public interface NewsModel extends IModel {
    Observable<BaseResponse<List<NaturalDisaster>>> getNaturalDisasterList(int type);

    Observable<BaseResponse<List<NaturalDisaster>>> getNaturalDisasterPage(int type, int page, int limit, int source);
}
