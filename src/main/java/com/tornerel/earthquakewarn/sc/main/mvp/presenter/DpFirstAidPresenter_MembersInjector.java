package com.tornerel.earthquakewarn.sc.main.mvp.presenter;

import c.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DpFirstAidPresenter_MembersInjector implements b_2<DpFirstAidPresenter> {

    /**
     * Writes the field directly, so it must be visible within this package.
     */
    public static void injectErrorHandler(DpFirstAidPresenter instance, RxErrorHandler mErrorHandler) {
        instance.mErrorHandler = mErrorHandler;
    }
}
