/*
 * Writes five injected values into fields of an existing FocusCityPresenter. Each method does one
 * direct assignment with no null check or validation.
 */
package com.tornerel.earthquakewarn.sc.mine.mvp.presenter;

import android.app.Application;


import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Called by FocusCityPresenter_Factory.provideInstance after the constructor, so these fields are
 * empty while the constructor runs.
 */
public final class FocusCityPresenter_MembersInjector {
  /**
   * This errorHandler is separate from the base class's mRxErrorHandler, which
   * BasePresenter_MembersInjector sets.
   */
  public static void injectErrorHandler(FocusCityPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(FocusCityPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(FocusCityPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectRxPermissions(FocusCityPresenter instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  public static void injectAppManager(FocusCityPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
