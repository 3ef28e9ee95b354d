/*
 * Each request returns an RxJava Observable of a BaseResponse: feedback for a bulletin id with an
 * untyped body, product tags for a bulletin id, and bulletin detail looked up by id plus event id.
 */
package com.tornerel.earthquakewarn.sc.bulletin.mvp.contract;

import com.tornerel.baseproject.BaseResponse;
import com.tornerel.earthquakewarn.sc.bean.Bulletin;
import com.tornerel.earthquakewarn.sc.bean.ProductTag;

import io.reactivex.Observable;

import java.util.List;

/**
 * 功能说明：本页面所有请求的契约
 */
public interface BulletinModel extends com.jess.arms.mvp.IModel {

    Observable<BaseResponse<Object>> submitFeedback(String bulletinId, String result);

    Observable<BaseResponse<List<ProductTag>>> getProductTags(String bulletinId);

    Observable<BaseResponse<Bulletin>> getBulletinDetail(String id, String eventId);

}
