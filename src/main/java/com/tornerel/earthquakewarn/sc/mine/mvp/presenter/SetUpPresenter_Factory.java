package com.tornerel.earthquakewarn.sc.mine.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.tornerel.baseproject.mvp.presenter.BasePresenter_MembersInjector;
import com.tornerel.earthquakewarn.sc.mvp.contract.LoginView;
import com.tornerel.earthquakewarn.sc.mvp.contract.VersionModel;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Returns a new SetUpPresenter on every get(), reading all six a_2 values afresh each time. No
 * instance is kept.
 */
public final class SetUpPresenter_Factory implements b_2<SetUpPresenter> {
    private final a_2<VersionModel> setUpModelProvider;

    private final a_2<LoginView> setUpRepositoryProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<Application> applicationProvider;

    private final a_2<c_2> appManagerProvider;

    private final a_2<f_2> dataManagerProvider;

    /**
     * Holds the a_2 references without reading them. Resolution waits for get().
     */
    public SetUpPresenter_Factory(a_2<VersionModel> setUpModelProvider, a_2<LoginView> setUpRepositoryProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> appManagerProvider, a_2<f_2> dataManagerProvider) {
        this.setUpModelProvider = setUpModelProvider;
        this.setUpRepositoryProvider = setUpRepositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public SetUpPresenter get() {
        return provideInstance(setUpModelProvider, setUpRepositoryProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
    }

    public static SetUpPresenter_Factory create(a_2<VersionModel> setUpModelProvider, a_2<LoginView> setUpRepositoryProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> appManagerProvider, a_2<f_2> dataManagerProvider) {
        return new SetUpPresenter_Factory(setUpModelProvider, setUpRepositoryProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
    }

    public static SetUpPresenter provideInstance(a_2<VersionModel> setUpModelProvider, a_2<LoginView> setUpRepositoryProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> appManagerProvider, a_2<f_2> dataManagerProvider) {
        // The order is constructor values, then the base-class handler, then SetUpPresenter's own
        // fields. Callers see the presenter only after all are set.
        SetUpPresenter presenter = new SetUpPresenter(setUpModelProvider.get(), setUpRepositoryProvider.get());
        // Because the handler a_2 is read once per field, mRxErrorHandler and errorHandler may be
        // different objects unless it returns a shared instance.
        BasePresenter_MembersInjector.injectMRxErrorHandler(presenter, errorHandlerProvider.get());
        SetUpPresenter_MembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        SetUpPresenter_MembersInjector.injectApplication(presenter, applicationProvider.get());
        SetUpPresenter_MembersInjector.injectAppManager(presenter, appManagerProvider.get());
        SetUpPresenter_MembersInjector.injectDataManager(presenter, dataManagerProvider.get());
        return presenter;
    }
}
