/*
 * Static setters that write the application, RxPermissions and error handler straight into
 * MainPresenter's fields. MainPresenter_Factory calls them after construction, in the order
 * permissions, handler, application. Each one simply overwrites its field with the given value,
 * including null.
 */
package com.tornerel.earthquakewarn.sc.main.mvp.presenter;

import android.app.Application;


import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MainPresenter_MembersInjector {

    public static void injectApplication(MainPresenter instance, Application mApplication) {
        instance.application = mApplication;
    }
    public static void injectRxPermissions(MainPresenter instance, RxPermissions mRxPermissions) {
        instance.rxPermissions = mRxPermissions;
    }

    public static void injectErrorHandler(MainPresenter instance, RxErrorHandler mErrorHandler) {
        instance.errorHandler = mErrorHandler;
    }

}
