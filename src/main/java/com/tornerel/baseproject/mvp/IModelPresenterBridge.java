/*
 * Callback contract through which a data source reports each request's result or known error back
 * to a presenter, tagged by requestCode, while also tracking the requests' Disposables.
 */
package com.tornerel.baseproject.mvp;

import com.tornerel.baseproject.BaseResponse;
import com.tornerel.baseproject.network.exception.ApiException;

/**
 * 数据分发桥梁，用于分发presenter 的回调.
 */
public interface IModelPresenterBridge extends IRequestDispose {
    void onDataSuccess(int requestCode, BaseResponse baseResponse);

    void onDataOOrLSuccess(int requestCode, Object bean);                   //对服务器返回数据的反馈

    void onErrorData(int requestCode, ApiException ex);                     //对已知错误、异常的反馈
}
