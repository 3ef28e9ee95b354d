package com.tornerel.earthquakewarn.sc.mvp.contract;

import com.tornerel.baseproject.BaseResponse;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

import java.util.List;

/**
 * Model contract for a generic fetch and an image upload that returns a list of strings.
 */
public interface ApiModel extends IModel {
    Observable<BaseResponse> fetchData(int attachSize, String param1, String param2, String param3);
    Observable<BaseResponse<List<String>>> uploadImages(List<String> images);
}
