package com.tornerel.earthquakewarn.sc.mine.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.tornerel.baseproject.mvp.presenter.BasePresenter_MembersInjector;
import com.tornerel.earthquakewarn.sc.mvp.contract.ApiModel;
import com.tornerel.earthquakewarn.sc.mvp.contract.PageView;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.tbruyelle.rxpermissions2.RxPermissions;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a FeedbackPresenter by constructor injection of model and view, then field injection of
 * the rest.
 */
public final class FeedbackPresenter_Factory implements b_2<FeedbackPresenter> {
    private final a_2<ApiModel> modelProvider;

    private final a_2<PageView> viewProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<Application> applicationProvider;

    private final a_2<c_2> imageLoaderProvider;

    private final a_2<f_2> appManagerProvider;

    private final a_2<RxPermissions> rxPermissionsProvider;

    public FeedbackPresenter_Factory(a_2<ApiModel> modelProvider, a_2<PageView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<f_2> appManagerProvider, a_2<RxPermissions> rxPermissionsProvider) {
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
        // Each call builds a new presenter and reads every provider again.
        return newFeedbackPresenter(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, rxPermissionsProvider);
    }

    public static FeedbackPresenter_Factory create(a_2<ApiModel> modelProvider, a_2<PageView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<f_2> appManagerProvider, a_2<RxPermissions> rxPermissionsProvider) {
        return new FeedbackPresenter_Factory(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider, rxPermissionsProvider);
    }

    /**
     * Static, so a presenter can be built from providers without a factory instance.
     */
    public static FeedbackPresenter newFeedbackPresenter(a_2<ApiModel> modelProvider, a_2<PageView> viewProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> imageLoaderProvider, a_2<f_2> appManagerProvider, a_2<RxPermissions> rxPermissionsProvider) {
        // The constructor runs first, so model and view exist before any field is injected.
        FeedbackPresenter instance=new FeedbackPresenter(modelProvider.get(),viewProvider.get());
        // The error-handler provider is read twice. The base field and FeedbackPresenter's own
        // field hold the same handler only if the provider returns the same instance each time.
        BasePresenter_MembersInjector.injectMRxErrorHandler(instance,errorHandlerProvider.get());
        FeedbackPresenter_MembersInjector.injectErrorHandler(instance,errorHandlerProvider.get());
        FeedbackPresenter_MembersInjector.injectApplication(instance,applicationProvider.get());
        FeedbackPresenter_MembersInjector.injectImageLoader(instance,imageLoaderProvider.get());
        FeedbackPresenter_MembersInjector.injectAppManager(instance,appManagerProvider.get());
        FeedbackPresenter_MembersInjector.injectRxPermissions(instance,rxPermissionsProvider.get());
        return instance;
    }
}
