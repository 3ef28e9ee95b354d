/*
 * Retrofit interface for the server API. Each method maps to one relative endpoint, and the
 * generated implementation returns RxJava Observables of the shared BaseResponse envelope. Read
 * endpoints mostly use GET with a QueryMap of query parameters. Write endpoints use form-encoded
 * POST with a FieldMap, and uploadAppFiles sends multipart parts. The Observables send nothing
 * until subscribed, for example through BasePresenter.request. Because paths are relative, they
 * resolve against whatever base URL the Retrofit instance is built with.
 */
package com.tornerel.earthquakewarn.sc.api;

import com.tornerel.baseproject.BaseResponse;
import com.tornerel.baseproject.data.entity.Account;
import com.tornerel.baseproject.data.entity.CityEntity;
import com.tornerel.baseproject.data.entity.Version;
import com.tornerel.earthquakewarn.sc.bean.Bulletin;
import com.tornerel.earthquakewarn.sc.bean.Earlywarning;
import com.tornerel.earthquakewarn.sc.bean.Earlywarninglist;
import com.tornerel.earthquakewarn.sc.bean.FirstAidBean;
import com.tornerel.earthquakewarn.sc.bean.Instructions;
import com.tornerel.earthquakewarn.sc.bean.NaturalDisaster;
import com.tornerel.earthquakewarn.sc.bean.PolicyBean;
import com.tornerel.earthquakewarn.sc.bean.ProductTag;
import com.tornerel.earthquakewarn.sc.bean.WeatherToday;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.MultipartBody;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

/**
 * Several save endpoints declare a raw BaseResponse, so their data reaches callers untyped. Map
 * values are converted to strings when the request is built, and Retrofit rejects a null value in
 * a QueryMap or FieldMap with an exception. uploadAppFiles sends each MultipartBody.Part as given
 * and expects a list of strings back.
 */
public interface EarthquakeApiService {


    //上传文件

    @Multipart
    @POST("api/upload/uploadAppFiles")
    Observable<BaseResponse<List<String>>> uploadAppFiles(@Part List<MultipartBody.Part> partList);


    /**
     * Each map entry becomes one name=value query parameter; an empty map sends the bare path, and
     * the data is parsed as Account.
     */
    @GET("api/appUser/getByUserId")
    Observable<BaseResponse<Account>> getUserById(@QueryMap Map<String, Object> options);



    /**
     * Takes no parameters; its data is parsed as PolicyBean, the same type getPrivacyPolicy
     * returns.
     */
    @GET("api/exceptions/getExceptions")
    Observable<BaseResponse<PolicyBean>> getExceptions();


    /**
     * 删除账户
     */

    @FormUrlEncoded
    @POST("api/login/deleteAccount")
    Observable<BaseResponse<String>> deleteAccount(@FieldMap Map<String, Object> options);
    
    
    /**
     * 修改用户名
     */

    @FormUrlEncoded
    @POST("api/appUser/updateUserName")
    Observable<BaseResponse<String>> updateUserName(@FieldMap Map<String, Object> options);
    
    
    
    /**
     * 获取App首页消息 速览
     *
     * @param newType
     */
    @GET("api/newMsg/getIsSpecialList")
    Observable<BaseResponse<List<NaturalDisaster>>> getSpecialList(@Query("newType") int newType);


    /**
     * 获取急救知识
     */
    @GET("api/firstAidKnowledge/jsonPageList")
    Observable<BaseResponse<List<FirstAidBean>>> getFirstAidPageList( @QueryMap Map<String, Object> options);


    /**
     * Declared with Object data, so callers get an untyped value and must check its shape
     * themselves before use.
     */
    @GET("api/bulletin/upReceiveSourceProducts")
    Observable<BaseResponse<Object>> getUpReceiveSourceProducts(@QueryMap Map<String, Object> options);


    
    /**
     * 设置手机中的夜间勿扰
     *
     * @param options
     */
    @FormUrlEncoded
    @POST("api/userSet/saveSleepTimeSet")
    Observable<BaseResponse> saveSleepTimeSet(@FieldMap Map<String, Object> options);

