package com.tornerel.earthquakewarn.sc.mine.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;
import com.tbruyelle.rxpermissions2.RxPermissions;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters write the presenter's fields directly, so those fields must stay non-private and
 * in this package. Any value, null included, is stored unchecked.
 */
public final class FeedbackPresenter_MembersInjector implements b_2<FeedbackPresenter> {
  public static void injectErrorHandler(FeedbackPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(FeedbackPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(FeedbackPresenter instance, c_2 appManager) {
    instance.appManager = appManager;
  }

  public static void injectRxPermissions(FeedbackPresenter instance, RxPermissions rxPermissions) {
    instance.rxPermissions = rxPermissions;
  }

  /**
   * The dataManager argument lands in the imageLoader field.
   */
  public static void injectDataManager(FeedbackPresenter instance, f_2 dataManager) {
    instance.imageLoader = dataManager;
  }
}
