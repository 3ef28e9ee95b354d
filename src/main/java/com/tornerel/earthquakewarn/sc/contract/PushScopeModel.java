/*
 * Saves an int push scope for an int type; the response body is untyped.
 */
package com.tornerel.earthquakewarn.sc.contract;

import com.tornerel.baseproject.BaseResponse;

import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface PushScopeModel extends IModel {
    Observable<BaseResponse> savePushScope(int type, int pushScope);
}
