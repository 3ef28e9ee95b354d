/*
 * Sets five fields on an already built FeedbackPresenter, one static method per field. Each method
 * is a plain assignment with no null check, so a null argument is stored as null.
 */
package com.tornerel.earthquakewarn.sc.mine.mvp.presenter;

import android.app.Application;


import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Holds no state. The fields it writes must be visible from this package, since each method
 * assigns them directly.
 */
public final class FeedbackPresenter_MembersInjector {
  public static void injectErrorHandler(FeedbackPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(FeedbackPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(FeedbackPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectRxPermissions(FeedbackPresenter instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  public static void injectAppManager(FeedbackPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
