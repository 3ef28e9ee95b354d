/*
 * Supplies EqWarnPresenter to Dagger. get() forwards the three stored providers to
 * provideInstance. There the presenter is built from an EarlywarningModel and an EarlywarningView.
 * The same handler provider then feeds the base-class field and afterwards EqWarnPresenter's own
 * errorHandler field.
 */
package com.tornerel.earthquakewarn.sc.main.mvp.presenter;

import com.tornerel.baseproject.mvp.presenter.BasePresenter_MembersInjector;
import com.tornerel.earthquakewarn.sc.contract2.EarlywarningModel;
import com.tornerel.earthquakewarn.sc.contract2.EarlywarningView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory that builds the presenter from the model and view providers and then injects the
 * error handler. mRootViewProvider holds the root view provider.
 */
public final class EqWarnPresenter_Factory implements Factory<EqWarnPresenter> {

    private final Provider<EarlywarningModel> mModelProvider;
    private final Provider<EarlywarningView> mRootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    /**
     * Only holds the providers; create() is the static route to this constructor with the same
     * arguments.
     */
    public EqWarnPresenter_Factory(Provider<EarlywarningModel> modelProvider, Provider<EarlywarningView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        this.mModelProvider = modelProvider;
        this.mRootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public EqWarnPresenter get() {
        return provideInstance(this.mModelProvider, this.mRootViewProvider, this.mErrorHandlerProvider);
    }

    public static EqWarnPresenter_Factory create(Provider<EarlywarningModel> modelProvider, Provider<EarlywarningView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        return new EqWarnPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
    }

    public static EqWarnPresenter provideInstance(Provider<EarlywarningModel> modelProvider, Provider<EarlywarningView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        // Each call constructs a new presenter; this factory caches nothing between calls.
        EqWarnPresenter instance = new EqWarnPresenter(modelProvider.get(), rootViewProvider.get());
        BasePresenter_MembersInjector.injectMRxErrorHandler(instance, errorHandlerProvider.get());
        // The handler provider is queried a second time. With a provider that returns new objects,
        // the two fields can end up holding different handlers.
        EqWarnPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        return instance;
    }

}
