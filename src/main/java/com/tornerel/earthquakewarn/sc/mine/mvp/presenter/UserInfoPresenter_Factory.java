/*
 * Builds UserInfoPresenter objects for injection from six Providers. get() passes the stored
 * Providers to the static provideInstance. That method constructs the presenter from a SubmitModel
 * and an InfoView, then sets the base error handler and four subclass fields through
 * BasePresenter_MembersInjector and UserInfoPresenter_MembersInjector. create() just calls the
 * constructor.
 */
package com.tornerel.earthquakewarn.sc.mine.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.tornerel.baseproject.mvp.presenter.BasePresenter_MembersInjector;
import com.tornerel.earthquakewarn.sc.mvp.contract.InfoView;
import com.tornerel.earthquakewarn.sc.mvp.contract.SubmitModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every get() creates a new UserInfoPresenter and calls get() on each of the six Provider again.
 * Nothing is cached.
 */
public final class UserInfoPresenter_Factory implements Factory<UserInfoPresenter> {
    /**
     * Supplies the SubmitModel passed as the constructor's first argument. It is read before the
     * view Provider.
     */
    private final Provider<SubmitModel> userInfoModelProvider;

    private final Provider<InfoView> userInfoViewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Only keeps the references. No Provider is read until get().
     */
    public UserInfoPresenter_Factory(Provider<SubmitModel> userInfoModelProvider, Provider<InfoView> userInfoViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.userInfoModelProvider = userInfoModelProvider;
        this.userInfoViewProvider = userInfoViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public UserInfoPresenter get() {
        // Shares construction with direct callers of the static provideInstance, keeping both
        // paths identical.
        return provideInstance(userInfoModelProvider, userInfoViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * No Provider is checked, so a null one fails with a NullPointerException only when
     * provideInstance reads it.
     */
    public static UserInfoPresenter_Factory create(Provider<SubmitModel> userInfoModelProvider, Provider<InfoView> userInfoViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new UserInfoPresenter_Factory(userInfoModelProvider, userInfoViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    public static UserInfoPresenter provideInstance(Provider<SubmitModel> userInfoModelProvider, Provider<InfoView> userInfoViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        // The constructor receives only model and view. The fields set below are still unset while
        // it runs.
        UserInfoPresenter presenter = new UserInfoPresenter(userInfoModelProvider.get(), userInfoViewProvider.get());
        // errorHandlerProvider is read here and again on the next line. mRxErrorHandler and
        // errorHandler are the same object only if that Provider returns one shared instance.
        BasePresenter_MembersInjector.injectMRxErrorHandler(presenter, errorHandlerProvider.get());
        UserInfoPresenter_MembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        // If any Provider throws, the exception leaves this method and the half-filled presenter
        // is never returned.
        UserInfoPresenter_MembersInjector.injectApplication(presenter, applicationProvider.get());
        UserInfoPresenter_MembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
        UserInfoPresenter_MembersInjector.injectAppManager(presenter, appManagerProvider.get());
        return presenter;
    }
}
