/*
 * Builds EqPresenter instances for Dagger from a WeatherModel provider and a HomeView provider.
 * get() passes the stored providers to provideInstance, which constructs the presenter. The
 * base-class error handler is the only field it sets after construction.
 */
package com.tornerel.earthquakewarn.sc.main.mvp.presenter;

import com.tornerel.baseproject.mvp.presenter.BasePresenter_MembersInjector;
import com.tornerel.earthquakewarn.sc.contract2.HomeView;
import com.tornerel.earthquakewarn.sc.contract2.WeatherModel;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EqPresenter_Factory implements Factory<EqPresenter> {
    private final Provider<WeatherModel> mModelProvider;
    private final Provider<HomeView> mRootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    /**
     * Keeps the providers unchanged. A null provider would only fail later, when get() calls it.
     */
    public EqPresenter_Factory(Provider<WeatherModel> modelProvider, Provider<HomeView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        this.mModelProvider = modelProvider;
        this.mRootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public EqPresenter get() {
        return provideInstance(this.mModelProvider, this.mRootViewProvider, this.mErrorHandlerProvider);
    }

    public static EqPresenter_Factory create(Provider<WeatherModel> modelProvider, Provider<HomeView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        return new EqPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
    }

    public static EqPresenter provideInstance(Provider<WeatherModel> modelProvider, Provider<HomeView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        EqPresenter instance = new EqPresenter(modelProvider.get(), rootViewProvider.get());
        // Set after the constructor returns, so the presenter's constructor cannot rely on this
        // handler.
        BasePresenter_MembersInjector.injectMRxErrorHandler(instance, errorHandlerProvider.get());
        return instance;
    }
}
