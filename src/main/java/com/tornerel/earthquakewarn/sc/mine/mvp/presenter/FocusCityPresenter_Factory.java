package com.tornerel.earthquakewarn.sc.mine.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.tornerel.baseproject.mvp.presenter.BasePresenter_MembersInjector;
import com.tornerel.earthquakewarn.sc.mvp.contract.CityModel;
import com.tornerel.earthquakewarn.sc.mvp.contract.FocusCityView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a fresh FocusCityPresenter on every get(). Nothing is cached here, so each call also asks
 * every Provider for its value again.
 */
public final class FocusCityPresenter_Factory implements Factory<FocusCityPresenter> {
    private final Provider<CityModel> cityModelProvider;

    private final Provider<FocusCityView> cityRepositoryProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> appManagerProvider;

    private final Provider<RxPermissions> rxPermissionsProvider;

    private final Provider<AppManager> dataManagerProvider;

    /**
     * Only stores the seven Provider references. None is read until get().
     */
    public FocusCityPresenter_Factory(Provider<CityModel> cityModelProvider, Provider<FocusCityView> cityRepositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> appManagerProvider, Provider<RxPermissions> rxPermissionsProvider, Provider<AppManager> dataManagerProvider) {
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

    public static FocusCityPresenter_Factory create(Provider<CityModel> cityModelProvider, Provider<FocusCityView> cityRepositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> appManagerProvider, Provider<RxPermissions> rxPermissionsProvider, Provider<AppManager> dataManagerProvider) {
        return new FocusCityPresenter_Factory(cityModelProvider, cityRepositoryProvider, errorHandlerProvider, applicationProvider, appManagerProvider, rxPermissionsProvider, dataManagerProvider);
    }

    public static FocusCityPresenter provideInstance(Provider<CityModel> cityModelProvider, Provider<FocusCityView> cityRepositoryProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> appManagerProvider, Provider<RxPermissions> rxPermissionsProvider, Provider<AppManager> dataManagerProvider) {
        // Constructor arguments come first, then the field writes, with the base-class handler set
        // before the presenter's own fields. The presenter is fully populated only when this
        // method returns.
        FocusCityPresenter presenter = new FocusCityPresenter(cityModelProvider.get(), cityRepositoryProvider.get());
        // errorHandlerProvider.get() is called twice, so mRxErrorHandler and errorHandler hold the
        // same object only if that Provider returns one shared instance.
        BasePresenter_MembersInjector.injectMRxErrorHandler(presenter, errorHandlerProvider.get());
        FocusCityPresenter_MembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        FocusCityPresenter_MembersInjector.injectApplication(presenter, applicationProvider.get());
        FocusCityPresenter_MembersInjector.injectAppManager(presenter, appManagerProvider.get());
        FocusCityPresenter_MembersInjector.injectRxPermissions(presenter, rxPermissionsProvider.get());
        FocusCityPresenter_MembersInjector.injectDataManager(presenter, dataManagerProvider.get());
        return presenter;
    }
}
