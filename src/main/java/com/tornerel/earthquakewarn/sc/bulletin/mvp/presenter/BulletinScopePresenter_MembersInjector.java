/*
 * Static setters for BulletinScopePresenter's package-private injected fields, called by
 * BulletinScopePresenter_Factory right after construction; values, including null, are stored as
 * they are.
 */
package com.tornerel.earthquakewarn.sc.bulletin.mvp.presenter;

import android.app.Application;


import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BulletinScopePresenter_MembersInjector
    {
  public static void injectErrorHandler(
      BulletinScopePresenter instance, RxErrorHandler errorHandler) {
    // Separate from BasePresenter's handler, which BasePresenter_MembersInjector sets.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(BulletinScopePresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      BulletinScopePresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      BulletinScopePresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }
}
