/*
 * Writes the given handler straight into the presenter's errorHandler field; the factory calls it
 * right after construction.
 */
package com.tornerel.earthquakewarn.sc.main.mvp.presenter;


import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DpFirstAidPresenter_MembersInjector {

    public static void injectErrorHandler(DpFirstAidPresenter instance, RxErrorHandler mErrorHandler) {
        instance.errorHandler = mErrorHandler;
    }
}
