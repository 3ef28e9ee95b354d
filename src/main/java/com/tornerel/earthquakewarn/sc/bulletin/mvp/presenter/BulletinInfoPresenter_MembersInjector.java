/*
 * Static setters for BulletinInfoPresenter's package-private injected fields.
 * BulletinInfoPresenter_Factory calls each one once, right after construction. The setters do no
 * checks, so a null value from a provider is stored as it is.
 */
package com.tornerel.earthquakewarn.sc.bulletin.mvp.presenter;

import android.app.Application;


import com.tornerel.earthquakewarn.sc.utils.wechat.WechatShareModel;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BulletinInfoPresenter_MembersInjector
    {
  public static void injectErrorHandler(
      BulletinInfoPresenter instance, RxErrorHandler errorHandler) {
    // This is separate from BasePresenter's handler, which BasePresenter_MembersInjector sets.
    instance.errorHandler = errorHandler;
  }

  public static void injectApplication(BulletinInfoPresenter instance, Application application) {
    instance.application = application;
  }

  public static void injectImageLoader(
      BulletinInfoPresenter instance, com.jess.arms.http.imageloader.ImageLoader imageLoader) {
    instance.imageLoader = imageLoader;
  }

  public static void injectAppManager(
      BulletinInfoPresenter instance, com.jess.arms.integration.AppManager appManager) {
    instance.appManager = appManager;
  }

  public static void injectWechatShareModel(
      BulletinInfoPresenter instance, WechatShareModel wechatShareModel) {
    // Read by shareBulletin, which sets its URL before each share.
    instance.wechatShareModel = wechatShareModel;
  }
}
