package com.tornerel.earthquakewarn.sc.earlywarning.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.tornerel.earthquakewarn.sc.utils.alert.AudioPlayer;
import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EarlyWarningPresenter_MembersInjector
    implements b_2<EarlyWarningPresenter> {
  public static void injectErrorHandler(
      EarlyWarningPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(EarlyWarningPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(EarlyWarningPresenter instance, c_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectLoader(EarlyWarningPresenter instance, f_2 loader) {
    instance.loader = loader;
  }

  public static void injectMediaPlayerHelper(
      EarlyWarningPresenter instance, AudioPlayer mediaPlayerHelper) {
    instance.mediaPlayerHelper = mediaPlayerHelper;
  }
}
