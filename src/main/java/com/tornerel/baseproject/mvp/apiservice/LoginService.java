/*
 * Retrofit login endpoints, each returning an RxJava Observable of BaseResponse: one GET for an
 * image validation code and five form-encoded POSTs for the SMS code, mobile login, the userSetWx
 * and userSetMobile settings, and third-party login. Every POST sends its @FieldMap map as form
 * fields named by the map keys.
 */
package com.tornerel.baseproject.mvp.apiservice;

import android.graphics.Bitmap;

import com.tornerel.baseproject.BaseResponse;
import com.tornerel.baseproject.data.entity.Account;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;

public interface LoginService {

    /**
     * 获取验证码
     * @return
     */
    @GET("api/common/getValidateCode")
    Observable<BaseResponse<Bitmap>> getValidateCode();

    /**
     * 获取短信验证码*
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/common/takeCode")
    Observable<BaseResponse<Object>> tackCode(@FieldMap HashMap<String, Object> map);

    /**
     * App登录
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/login/mobileLogin")
    Observable<BaseResponse<Account>> mobileLogin(@FieldMap HashMap<String, Object> map);

    /**
     * 用户微信号设置
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/login/userSetWx")
    Observable<BaseResponse<Account>> userSetWx(@FieldMap Map<String, Object> map);

    /**
     * 用户手机设置
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/login/userSetMobile")
    Observable<BaseResponse<Account>> setMobile(@FieldMap Map<String, Object> map);

    /**
     * 第三方登录
     * @param map
     * @return
     */
    @FormUrlEncoded
    @POST("api/login/appThirdLogin")
    Observable<BaseResponse<Account>> thirdLogin(@FieldMap HashMap<String, Object> map);

}