    /**
     * 获取推送内容
     *
     * @param options
     */
    @GET("api/bulletin/getBulletinInfo")
    Observable<BaseResponse<Bulletin>> getBulletinInfo(@QueryMap Map<String, Object> options);

    /**
     * 获取App首页消息 速览
     *
     * @param options
     */
    @GET("api/newMsg/jsonPageList")
    Observable<BaseResponse<List<NaturalDisaster>>> getNewMsgPageList( @QueryMap Map<String, Object> options);

    /**
     * 获取预警信息
     *
     * @param options
     */
    @GET("api/earlywarning/getEarlywarningInfo")
    Observable<BaseResponse<Earlywarninglist>> getEarlywarningInfo( @QueryMap Map<String, Object> options);

    /**
     * 提交意见反馈
     *
     * @param options
     */
    @FormUrlEncoded
    @POST("api/appFeedback/save")
    Observable<BaseResponse> saveFeedback(@FieldMap Map<String, Object> options);

    /**
     * 版本升级
     *
     * @param options
     */
    @FormUrlEncoded
    @POST("api/version/getVersion")
    Observable<BaseResponse<Version>> getVersion(@FieldMap Map<String, Object> options);

    /**
     * 生成预警信息
     *
     * @param options
     */
    @GET("api/earlywarning/generateEarlywarning")
    Observable<BaseResponse> generateEarlywarning(@QueryMap Map<String, Object> options);

    /**
     * 获取用户所在省 实时天气
     *
     * @param options
     */
    @FormUrlEncoded
    @POST("api/weather/getWeatherTodaySc")
    Observable<BaseResponse<WeatherToday>> getWeatherTodaySc(@FieldMap Map<String, Object> options);

    /**
     * 获取用户城市列表
     *
     * @param options
     */
    @GET("api/userCity/getUserCityList")
    Observable<BaseResponse<List<CityEntity>>> getUserCityList(@QueryMap Map<String, Object> options);


    /**
     * 获取产品源唯一标示列表
     *
     * @param options
     */
    @GET("api/bulletin/getSourceProducts")
    Observable<BaseResponse<List<ProductTag>>> getSourceProducts(@QueryMap Map<String, Object> options);


    /**
     * 获取公告分页列表
     * @param options
     */
    @GET("api/bulletin/jsonPageList")
    Observable<BaseResponse<List<Bulletin>>> getBulletinPageList(@QueryMap Map<String, Object> options);


    /**
     * 个人中心 推送消息 消息设置的保存
     * @param options
     */
    @FormUrlEncoded
    @POST("api/userSet/savePushScopeSet")
    Observable<BaseResponse> savePushScopeSet(@FieldMap Map<String, Object> options);

    /**
     * 获取预警消息列表
     * @param options
     */
    @GET("api/earlywarning/jsonPageList")
    Observable<BaseResponse<List<Earlywarning>>> getEarlywarningPageList(@QueryMap Map<String, Object> options);


    /**
     * 预警详情接口
     * @param options
     */
    @FormUrlEncoded
    @POST("api/appOrgRehearse/getRehearseByEventId")
    Observable<BaseResponse<Earlywarning>> getRehearseByEventId(@FieldMap Map<String, Object> options);


    /**
     * 应急指引分页列表
     * @param options
     */
    @GET("api/instruction/jsonPageList")
    Observable<BaseResponse<List<Instructions>>> getInstructionPageList( @QueryMap Map<String, Object> options);

    /**
     * 用户城市保存
     * @param options
     */
    @FormUrlEncoded
    @POST("api/userCity/save")
    Observable<BaseResponse> saveUserCity( @FieldMap Map<String, Object> options);

    /**
     * 隐私政策协议
     */
    @GET("api/exceptions/getPrivacyPolicy")
    Observable<BaseResponse<PolicyBean>> getPrivacyPolicy();

}
