/*
 * Makes InstructionsListPresenter instances for Dagger. The constructor keeps an InstructionsModel
 * provider, an InstructionsView provider and a handler provider. get() runs provideInstance, which
 * builds the presenter from the model and view and then injects only the base-class error handler.
 */
package com.tornerel.earthquakewarn.sc.main.mvp.presenter;

import com.tornerel.baseproject.mvp.presenter.BasePresenter_MembersInjector;
import com.tornerel.earthquakewarn.sc.contract2.InstructionsModel;
import com.tornerel.earthquakewarn.sc.contract2.InstructionsView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class InstructionsListPresenter_Factory implements Factory<InstructionsListPresenter> {
    /**
     * Each field is read on every get(), so the providers decide whether model and view objects
     * are shared between presenters.
     */
    private final Provider<InstructionsModel> mModelProvider;
    private final Provider<InstructionsView> mRootViewProvider;
    private final Provider<RxErrorHandler> mErrorHandlerProvider;

    public InstructionsListPresenter_Factory(Provider<InstructionsModel> modelProvider, Provider<InstructionsView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        this.mModelProvider = modelProvider;
        this.mRootViewProvider = rootViewProvider;
        this.mErrorHandlerProvider = errorHandlerProvider;
    }

    @Override
    public InstructionsListPresenter get() {
        return provideInstance(this.mModelProvider, this.mRootViewProvider, this.mErrorHandlerProvider);
    }

    public static InstructionsListPresenter_Factory create(Provider<InstructionsModel> modelProvider, Provider<InstructionsView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        return new InstructionsListPresenter_Factory(modelProvider, rootViewProvider, errorHandlerProvider);
    }

    public static InstructionsListPresenter provideInstance(Provider<InstructionsModel> modelProvider, Provider<InstructionsView> rootViewProvider, Provider<RxErrorHandler> errorHandlerProvider) {
        InstructionsListPresenter instance = new InstructionsListPresenter(modelProvider.get(), rootViewProvider.get());
        // The handler is assigned after construction, so this factory has not set it while the
        // presenter constructor runs.
        BasePresenter_MembersInjector.injectMRxErrorHandler(instance, errorHandlerProvider.get());
        return instance;
    }

}
