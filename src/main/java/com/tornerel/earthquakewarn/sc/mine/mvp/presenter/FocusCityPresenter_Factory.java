/*
 * Builds FocusCityPresenter objects for dependency injection from seven Provider sources. get()
 * hands its stored Providers to the static provideInstance. That method constructs the presenter
 * with the model and view, then fills the base error handler and the five subclass fields through
 * BasePresenter_MembersInjector and FocusCityPresenter_MembersInjector. create() is only a static
 * path to the constructor. The presenter's constructor runs before any field is set, so those
 * fields are still unset while it runs.
 */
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
    /**
     * Read first in provideInstance, before the view Provider, to supply the constructor's first
     * argument.
     */
    private final Provider<CityModel> cityModelProvider;

    private final Provider<FocusCityView> focusCityViewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<RxPermissions> rxPermissionsProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Only stores the seven Provider references. None is read until get().
     */
    public FocusCityPresenter_Factory(Provider<CityModel> cityModelProvider, Provider<FocusCityView> focusCityViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<RxPermissions> rxPermissionsProvider, Provider<AppManager> appManagerProvider) {
        this.cityModelProvider = cityModelProvider;
        this.focusCityViewProvider = focusCityViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.rxPermissionsProvider = rxPermissionsProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public FocusCityPresenter get() {
        // Delegates to the static method so that get() and direct callers of provideInstance share
        // one construction path.
        return provideInstance(cityModelProvider, focusCityViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, rxPermissionsProvider, appManagerProvider);
    }

    /**
     * Gives the same result as calling the constructor. No Provider is checked here, so a null one
     * fails with a NullPointerException only when provideInstance calls get() on it.
     */
    public static FocusCityPresenter_Factory create(Provider<CityModel> cityModelProvider, Provider<FocusCityView> focusCityViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<RxPermissions> rxPermissionsProvider, Provider<AppManager> appManagerProvider) {
        return new FocusCityPresenter_Factory(cityModelProvider, focusCityViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, rxPermissionsProvider, appManagerProvider);
    }

    /**
     * Static, so it can build a presenter from any set of Providers, not only those held by a
     * factory instance. Each Provider is read once, except errorHandlerProvider, which is read
     * twice.
     */
    public static FocusCityPresenter provideInstance(Provider<CityModel> cityModelProvider, Provider<FocusCityView> focusCityViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<RxPermissions> rxPermissionsProvider, Provider<AppManager> appManagerProvider) {
        // Model and view go through the constructor rather than field injection, so they are in
        // place before any injected field is set.
        FocusCityPresenter presenter = new FocusCityPresenter(cityModelProvider.get(), focusCityViewProvider.get());
        // errorHandlerProvider.get() is called twice, so mRxErrorHandler and errorHandler hold the
        // same object only if that Provider returns one shared instance.
        BasePresenter_MembersInjector.injectMRxErrorHandler(presenter, errorHandlerProvider.get());
        FocusCityPresenter_MembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        // The subclass fields are set one after another following the base field. If a Provider
        // throws partway, the exception leaves this method and the half-filled presenter is never
        // returned.
        FocusCityPresenter_MembersInjector.injectApplication(presenter, applicationProvider.get());
        FocusCityPresenter_MembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
        FocusCityPresenter_MembersInjector.injectRxPermissions(presenter, rxPermissionsProvider.get());
        FocusCityPresenter_MembersInjector.injectAppManager(presenter, appManagerProvider.get());
        // Only here is the presenter fully populated, so get() never hands out a partly injected
        // object.
        return presenter;
    }
}
