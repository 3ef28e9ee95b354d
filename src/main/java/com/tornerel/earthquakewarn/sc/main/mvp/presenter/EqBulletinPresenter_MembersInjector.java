package com.tornerel.earthquakewarn.sc.main.mvp.presenter;

import c.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EqBulletinPresenter_MembersInjector implements b_2<EqBulletinPresenter> {

    /**
     * Writes the field directly, so it must be visible within this package.
     */
    public static void injectErrorHandler(EqBulletinPresenter instance, RxErrorHandler errorHandler) {
        instance.mErrorHandler = errorHandler;
    }
}
