/*
 * Assigns four injected values directly into fields of an existing NoDisturbPresenter, one static
 * method per field, storing nulls as given.
 */
package com.tornerel.earthquakewarn.sc.mine.mvp.presenter;

import android.app.Application;


import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Used by NoDisturbPresenter_Factory after construction. It has no rxPermissions setter, matching
 * that factory's six Providers.
 */
public final class NoDisturbPresenter_MembersInjector {
  public static void injectErrorHandler(NoDisturbPresenter instance, RxErrorHandler errorHandler) {
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(NoDisturbPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(NoDisturbPresenter instance, ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(NoDisturbPresenter instance, AppManager appManager) {
    instance.appManager = appManager;
  }
}
