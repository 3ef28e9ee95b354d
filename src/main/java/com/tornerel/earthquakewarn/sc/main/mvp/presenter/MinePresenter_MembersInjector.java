package com.tornerel.earthquakewarn.sc.main.mvp.presenter;

import android.app.Application;

import c.b_2;

import com.jess.arms.b.e.c_2;
import com.jess.arms.c.f_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Static setters that write MinePresenter fields directly, so those fields must stay visible to
 * this package.
 */
public final class MinePresenter_MembersInjector implements b_2<MinePresenter> {
  public static void injectApplication(MinePresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectAppManager(MinePresenter instance, c_2 appManager) {
    instance.mAppManager = appManager;
  }

  public static void injectImageLoader(MinePresenter instance, f_2 imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectErrorHandler(MinePresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
