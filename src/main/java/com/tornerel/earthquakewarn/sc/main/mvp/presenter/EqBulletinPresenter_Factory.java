/*
 * Creates EqBulletinPresenter instances for Dagger. get() passes the stored model, view and
 * handler providers to provideInstance. That method builds the presenter from the model and view,
 * then sets the handler through the base-class injector followed by
 * EqBulletinPresenter_MembersInjector.
 */
package com.tornerel.earthquakewarn.sc.main.mvp.presenter;

import com.tornerel.baseproject.mvp.presenter.BasePresenter_MembersInjector;
import com.tornerel.earthquakewarn.sc.contract2.BulletinModel;
import com.tornerel.earthquakewarn.sc.contract2.BulletinView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Dagger factory that builds the presenter from the model and view providers and then injects the
 * error handler. mRootViewProvider holds the root view provider.
 */
public final class EqBulletinPresenter_Factory implements Factory<EqBulletinPresenter> {


    /**
     * The constructor and create() only store the providers. Nothing is fetched until get() runs,
     * and each get() builds a fresh presenter.
     */
    private final Provider<BulletinModel> mModelProvider;
    private final Provider<BulletinView> mRootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    public EqBulletinPresenter_Factory(Provider<BulletinModel> modelProvider, Provider<BulletinView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        this.mModelProvider = modelProvider;
        this.mRootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public EqBulletinPresenter get() {
        return provideInstance(this.mModelProvider, this.mRootViewProvider, this.mErrorHandlerProvider);
    }

    public static EqBulletinPresenter_Factory create(Provider<BulletinModel> modelProvider, Provider<BulletinView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        return new EqBulletinPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
    }

    public static EqBulletinPresenter provideInstance(Provider<BulletinModel> modelProvider, Provider<BulletinView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        // Both constructor arguments are fetched before construction, so if the model or view
        // provider throws, no presenter is made.
        EqBulletinPresenter instance = new EqBulletinPresenter(modelProvider.get(), rootViewProvider.get());
        BasePresenter_MembersInjector.injectMRxErrorHandler(instance, errorHandlerProvider.get());
        // This is a second get() on the same provider. The two handler fields share one instance
        // only if that provider returns the same object each time.
        EqBulletinPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
        return instance;
    }
}
