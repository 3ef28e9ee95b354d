/*
 * Produces SetUpPresenter objects for injection from six Providers. get() forwards the stored
 * Providers to the static provideInstance. That method builds the presenter from a VersionModel
 * and a SetUpView, then sets the base error handler plus four subclass fields through
 * BasePresenter_MembersInjector and SetUpPresenter_MembersInjector. create() wraps the constructor
 * and adds nothing else.
 */
package com.tornerel.earthquakewarn.sc.mine.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.tornerel.baseproject.mvp.presenter.BasePresenter_MembersInjector;
import com.tornerel.earthquakewarn.sc.mvp.contract.SetUpView;
import com.tornerel.earthquakewarn.sc.mvp.contract.VersionModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Returns a new SetUpPresenter on every get(), reading all six Provider values afresh each time. No
 * instance is kept.
 */
public final class SetUpPresenter_Factory implements Factory<SetUpPresenter> {
    /**
     * Supplies the VersionModel that becomes the constructor's first argument. It is read before
     * the view Provider.
     */
    private final Provider<VersionModel> setUpModelProvider;

    private final Provider<SetUpView> setUpViewProvider;

    private final Provider<RxErrorHandler> errorHandlerProvider;

    private final Provider<Application> applicationProvider;

    private final Provider<ImageLoader> imageLoaderProvider;

    private final Provider<AppManager> appManagerProvider;

    /**
     * Holds the Provider references without reading them. Resolution waits for get().
     */
    public SetUpPresenter_Factory(Provider<VersionModel> setUpModelProvider, Provider<SetUpView> setUpViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        this.setUpModelProvider = setUpModelProvider;
        this.setUpViewProvider = setUpViewProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.imageLoaderProvider = imageLoaderProvider;
        this.appManagerProvider = appManagerProvider;
    }

    @Override
    public SetUpPresenter get() {
        // Delegates so that get() and direct callers of provideInstance follow one construction
        // path.
        return provideInstance(setUpModelProvider, setUpViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Makes no null check on the Providers. A null one fails only when provideInstance calls get()
     * on it.
     */
    public static SetUpPresenter_Factory create(Provider<VersionModel> setUpModelProvider, Provider<SetUpView> setUpViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        return new SetUpPresenter_Factory(setUpModelProvider, setUpViewProvider, errorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
    }

    /**
     * Usable without a factory instance. It reads each Provider once, except errorHandlerProvider,
     * which it reads twice.
     */
    public static SetUpPresenter provideInstance(Provider<VersionModel> setUpModelProvider, Provider<SetUpView> setUpViewProvider, Provider<RxErrorHandler> errorHandlerProvider, Provider<Application> applicationProvider, Provider<ImageLoader> imageLoaderProvider, Provider<AppManager> appManagerProvider) {
        // Only model and view reach the constructor, so the injected fields are unset while it
        // runs.
        SetUpPresenter presenter = new SetUpPresenter(setUpModelProvider.get(), setUpViewProvider.get());
        // Because the handler Provider is read once per field, mRxErrorHandler and errorHandler may be
        // different objects unless it returns a shared instance.
        BasePresenter_MembersInjector.injectMRxErrorHandler(presenter, errorHandlerProvider.get());
        SetUpPresenter_MembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        // A Provider that throws here stops the method, and the partly injected presenter is not
        // returned.
        SetUpPresenter_MembersInjector.injectApplication(presenter, applicationProvider.get());
        SetUpPresenter_MembersInjector.injectImageLoader(presenter, imageLoaderProvider.get());
        SetUpPresenter_MembersInjector.injectAppManager(presenter, appManagerProvider.get());
        return presenter;
    }
}
