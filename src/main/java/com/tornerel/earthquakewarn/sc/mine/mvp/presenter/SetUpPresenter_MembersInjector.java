/*
 * Sets four injected fields on an existing SetUpPresenter by direct assignment, with no null
 * check, one static method per field.
 */
package com.tornerel.earthquakewarn.sc.mine.mvp.presenter;

import android.app.Application;


import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * SetUpPresenter_Factory calls these after the constructor and after the base error handler is
 * set.
 */
public final class SetUpPresenter_MembersInjector {
  public static void injectErrorHandler(SetUpPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(SetUpPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(SetUpPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(SetUpPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
