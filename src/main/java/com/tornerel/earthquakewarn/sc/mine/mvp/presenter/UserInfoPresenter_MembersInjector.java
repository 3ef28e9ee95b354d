package com.tornerel.earthquakewarn.sc.mine.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Assigns UserInfoPresenter fields directly, so they must not be private. Null is stored
 * unchecked.
 */
public final class UserInfoPresenter_MembersInjector implements b_2<UserInfoPresenter> {
  public static void injectErrorHandler(UserInfoPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(UserInfoPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(UserInfoPresenter instance, c_2 appManager) {
    instance.appManager = appManager;
  }

  /**
   * The dataManager value is kept in the imageLoader field.
   */
  public static void injectDataManager(UserInfoPresenter instance, f_2 dataManager) {
    instance.imageLoader = dataManager;
  }
}
