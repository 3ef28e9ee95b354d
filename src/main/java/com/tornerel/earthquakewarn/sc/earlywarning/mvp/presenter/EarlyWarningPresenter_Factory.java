/*
 * Builds an EarlyWarningPresenter for Dagger from seven providers: the model and view go to the
 * constructor, and the other five objects are written into the new instance's fields afterwards.
 * create wraps the providers in a factory, get hands them to newEarlyWarningPresenter, and that
 * static method does the actual construction, so it can also be called with providers directly.
 * Fields are set only after the constructor returns, so the presenter's constructor cannot use the
 * error handler, application, image loader, app manager or audio player.
 */
package com.tornerel.earthquakewarn.sc.earlywarning.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.tornerel.baseproject.mvp.presenter.BasePresenter_MembersInjector;
import com.tornerel.earthquakewarn.sc.utils.alert.AudioPlayer;
import com.tornerel.earthquakewarn.sc.contract.EarlywarningView;
import com.tornerel.earthquakewarn.sc.contract.EarlywarninglistModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EarlyWarningPresenter_Factory implements Factory<EarlyWarningPresenter> {
  private final Provider<EarlywarninglistModel> earlyWarningModelProvider;

  private final Provider<EarlywarningView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  private final Provider<AudioPlayer> mediaPlayerHelperProvider;

  public EarlyWarningPresenter_Factory(
      Provider<EarlywarninglistModel> earlyWarningModelProvider,
      Provider<EarlywarningView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<AudioPlayer> mediaPlayerHelperProvider) {
    // Providers are only stored here; nothing is resolved until get is called, so building the
    // factory creates no dependency yet.
    this.earlyWarningModelProvider = earlyWarningModelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.mediaPlayerHelperProvider = mediaPlayerHelperProvider;
  }

  @Override
  public EarlyWarningPresenter get() {
    // Each call asks every provider again, so whether two presenters share a model, view or helper
    // depends on how those providers are scoped.
    return newEarlyWarningPresenter(
        earlyWarningModelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        mediaPlayerHelperProvider);
  }

  public static EarlyWarningPresenter_Factory create(
      Provider<EarlywarninglistModel> earlyWarningModelProvider,
      Provider<EarlywarningView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<AudioPlayer> mediaPlayerHelperProvider) {
    return new EarlyWarningPresenter_Factory(
        earlyWarningModelProvider,
        viewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        mediaPlayerHelperProvider);
  }

  public static EarlyWarningPresenter newEarlyWarningPresenter(
      Provider<EarlywarninglistModel> earlyWarningModelProvider,
      Provider<EarlywarningView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider,
      Provider<AudioPlayer> mediaPlayerHelperProvider) {
    EarlyWarningPresenter instance =
        new EarlyWarningPresenter(earlyWarningModelProvider.get(), viewProvider.get());
    // The base-class field is filled before the subclass fields. errorHandlerProvider.get is
    // called once here and again on the next line, so both fields hold the same object only if
    // that provider returns the same one each time.
    BasePresenter_MembersInjector.injectMRxErrorHandler(instance, errorHandlerProvider.get());
    EarlyWarningPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    EarlyWarningPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    EarlyWarningPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    EarlyWarningPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // The audio player provider feeds the member injector's mediaPlayerHelper setter; the names
    // differ, but the value obtained from the provider is what gets stored.
    EarlyWarningPresenter_MembersInjector.injectMediaPlayerHelper(
        instance, mediaPlayerHelperProvider.get());
    return instance;
  }
}
