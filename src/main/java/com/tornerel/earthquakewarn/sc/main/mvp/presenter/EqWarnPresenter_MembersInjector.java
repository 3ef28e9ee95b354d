/*
 * Writes the handler into EqWarnPresenter's errorHandler field; the factory calls this after the
 * base-class injection.
 */
package com.tornerel.earthquakewarn.sc.main.mvp.presenter;


import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EqWarnPresenter_MembersInjector {

    public static void injectErrorHandler(EqWarnPresenter instance, RxErrorHandler errorHandler) {
        instance.errorHandler = errorHandler;
    }
}
