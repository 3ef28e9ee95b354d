/*
 * Builds a FeedbackPresenter from seven Dagger providers. get() delegates to newFeedbackPresenter,
 * so every call builds a new presenter and pulls a value from each provider again. The presenter
 * is first built with the model and the view. Its other fields are then set through the members
 * injectors, the base class's error handler first. create() only stores the providers; no provider
 * is read until get().
 */
package com.tornerel.earthquakewarn.sc.mine.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.tornerel.baseproject.mvp.presenter.BasePresenter_MembersInjector;
import com.tornerel.earthquakewarn.sc.mvp.contract.ApiModel;
import com.tornerel.earthquakewarn.sc.mvp.contract.FeedbackView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class FeedbackPresenter_Factory implements Factory<FeedbackPresenter> {
    private final Provider<ApiModel> modelProvider;

    private final Provider<FeedbackView> viewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    private final Provider<RxPermissions> rxPermissionsProvider;

    public FeedbackPresenter_Factory(Provider<ApiModel> modelProvider, Provider<FeedbackView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<RxPermissions> rxPermissionsProvider) {
        this.modelProvider = modelProvider;
        this.viewProvider = viewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
        this.rxPermissionsProvider = rxPermissionsProvider;
    }

    @Override
    public FeedbackPresenter get() {
        // Builds a new instance every call; this factory keeps no instance.
        return newFeedbackPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, rxPermissionsProvider);
    }

    /**
     * Stores the providers without calling any of them, so dependencies are resolved lazily at
     * get().
     */
    public static FeedbackPresenter_Factory create(Provider<ApiModel> modelProvider, Provider<FeedbackView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<RxPermissions> rxPermissionsProvider) {
        return new FeedbackPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, rxPermissionsProvider);
    }

    public static FeedbackPresenter newFeedbackPresenter(Provider<ApiModel> modelProvider, Provider<FeedbackView> viewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider, Provider<RxPermissions> rxPermissionsProvider) {
        // Must come first, because every injector below needs an existing instance to write into.
        FeedbackPresenter instance=new FeedbackPresenter(modelProvider.get(),viewProvider.get());
        // errorHandlerProvider.get() runs twice, once for the base field and once for the
        // presenter's own field. Whether both get the same object depends on the provider's scope.
        BasePresenter_MembersInjector.injectMRxErrorHandler(instance,errorHandlerProvider.get());
        FeedbackPresenter_MembersInjector.injectErrorHandler(instance,errorHandlerProvider.get());
        FeedbackPresenter_MembersInjector.injectApplication(instance,applicationProvider.get());
        FeedbackPresenter_MembersInjector.injectImageLoader(instance,imageLoaderProvider.get());
        FeedbackPresenter_MembersInjector.injectAppManager(instance,appManagerProvider.get());
        FeedbackPresenter_MembersInjector.injectRxPermissions(instance,rxPermissionsProvider.get());
        return instance;
    }
}
