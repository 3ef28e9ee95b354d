/*
 * Creates MainPresenter instances for Dagger from five providers. get() forwards them to
 * provideInstance, which builds the presenter from the AppModel and MainView. It then fills the
 * remaining dependencies through the base-class injector and the setters in
 * MainPresenter_MembersInjector. Only the model and view are available during construction; the
 * permissions, handler and application arrive afterwards.
 */
package com.tornerel.earthquakewarn.sc.main.mvp.presenter;

import android.app.Application;

import com.tornerel.baseproject.mvp.presenter.BasePresenter_MembersInjector;
import com.tornerel.earthquakewarn.sc.contract2.AppModel;
import com.tornerel.earthquakewarn.sc.contract2.MainView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory that builds MainPresenter and fills four fields after construction: the base
 * handler, the permissions, its own handler and the application. mRootViewProvider holds the
 * root view provider.
 */
public final class MainPresenter_Factory implements Factory<MainPresenter> {
    private final Provider<AppModel> mModelProvider;
    private final Provider<MainView> mRootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    /**
     * RxPermissions and Application are not constructor arguments; they reach the presenter only
     * through field injection after it exists.
     */
    private final Provider<RxPermissions> mRxPermissionsProvider;
    private final Provider<Application> mApplicationProvider;

    public MainPresenter_Factory(Provider<AppModel> modelProvider, Provider<MainView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<RxPermissions> rxPermissionsProvider, Provider<Application> applicationProvider) {
        this.mModelProvider = modelProvider;
        this.mRootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = errorHandlerProvider;
        this.mRxPermissionsProvider = rxPermissionsProvider;
        this.mApplicationProvider = applicationProvider;
    }

    @Override
    public MainPresenter get() {
        // Nothing is cached: every get() builds a separate presenter and calls each provider
        // again.
        return provideInstance(this.mModelProvider, this.mRootViewProvider, this.mErrorHandlerProvider, this.mRxPermissionsProvider, this.mApplicationProvider);
    }

    public static MainPresenter_Factory create(Provider<AppModel> modelProvider, Provider<MainView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<RxPermissions> rxPermissionsProvider, Provider<Application> applicationProvider) {
        return new MainPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider, rxPermissionsProvider, applicationProvider);
    }

    public static MainPresenter provideInstance(Provider<AppModel> modelProvider, Provider<MainView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<RxPermissions> rxPermissionsProvider, Provider<Application> applicationProvider) {
        MainPresenter instance = new MainPresenter(modelProvider.get(), rootViewProvider.get());
        // The base-class handler is set first, before any of the presenter's own fields.
        BasePresenter_MembersInjector.injectMRxErrorHandler(instance, errorHandlerProvider.get());
        MainPresenter_MembersInjector.injectRxPermissions(instance, rxPermissionsProvider.get());
        // The handler provider is called again here. The base and own handler fields match only if
        // it returns the same object each time.
        MainPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        MainPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
        return instance;
    }
}
