/*
 * Static setters that each write one EarlywarningInfoPresenter field, the error handler, the
 * Application or the AudioPlayer, with no null check, after the presenter has been built.
 */
package com.tornerel.earthquakewarn.sc.earlywarning.mvp.presenter;

import android.app.Application;

import com.tornerel.earthquakewarn.sc.utils.alert.AudioPlayer;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assigns EarlywarningInfoPresenter fields directly, so they must not be private.
 */
public final class EarlywarningInfoPresenter_MembersInjector {
  public static void injectErrorHandler(EarlywarningInfoPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(EarlywarningInfoPresenter instance, Application application) {
    instance.application = application;
  }

  /**
   * The AudioPlayer argument goes into the field named mediaPlayerHelper.
   */
  public static void injectMediaPlayerHelper(EarlywarningInfoPresenter instance, AudioPlayer mediaPlayerHelper) {
    instance.mediaPlayerHelper = mediaPlayerHelper;
  }
}
