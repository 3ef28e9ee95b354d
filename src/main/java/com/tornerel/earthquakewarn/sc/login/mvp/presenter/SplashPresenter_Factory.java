/*
 * Builds SplashPresenter instances for Dagger. get delegates to the static newInstance, which
 * reads the model and view providers for the constructor and then fills the error handler and
 * permission fields. Every call reads each provider again, so repeated get calls return separate
 * presenters.
 */
package com.tornerel.earthquakewarn.sc.login.mvp.presenter;

import com.tornerel.baseproject.mvp.presenter.BasePresenter_MembersInjector;
import com.tornerel.earthquakewarn.sc.policy.contract.PolicyModel;
import com.tornerel.earthquakewarn.sc.policy.contract.PolicyView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SplashPresenter_Factory implements dagger.internal.Factory<SplashPresenter> {
    /**
     * Held as providers so that each resolution happens inside get, not when the factory is
     * created.
     */
    private final javax.inject.Provider<PolicyModel> modelProvider;
    private final javax.inject.Provider<PolicyView> viewProvider;
    private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
    private final javax.inject.Provider<RxPermissions> permissionsProvider;

    public SplashPresenter_Factory(javax.inject.Provider<PolicyModel> modelProvider, javax.inject.Provider<PolicyView> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<RxPermissions> permissionsProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.permissionsProvider = permissionsProvider;
    }

    /**
     * Static entry point equal to calling the constructor with the same four providers.
     */
    public static SplashPresenter_Factory create(javax.inject.Provider<PolicyModel> modelProvider, javax.inject.Provider<PolicyView> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<RxPermissions> permissionsProvider) {
        return new SplashPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, permissionsProvider);
    }

    @Override
    public SplashPresenter get() {
        return newInstance(this.modelProvider, this.viewProvider, this.errorHandlerProvider, this.permissionsProvider);
    }

    /**
     * The presenter is constructed before any field is written. The base-class handler is set
     * before SplashPresenter's own errorHandler and permissions, and errorHandlerProvider.get() is
     * called once for each of the two handler fields.
     */
    public static SplashPresenter newInstance(javax.inject.Provider<PolicyModel> modelProvider, javax.inject.Provider<PolicyView> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<RxPermissions> permissionsProvider) {
        SplashPresenter instance = new SplashPresenter(modelProvider.get(), viewProvider.get());
        BasePresenter_MembersInjector.injectMRxErrorHandler(instance, errorHandlerProvider.get());

        SplashPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());

        SplashPresenter_MembersInjector.injectPermissions(instance, permissionsProvider.get());
        return instance;
    }
}
