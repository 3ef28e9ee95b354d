/*
 * Retrofit declarations whose methods each return an RxJava Observable of BaseResponse: a GET
 * fetching upload tokens with type and count query values, and a form-encoded POST for version
 * data.
 */
package com.tornerel.baseproject.mvp.apiservice;

import com.tornerel.baseproject.BaseResponse;
import com.tornerel.baseproject.data.entity.QiniuTokenInfo;
import com.tornerel.baseproject.data.entity.Version;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface ApiService {
    /**
     * 上传文件前，获取七牛token
     *
     * @param resourceType
     * @param count
     * @return
     */
    @GET("sys/qiniu/getToken")
    Observable<BaseResponse<List<QiniuTokenInfo>>> getToken(@Query("uploadType") String resourceType, @Query("uploadCount") String count);

    /**
     * Each map entry becomes one form field named by its key; Retrofit rejects null keys or values
     * when building the request.
     */
    @FormUrlEncoded
    @POST("api/version/getVersion ")
    Observable<BaseResponse<Version>> version(@FieldMap Map<String, Object> map);

}
