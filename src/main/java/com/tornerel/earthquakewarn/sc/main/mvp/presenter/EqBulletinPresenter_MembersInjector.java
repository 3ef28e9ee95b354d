/*
 * Assigns the handler to EqBulletinPresenter's own errorHandler field, separately from the
 * base-class field set by the other injector.
 */
package com.tornerel.earthquakewarn.sc.main.mvp.presenter;


import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EqBulletinPresenter_MembersInjector {

    public static void injectErrorHandler(EqBulletinPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
