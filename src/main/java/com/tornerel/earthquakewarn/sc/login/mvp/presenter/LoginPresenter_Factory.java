/*
 * Builds LoginPresenter instances for Dagger from four providers. The model and view go to the
 * constructor, and an RxErrorHandler and RxPermissions are then written into fields. get delegates
 * to the static newInstance, which pulls a value from each provider on every call, so each get
 * builds a new presenter.
 */
package com.tornerel.earthquakewarn.sc.login.mvp.presenter;

import com.tornerel.baseproject.mvp.presenter.BasePresenter_MembersInjector;
import com.tornerel.earthquakewarn.sc.policy.contract.SmsLoginModel;
import com.tornerel.earthquakewarn.sc.policy.contract.LoginView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LoginPresenter_Factory implements dagger.internal.Factory<LoginPresenter> {
    /**
     * The providers are stored unresolved, and nothing is fetched from them until get runs.
     */
    private final javax.inject.Provider<SmsLoginModel> modelProvider;
    private final javax.inject.Provider<LoginView> viewProvider;
    private final javax.inject.Provider<RxErrorHandler> errorHandlerProvider;
    private final javax.inject.Provider<RxPermissions> permissionsProvider;

    public LoginPresenter_Factory(javax.inject.Provider<SmsLoginModel> modelProvider, javax.inject.Provider<LoginView> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<RxPermissions> permissionsProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.permissionsProvider = permissionsProvider;
    }

    /**
     * Static entry point that does the same as the constructor, for callers that build the factory
     * from its providers.
     */
    public static LoginPresenter_Factory create(javax.inject.Provider<SmsLoginModel> modelProvider, javax.inject.Provider<LoginView> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<RxPermissions> permissionsProvider) {
        return new LoginPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, permissionsProvider);
    }

    @Override
    public LoginPresenter get() {
        return newInstance(this.modelProvider, this.viewProvider, this.errorHandlerProvider, this.permissionsProvider);
    }

    /**
     * Steps run in a fixed order: construct, set the base-class handler, then set LoginPresenter's
     * own fields, then return. errorHandlerProvider.get() is called separately for the base-class
     * field and for LoginPresenter's errorHandler.
     */
    public static LoginPresenter newInstance(javax.inject.Provider<SmsLoginModel> model2Provider, javax.inject.Provider<LoginView> viewProvider, javax.inject.Provider<RxErrorHandler> errorHandlerProvider, javax.inject.Provider<RxPermissions> permissionsProvider) {
        LoginPresenter instance = new LoginPresenter(model2Provider.get(), viewProvider.get());
        BasePresenter_MembersInjector.injectMRxErrorHandler(instance, errorHandlerProvider.get());

        LoginPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());

        LoginPresenter_MembersInjector.injectPermissions(instance, permissionsProvider.get());
        return instance;
    }
}
