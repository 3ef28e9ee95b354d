package com.tornerel.earthquakewarn.sc.earlywarning.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.tornerel.baseproject.mvp.presenter.BasePresenter_MembersInjector;
import com.tornerel.earthquakewarn.sc.utils.alert.AudioPlayer;
import com.tornerel.earthquakewarn.sc.contract.EarlywarningView;
import com.tornerel.earthquakewarn.sc.contract.EarlywarninglistModel;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EarlyWarningPresenter_Factory implements b_2<EarlyWarningPresenter> {
  private final a_2<EarlywarninglistModel> earlyWarningModelProvider;

  private final a_2<EarlywarningView> viewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<c_2> appManagerProvider;

  private final a_2<f_2> loaderProvider;

  private final a_2<AudioPlayer> mediaPlayerHelperProvider;

  public EarlyWarningPresenter_Factory(
      a_2<EarlywarninglistModel> earlyWarningModelProvider,
      a_2<EarlywarningView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<f_2> loaderProvider,
      a_2<AudioPlayer> mediaPlayerHelperProvider) {
    this.earlyWarningModelProvider = earlyWarningModelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.appManagerProvider = appManagerProvider;
    this.loaderProvider = loaderProvider;
    this.mediaPlayerHelperProvider = mediaPlayerHelperProvider;
  }

  @Override
  public EarlyWarningPresenter get() {
    return newEarlyWarningPresenter(
        earlyWarningModelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        loaderProvider,
        mediaPlayerHelperProvider);
  }

  public static EarlyWarningPresenter_Factory create(
      a_2<EarlywarninglistModel> earlyWarningModelProvider,
      a_2<EarlywarningView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<f_2> loaderProvider,
      a_2<AudioPlayer> mediaPlayerHelperProvider) {
    return new EarlyWarningPresenter_Factory(
        earlyWarningModelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        appManagerProvider,
        loaderProvider,
        mediaPlayerHelperProvider);
  }

  public static EarlyWarningPresenter newEarlyWarningPresenter(
      a_2<EarlywarninglistModel> earlyWarningModelProvider,
      a_2<EarlywarningView> viewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<c_2> appManagerProvider,
      a_2<f_2> loaderProvider,
      a_2<AudioPlayer> mediaPlayerHelperProvider) {
    EarlyWarningPresenter instance =
        new EarlyWarningPresenter(earlyWarningModelProvider.get(), viewProvider.get());
    BasePresenter_MembersInjector.injectMRxErrorHandler(instance, errorHandlerProvider.get());
    EarlyWarningPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    EarlyWarningPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    EarlyWarningPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    EarlyWarningPresenter_MembersInjector.injectLoader(instance, loaderProvider.get());
    EarlyWarningPresenter_MembersInjector.injectMediaPlayerHelper(
        instance, mediaPlayerHelperProvider.get());
    return instance;
  }
}
