package com.tornerel.earthquakewarn.sc.login.mvp.presenter;

import com.tornerel.baseproject.mvp.presenter.BasePresenter_MembersInjector;
import com.tornerel.earthquakewarn.sc.policy.contract.LoginModel2;
import com.tornerel.earthquakewarn.sc.policy.contract.LoginView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds LoginPresenter from four providers; get() resolves them again on every call, so each call
 * yields a new presenter.
 */
public final class LoginPresenter_Factory implements c.c.b_2<LoginPresenter> {
    private final e.a.a_2<LoginModel2> modelProvider;
    private final e.a.a_2<LoginView> viewProvider;
    private final e.a.a_2<RxErrorHandler> errorHandlerProvider;
    private final e.a.a_2<RxPermissions> permissionsProvider;

    public LoginPresenter_Factory(e.a.a_2<LoginModel2> modelProvider, e.a.a_2<LoginView> viewProvider, e.a.a_2<RxErrorHandler> errorHandlerProvider, e.a.a_2<RxPermissions> permissionsProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.permissionsProvider = permissionsProvider;
    }

    public static LoginPresenter_Factory create(e.a.a_2<LoginModel2> modelProvider, e.a.a_2<LoginView> viewProvider, e.a.a_2<RxErrorHandler> errorHandlerProvider, e.a.a_2<RxPermissions> permissionsProvider) {
        return new LoginPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, permissionsProvider);
    }

    @Override
    public LoginPresenter get() {
        return newInstance(this.modelProvider, this.viewProvider, this.errorHandlerProvider, this.permissionsProvider);
    }

    public static LoginPresenter newInstance(e.a.a_2<LoginModel2> model2Provider, e.a.a_2<LoginView> viewProvider, e.a.a_2<RxErrorHandler> errorHandlerProvider, e.a.a_2<RxPermissions> permissionsProvider) {
        LoginPresenter instance = new LoginPresenter(model2Provider.get(), viewProvider.get());
        // The error handler goes into both the base field and LoginPresenter's own field; the
        // provider is asked twice, so the two fields hold one instance only if the provider
        // returns the same one.
        BasePresenter_MembersInjector.injectMRxErrorHandler(instance, errorHandlerProvider.get());

        LoginPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());

        // Injection happens after construction, so rxPermissions and errorHandler are still null
        // while the constructor runs.
        LoginPresenter_MembersInjector.injectPermissions(instance, permissionsProvider.get());
        return instance;
    }
}
