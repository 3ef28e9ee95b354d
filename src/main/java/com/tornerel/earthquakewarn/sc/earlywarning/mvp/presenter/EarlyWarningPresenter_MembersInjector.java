/*
 * Static setters, called by the factory after the presenter is constructed, that each write one
 * dependency straight into a field of an EarlyWarningPresenter; because they assign the fields
 * directly, those fields cannot be private.
 */
package com.tornerel.earthquakewarn.sc.earlywarning.mvp.presenter;

import android.app.Application;


import com.tornerel.earthquakewarn.sc.utils.alert.AudioPlayer;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EarlyWarningPresenter_MembersInjector
    {
  public static void injectErrorHandler(
      EarlyWarningPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(EarlyWarningPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(EarlyWarningPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(EarlyWarningPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectMediaPlayerHelper(
      EarlyWarningPresenter instance, AudioPlayer mediaPlayerHelper) {
    // The parameter named mediaPlayerHelper is stored in the field audioPlayer; no check is made,
    // so a null argument simply clears the field.
    instance.audioPlayer = mediaPlayerHelper;
  }
}
