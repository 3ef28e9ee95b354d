/*
 * Creates DpFirstAidPresenter instances for Dagger. The constructor only stores the three
 * providers. get() hands them to the static provideInstance, which pulls the model and view,
 * builds the presenter with them, and then passes the error handler first to the base-class
 * injector and then to DpFirstAidPresenter_MembersInjector.
 */
package com.tornerel.earthquakewarn.sc.main.mvp.presenter;

import com.tornerel.baseproject.mvp.presenter.BasePresenter_MembersInjector;
import com.tornerel.earthquakewarn.sc.contract2.FirstAidModel;
import com.tornerel.earthquakewarn.sc.contract2.FirstAidView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory that builds the presenter from the model and view providers and then injects the
 * error handler. mRootViewProvider holds the root view provider.
 */
public final class DpFirstAidPresenter_Factory implements Factory<DpFirstAidPresenter> {
    /**
     * Each of these is read on every get() call. The factory keeps no built presenter, so every
     * get() yields a new one.
     */
    private final Provider<FirstAidModel> mModelProvider;
    private final Provider<FirstAidView> mRootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    public DpFirstAidPresenter_Factory(Provider<FirstAidModel> modelProvider, Provider<FirstAidView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        this.mModelProvider = modelProvider;
        this.mRootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public DpFirstAidPresenter get() {
        return provideInstance(this.mModelProvider, this.mRootViewProvider, this.mErrorHandlerProvider);
    }

    public static DpFirstAidPresenter_Factory create(Provider<FirstAidModel> modelProvider, Provider<FirstAidView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        return new DpFirstAidPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
    }

    public static DpFirstAidPresenter provideInstance(Provider<FirstAidModel> modelProvider, Provider<FirstAidView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        // The model and view are the only constructor arguments. The handler is assigned
        // afterwards, so it is not yet set by this factory while the presenter constructor runs.
        DpFirstAidPresenter instance = new DpFirstAidPresenter(modelProvider.get(), rootViewProvider.get());
        BasePresenter_MembersInjector.injectMRxErrorHandler(instance, errorHandlerProvider.get());
        // The provider is asked a second time here. Unless it returns the same object each time,
        // this field and the base-class field may hold different handler instances.
        DpFirstAidPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        return instance;
    }
}
