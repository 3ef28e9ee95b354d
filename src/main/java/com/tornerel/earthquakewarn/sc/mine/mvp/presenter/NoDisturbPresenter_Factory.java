package com.tornerel.earthquakewarn.sc.mine.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.tornerel.baseproject.mvp.presenter.BasePresenter_MembersInjector;
import com.tornerel.earthquakewarn.sc.mvp.contract.SetupView;
import com.tornerel.earthquakewarn.sc.mvp.contract.VerifyModel;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() makes a new NoDisturbPresenter and re-reads all six a_2 values. Unlike the FocusCity
 * factory, there is no RxPermissions to supply.
 */
public final class NoDisturbPresenter_Factory implements b_2<NoDisturbPresenter> {
    private final a_2<VerifyModel> noDisturbModelProvider;

    private final a_2<SetupView> noDisturbRepositoryProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<Application> applicationProvider;

    private final a_2<c_2> appManagerProvider;

    private final a_2<f_2> dataManagerProvider;

    /**
     * Stores the a_2 references only. Nothing is read until get().
     */
    public NoDisturbPresenter_Factory(a_2<VerifyModel> noDisturbModelProvider, a_2<SetupView> noDisturbRepositoryProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> appManagerProvider, a_2<f_2> dataManagerProvider) {
        this.noDisturbModelProvider = noDisturbModelProvider;
        this.noDisturbRepositoryProvider = noDisturbRepositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public NoDisturbPresenter get() {
        return provideInstance(noDisturbModelProvider, noDisturbRepositoryProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
    }

    public static NoDisturbPresenter_Factory create(a_2<VerifyModel> noDisturbModelProvider, a_2<SetupView> noDisturbRepositoryProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> appManagerProvider, a_2<f_2> dataManagerProvider) {
        return new NoDisturbPresenter_Factory(noDisturbModelProvider, noDisturbRepositoryProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
    }

    public static NoDisturbPresenter provideInstance(a_2<VerifyModel> noDisturbModelProvider, a_2<SetupView> noDisturbRepositoryProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> appManagerProvider, a_2<f_2> dataManagerProvider) {
        // The two constructor values come first and the field writes follow, base-class handler
        // first. The presenter is not complete until this returns.
        NoDisturbPresenter presenter = new NoDisturbPresenter(noDisturbModelProvider.get(), noDisturbRepositoryProvider.get());
        // Two separate get() calls feed mRxErrorHandler and errorHandler. They share one object
        // only if that a_2 hands back the same instance.
        BasePresenter_MembersInjector.injectMRxErrorHandler(presenter, errorHandlerProvider.get());
        NoDisturbPresenter_MembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        NoDisturbPresenter_MembersInjector.injectApplication(presenter, applicationProvider.get());
        NoDisturbPresenter_MembersInjector.injectAppManager(presenter, appManagerProvider.get());
        NoDisturbPresenter_MembersInjector.injectDataManager(presenter, dataManagerProvider.get());
        return presenter;
    }
}
