/*
 * Model contract that fetches version information as an Observable BaseResponse of Version.
 */
package com.tornerel.earthquakewarn.sc.mvp.contract;

import com.tornerel.baseproject.BaseResponse;
import com.tornerel.baseproject.data.entity.Version;
import com.jess.arms.mvp.IModel;

import io.reactivex.Observable;

public interface VersionModel extends IModel {
    Observable<BaseResponse<Version>> getVersion();
}
