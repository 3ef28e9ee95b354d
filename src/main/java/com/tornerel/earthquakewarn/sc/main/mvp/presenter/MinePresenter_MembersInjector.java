/*
 * Static setters that write dependencies directly into MinePresenter's mApplication, mImageLoader,
 * mAppManager and mErrorHandler fields. MinePresenter_Factory.newInstance calls all four right
 * after construction, so these fields must stay visible within this package.
 */
package com.tornerel.earthquakewarn.sc.main.mvp.presenter;

import android.app.Application;


import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MinePresenter_MembersInjector {
  public static void injectApplication(MinePresenter instance, Application application) {
    instance.mApplication = application;
  }

  public static void injectImageLoader(MinePresenter instance, ImageLoader imageLoader) {
    instance.mImageLoader = imageLoader;
  }

  public static void injectAppManager(MinePresenter instance, AppManager appManager) {
    instance.mAppManager = appManager;
  }

  public static void injectErrorHandler(MinePresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
