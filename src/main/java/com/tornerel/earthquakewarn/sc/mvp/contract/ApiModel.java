package com.tornerel.earthquakewarn.sc.mvp.contract;

import com.tornerel.baseproject.BaseResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * Model contract of the feedback screen: the feedback itself and an image upload that returns the uploaded paths.
 */
public interface ApiModel extends IModel {
    Observable<BaseResponse> submitFeedback(int typeId, String content, String tel, String image);
    Observable<BaseResponse<List<String>>> uploadImages(List<String> images);
}
