/*
 * Creates NoDisturbPresenter objects for injection from six Providers. get() passes the stored
 * Providers to the static provideInstance. That method builds the presenter from a SleepTimeModel
 * and a NoDisturbView, then sets the base mRxErrorHandler and four subclass fields through the two
 * members injectors. create() simply calls the constructor, and every call to get() yields a
 * separate presenter.
 */
package com.tornerel.earthquakewarn.sc.mine.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.tornerel.baseproject.mvp.presenter.BasePresenter_MembersInjector;
import com.tornerel.earthquakewarn.sc.mvp.contract.NoDisturbView;
import com.tornerel.earthquakewarn.sc.mvp.contract.SleepTimeModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Each get() makes a new NoDisturbPresenter and re-reads all six Provider values. Unlike the FocusCity
 * factory, there is no RxPermissions to supply.
 */
public final class NoDisturbPresenter_Factory implements Factory<NoDisturbPresenter> {
    /**
     * Supplies the SleepTimeModel given to the constructor as its first argument. It is read
     * before the view Provider.
     */
    private final Provider<SleepTimeModel> noDisturbModelProvider;

    private final Provider<NoDisturbView> noDisturbViewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Stores the Provider references only. Nothing is read until get().
     */
    public NoDisturbPresenter_Factory(Provider<SleepTimeModel> noDisturbModelProvider, Provider<NoDisturbView> noDisturbViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.noDisturbModelProvider = noDisturbModelProvider;
        this.noDisturbViewProvider = noDisturbViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public NoDisturbPresenter get() {
        // Uses the same argument order as provideInstance, so get() and direct static callers
        // build presenters the same way.
        return provideInstance(noDisturbModelProvider, noDisturbViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Makes no check here. A null Provider fails with a NullPointerException only when
     * provideInstance calls get() on it.
     */
    public static NoDisturbPresenter_Factory create(Provider<SleepTimeModel> noDisturbModelProvider, Provider<NoDisturbView> noDisturbViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new NoDisturbPresenter_Factory(noDisturbModelProvider, noDisturbViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Reads every Provider once, except errorHandlerProvider, which is read twice.
     */
    public static NoDisturbPresenter provideInstance(Provider<SleepTimeModel> noDisturbModelProvider, Provider<NoDisturbView> noDisturbViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        // The constructor receives only the model and view. The injected fields below are still
        // unset while it runs.
        NoDisturbPresenter presenter = new NoDisturbPresenter(noDisturbModelProvider.get(), noDisturbViewProvider.get());
        // Two separate get() calls feed mRxErrorHandler and errorHandler. They share one object
        // only if that Provider hands back the same instance.
        BasePresenter_MembersInjector.injectMRxErrorHandler(presenter, errorHandlerProvider.get());
        NoDisturbPresenter_MembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        // If any Provider throws from here on, the exception leaves provideInstance and the partly
        // filled presenter is never returned.
        NoDisturbPresenter_MembersInjector.injectApplication(presenter, applicationProvider.get());
        NoDisturbPresenter_MembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
        NoDisturbPresenter_MembersInjector.injectAppManager(presenter, appManagerProvider.get());
        // Returned only after all five assignments, base field first, have completed.
        return presenter;
    }
}
