package com.tornerel.earthquakewarn.sc.mine.mvp.presenter;

import android.app.Application;


import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters write the presenter's fields directly, so those fields must stay non-private and
 * in this package. Any value, null included, is stored unchecked.
 */
public final class FeedbackPresenter_MembersInjector {
  public static void injectErrorHandler(FeedbackPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(FeedbackPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(FeedbackPresenter instance, ImageLoader appManager) {
    instance.appManager = appManager;
  }

  public static void injectRxPermissions(FeedbackPresenter instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  /**
   * The dataManager argument lands in the imageLoader field.
   */
  public static void injectDataManager(FeedbackPresenter instance, AppManager dataManager) {
    instance.imageLoader = dataManager;
  }
}
