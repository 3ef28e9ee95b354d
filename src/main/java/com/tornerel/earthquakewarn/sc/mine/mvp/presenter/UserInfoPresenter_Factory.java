package com.tornerel.earthquakewarn.sc.mine.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.tornerel.baseproject.mvp.presenter.BasePresenter_MembersInjector;
import com.tornerel.earthquakewarn.sc.mvp.contract.InfoView;
import com.tornerel.earthquakewarn.sc.mvp.contract.SubmitModel;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Every get() creates a new UserInfoPresenter and calls get() on each of the six a_2 again.
 * Nothing is cached.
 */
public final class UserInfoPresenter_Factory implements b_2<UserInfoPresenter> {
    private final a_2<SubmitModel> userInfoModelProvider;

    private final a_2<InfoView> userInfoRepositoryProvider;

    private final a_2<RxErrorHandler> errorHandlerProvider;

    private final a_2<Application> applicationProvider;

    private final a_2<c_2> appManagerProvider;

    private final a_2<f_2> dataManagerProvider;

    /**
     * Only keeps the references. No a_2 is read until get().
     */
    public UserInfoPresenter_Factory(a_2<SubmitModel> userInfoModelProvider, a_2<InfoView> userInfoRepositoryProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> appManagerProvider, a_2<f_2> dataManagerProvider) {
        this.userInfoModelProvider = userInfoModelProvider;
        this.userInfoRepositoryProvider = userInfoRepositoryProvider;
        this.errorHandlerProvider = errorHandlerProvider;
        this.applicationProvider = applicationProvider;
        this.appManagerProvider = appManagerProvider;
        this.dataManagerProvider = dataManagerProvider;
    }

    @Override
    public UserInfoPresenter get() {
        return provideInstance(userInfoModelProvider, userInfoRepositoryProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
    }

    public static UserInfoPresenter_Factory create(a_2<SubmitModel> userInfoModelProvider, a_2<InfoView> userInfoRepositoryProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> appManagerProvider, a_2<f_2> dataManagerProvider) {
        return new UserInfoPresenter_Factory(userInfoModelProvider, userInfoRepositoryProvider, errorHandlerProvider, applicationProvider, appManagerProvider, dataManagerProvider);
    }

    public static UserInfoPresenter provideInstance(a_2<SubmitModel> userInfoModelProvider, a_2<InfoView> userInfoRepositoryProvider, a_2<RxErrorHandler> errorHandlerProvider, a_2<Application> applicationProvider, a_2<c_2> appManagerProvider, a_2<f_2> dataManagerProvider) {
        // The two constructor values are resolved first, then the fields are written, with the
        // base-class handler before the presenter's own. The presenter is complete only on return.
        UserInfoPresenter presenter = new UserInfoPresenter(userInfoModelProvider.get(), userInfoRepositoryProvider.get());
        // errorHandlerProvider is read twice, so the two handler fields match only if it returns
        // one shared instance.
        BasePresenter_MembersInjector.injectMRxErrorHandler(presenter, errorHandlerProvider.get());
        UserInfoPresenter_MembersInjector.injectErrorHandler(presenter, errorHandlerProvider.get());
        UserInfoPresenter_MembersInjector.injectApplication(presenter, applicationProvider.get());
        UserInfoPresenter_MembersInjector.injectAppManager(presenter, appManagerProvider.get());
        UserInfoPresenter_MembersInjector.injectDataManager(presenter, dataManagerProvider.get());
        return presenter;
    }
}
