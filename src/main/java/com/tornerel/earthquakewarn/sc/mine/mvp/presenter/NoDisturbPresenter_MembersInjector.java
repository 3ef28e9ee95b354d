package com.tornerel.earthquakewarn.sc.mine.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes straight into NoDisturbPresenter fields, so they must stay non-private. Null is not
 * checked.
 */
public final class NoDisturbPresenter_MembersInjector implements b_2<NoDisturbPresenter> {
  public static void injectErrorHandler(NoDisturbPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(NoDisturbPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectAppManager(NoDisturbPresenter instance, c_2 appManager) {
    instance.appManager = appManager;
  }

  /**
   * Stored in imageLoader despite the dataManager name.
   */
  public static void injectDataManager(NoDisturbPresenter instance, f_2 dataManager) {
    instance.imageLoader = dataManager;
  }
}
