package com.tornerel.earthquakewarn.sc.mine.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assigns SetUpPresenter fields directly, so they must not be private. Any value, null included,
 * is taken as is.
 */
public final class SetUpPresenter_MembersInjector implements b_2<SetUpPresenter> {
  public static void injectErrorHandler(SetUpPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(SetUpPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(SetUpPresenter instance, c_2 appManager) {
    instance.appManager = appManager;
  }

  /**
   * The dataManager value goes into the imageLoader field.
   */
  public static void injectDataManager(SetUpPresenter instance, f_2 dataManager) {
    instance.imageLoader = dataManager;
  }
}
