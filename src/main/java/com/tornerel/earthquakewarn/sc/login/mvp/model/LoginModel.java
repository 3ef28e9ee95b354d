/*
 * Implements the login screen's model. Each method obtains a Retrofit service from the repository
 * manager and returns that call's Observable for the presenter to subscribe to. The model keeps no
 * state between calls.
 */
package com.tornerel.earthquakewarn.sc.login.mvp.model;

import com.tornerel.baseproject.BaseResponse;
import com.tornerel.baseproject.data.entity.Account;
import com.tornerel.baseproject.mvp.apiservice.LoginService;
import com.tornerel.baseproject.mvp.model.BaseModel;
import com.tornerel.earthquakewarn.sc.api.EarthquakeApiService;
import com.tornerel.earthquakewarn.sc.bean.PolicyBean;
import com.tornerel.earthquakewarn.sc.policy.contract.SmsLoginModel;
import com.tornerel.earthquakewarn.sc.utils.AppPrefs;
import com.jess.arms.integration.IRepositoryManager;

import io.reactivex.Observable;

import java.util.HashMap;

/**
 * 登录的model
 */
public class LoginModel extends BaseModel implements SmsLoginModel {
    public LoginModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse<PolicyBean>> loadPolicy(){
        return mRepositoryManager.obtainRetrofitService(EarthquakeApiService.class).getPrivacyPolicy();
    }

    /**
     * Sends the phone, the captcha code and its uuid as one map to tackCode, together with a fixed
     * flag and isCheck set to 1.
     */
    @Override
    public Observable<BaseResponse<Object>> sendSmsCode(String phone, String checkCode, String uuid){
        HashMap<String, Object> map = new HashMap();
        LoginService service = mRepositoryManager.obtainRetrofitService(LoginService.class);
        map.put("phone",phone);
        map.put("flag","SC");
        map.put("validateCode",checkCode);
        map.put("isCheck",1);
        System.out.println("dddddddddddddddddddd yyyy uuid 2 :"+uuid);
        map.put("uuid",uuid);
        return service.tackCode(map);
    }

    /**
     * The agreement text comes from getExceptions, the same endpoint SplashModel uses for its
     * policy items.
     */
    @Override
    public Observable<BaseResponse<PolicyBean>> loadAgreement(){
        return mRepositoryManager.obtainRetrofitService(EarthquakeApiService.class).getExceptions();
    }

    /**
     * Sends the number as mobile and the SMS code as emcode. It adds the system type and version
     * number, read from AppPrefs with the repository manager's context.
     */
    @Override
    public Observable<BaseResponse<Account>> login(String mobile, String code) {
        HashMap<String, Object> map = new HashMap();
        LoginService service = mRepositoryManager.obtainRetrofitService(LoginService.class);

        map.put("mobile", mobile);
        map.put("emcode", code);
        map.put("systemType", AppPrefs.getSystemType(mRepositoryManager.getContext()));
        map.put("versionNumber", AppPrefs.getVersionNumber(mRepositoryManager.getContext()));
        return service.mobileLogin(map);
    }
}
