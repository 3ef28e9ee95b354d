package com.tornerel.earthquakewarn.sc.main.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.tornerel.baseproject.mvp.presenter.BasePresenter_MembersInjector;
import com.jess.arms.b.e.c_2;

import e.a.a_2;

import com.jess.arms.c.f_2;

import com.tornerel.earthquakewarn.sc.contract2.MineModel2;
import com.tornerel.earthquakewarn.sc.contract2.MineView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds a new MinePresenter on every get() call; nothing in this class caches the result.
 */
public final class MinePresenter_Factory implements b_2<MinePresenter> {
  private final a_2<MineModel2> mineModelProvider;

  private final a_2<MineView> mineServiceProvider;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<f_2> imageLoaderProvider;

  public MinePresenter_Factory(
      a_2<MineModel2> mineModelProvider,
      a_2<MineView> mineServiceProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<f_2> imageLoaderProvider) {
    this.mineModelProvider = mineModelProvider;
    this.mineServiceProvider = mineServiceProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.imageLoaderProvider = imageLoaderProvider;
  }

  @Override
  public MinePresenter get() {
    return newInstance(mineModelProvider, mineServiceProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }

  public static MinePresenter_Factory create(
      a_2<MineModel2> mineModelProvider,
      a_2<MineView> mineServiceProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<f_2> imageLoaderProvider) {
    return new MinePresenter_Factory(mineModelProvider, mineServiceProvider, rxErrorHandlerProvider, applicationProvider, appManagerProvider, imageLoaderProvider);
  }

  public static MinePresenter newInstance(
      a_2<MineModel2> mineModelProvider,
      a_2<MineView> mineServiceProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<f_2> imageLoaderProvider) {
    // Model and view go in through the constructor. Every other field is set only after it
    // returns, so those fields are still null while the constructor runs.
    MinePresenter instance = new MinePresenter(mineModelProvider.get(), mineServiceProvider.get());
    // The base-class handler is set before the subclass fields. get() is called once per field, so
    // the two handler fields hold one object only if that provider returns the same one each time.
    BasePresenter_MembersInjector.injectMRxErrorHandler(instance, rxErrorHandlerProvider.get());
    MinePresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    MinePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    MinePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    MinePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    return instance;
  }
}
