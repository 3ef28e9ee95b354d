package com.tornerel.earthquakewarn.sc.main.mvp.presenter;

import c.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EqWarnPresenter_MembersInjector implements b_2<EqWarnPresenter> {

    /**
     * Writes the field directly, so it must be visible within this package.
     */
    public static void injectErrorHandler(EqWarnPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }
}
