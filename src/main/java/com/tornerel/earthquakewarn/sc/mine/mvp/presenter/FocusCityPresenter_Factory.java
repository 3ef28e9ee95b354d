package com.tornerel.earthquakewarn.sc.mine.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.tornerel.baseproject.mvp.presenter.BasePresenter_MembersInjector;
import com.tornerel.earthquakewarn.sc.mvp.contract.CityModel;
import com.tornerel.earthquakewarn.sc.mvp.contract.ProgressView;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.tbruyelle.rxpermissions2.RxPermissions;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a fresh FocusCityPresenter on every get(). Nothing is cached here, so each call also asks
 * every a_2 for its value again.
 */
public final class FocusCityPresenter_Factory implements b_2<FocusCityPresenter> {
    private final a_2<CityModel> cityModelProvider;

    private final a_2<ProgressView> cityRepositoryProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<Application> applicationProvider;

    private final a_2<c_2> appManagerProvider;

    private final a_2<RxPermissions> rxPermissionsProvider;

    private final a_2<f_2> dataManagerProvider;

    /**
     * Only stores the seven a_2 references. None is read until get().
     */
    public FocusCityPresenter_Factory(a_2<CityModel> cityModelProvider, a_2<ProgressView> cityRepositoryProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> appManagerProvider, a_2<RxPermissions> rxPermissionsProvider, a_2<f_2> dataManagerProvider) {
        this.cityModelProvider = cityModelProvider;
        this.cityRepositoryProvider = cityRepositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.rxPermissionsProvider = rxPermissionsProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public FocusCityPresenter get() {
        return provideInstance(cityModelProvider, cityRepositoryProvider, errorHandlerProvider, applicationProvider, appManagerProvider, rxPermissionsProvider, dataManagerProvider);
    }

    public static FocusCityPresenter_Factory create(a_2<CityModel> cityModelProvider, a_2<ProgressView> cityRepositoryProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> appManagerProvider, a_2<RxPermissions> rxPermissionsProvider, a_2<f_2> dataManagerProvider) {
        return new FocusCityPresenter_Factory(cityModelProvider, cityRepositoryProvider, errorHandlerProvider, applicationProvider, appManagerProvider, rxPermissionsProvider, dataManagerProvider);
    }

    public static FocusCityPresenter provideInstance(a_2<CityModel> cityModelProvider, a_2<ProgressView> cityRepositoryProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> appManagerProvider, a_2<RxPermissions> rxPermissionsProvider, a_2<f_2> dataManagerProvider) {
        // Constructor arguments come first, then the field writes, with the base-class handler set
        // before the presenter's own fields. The presenter is fully populated only when this
        // method returns.
        FocusCityPresenter presenter = new FocusCityPresenter(cityModelProvider.get(), cityRepositoryProvider.get());
        // errorHandlerProvider.get() is called twice, so mRxErrorHandler and errorHandler hold the
        // same object only if that a_2 returns one shared instance.
        BasePresenter_MembersInjector.injectMRxErrorHandler(presenter, errorHandlerProvider.get());
        FocusCityPresenter_MembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        FocusCityPresenter_MembersInjector.injectApplication(presenter, applicationProvider.get());
        FocusCityPresenter_MembersInjector.injectAppManager(presenter, appManagerProvider.get());
        FocusCityPresenter_MembersInjector.injectRxPermissions(presenter, rxPermissionsProvider.get());
        FocusCityPresenter_MembersInjector.injectDataManager(presenter, dataManagerProvider.get());
        return presenter;
    }
}
