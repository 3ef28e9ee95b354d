/*
 * Static setters that LoginPresenter_Factory calls after construction to write LoginPresenter's
 * rxPermissions and errorHandler fields directly, which works because both classes share a
 * package.
 */
package com.tornerel.earthquakewarn.sc.login.mvp.presenter;

import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenter_MembersInjector {

    public static  void injectPermissions(LoginPresenter instance, RxPermissions permissions){
        instance.rxPermissions = permissions;
    }
    public static  void injectErrorHandler(LoginPresenter instance, RxErrorHandler errorHandler){
        instance.errorHandler = errorHandler;
    }

}
