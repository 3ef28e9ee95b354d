/*
 * Supplies EarlywarningInfoPresenter objects from five providers. get() delegates to newInstance,
 * which constructs the presenter from the model and view and then fills its base and own fields
 * from the remaining providers. Nothing is cached here, so each get() yields a new presenter;
 * sharing comes only from a wrapper such as DoubleCheck.
 */
package com.tornerel.earthquakewarn.sc.earlywarning.mvp.presenter;

import android.app.Application;

import com.tornerel.baseproject.mvp.presenter.BasePresenter_MembersInjector;
import com.tornerel.earthquakewarn.sc.contract.EarlywarningModel;
import com.tornerel.earthquakewarn.sc.contract.EarlywarningInfoView;
import com.tornerel.earthquakewarn.sc.utils.alert.AudioPlayer;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a new EarlywarningInfoPresenter on every get(), from the model and view and then the
 * injected fields.
 */
public final class EarlywarningInfoPresenter_Factory implements Factory<EarlywarningInfoPresenter> {
  private final Provider<EarlywarningModel> modelProvider;

  private final Provider<EarlywarningInfoView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  /**
   * Source of the presenter's audio player. The factory asks it once per presenter, so whether
   * presenters share a player depends on that provider's scope.
   */
  private final Provider<AudioPlayer> mediaPlayerHelperProvider;

  public EarlywarningInfoPresenter_Factory(
      Provider<EarlywarningModel> modelProvider,
      Provider<EarlywarningInfoView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AudioPlayer> mediaPlayerHelperProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.mediaPlayerHelperProvider = mediaPlayerHelperProvider;
  }

  @Override
  public EarlywarningInfoPresenter get() {
    return newInstance(modelProvider, viewProvider, errorHandlerProvider, applicationProvider, mediaPlayerHelperProvider);
  }

  public static EarlywarningInfoPresenter_Factory create(
      Provider<EarlywarningModel> modelProvider,
      Provider<EarlywarningInfoView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AudioPlayer> mediaPlayerHelperProvider) {
    return new EarlywarningInfoPresenter_Factory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider, mediaPlayerHelperProvider);
  }

  public static EarlywarningInfoPresenter newInstance(
      Provider<EarlywarningModel> modelProvider,
      Provider<EarlywarningInfoView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<AudioPlayer> mediaPlayerHelperProvider) {
    // The model and view go to the constructor. The remaining fields are set only after it
    // returns, so the constructor cannot see them.
    EarlywarningInfoPresenter instance = new EarlywarningInfoPresenter(modelProvider.get(), viewProvider.get());
    // The error-handler provider is asked twice, once for the base presenter's field and once for
    // the subclass's. Both fields hold the same handler only if that provider returns the same
    // object each time.
    BasePresenter_MembersInjector.injectMRxErrorHandler(instance, errorHandlerProvider.get());
    EarlywarningInfoPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    EarlywarningInfoPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    EarlywarningInfoPresenter_MembersInjector.injectMediaPlayerHelper(instance, mediaPlayerHelperProvider.get());
    return instance;
  }
}
