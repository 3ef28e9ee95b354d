/*
 * Static setters that SplashPresenter_Factory uses to fill SplashPresenter's package-private
 * permissions and errorHandler fields after the constructor runs.
 */
package com.tornerel.earthquakewarn.sc.login.mvp.presenter;

import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SplashPresenter_MembersInjector {


    public static  void injectPermissions(SplashPresenter instance, RxPermissions permissions){
        instance.permissions = permissions;
    }
    public static  void injectErrorHandler(SplashPresenter instance, RxErrorHandler errorHandler){
        instance.errorHandler = errorHandler;
    }


}
