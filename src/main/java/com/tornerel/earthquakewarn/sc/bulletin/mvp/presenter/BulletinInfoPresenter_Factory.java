/*
 * Builds BulletinInfoPresenter for Dagger from seven providers. The model and view go through the
 * constructor. The error handler is then written twice, into BasePresenter's field and into the
 * presenter's own. Application, image loader, app manager and share model follow. Providers are
 * kept unresolved, so every get() resolves them again and returns a new presenter.
 */
package com.tornerel.earthquakewarn.sc.bulletin.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.tornerel.baseproject.mvp.presenter.BasePresenter_MembersInjector;
import com.tornerel.earthquakewarn.sc.bulletin.mvp.contract.BulletinMapView;
import com.tornerel.earthquakewarn.sc.bulletin.mvp.contract.BulletinModel;
import com.tornerel.earthquakewarn.sc.utils.wechat.WechatShareModel;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BulletinInfoPresenter_Factory implements Factory<BulletinInfoPresenter> {
  /**
   * Resolved once per presenter for the constructor's model argument.
   */
  private final Provider<BulletinModel> bulletinModelProvider;

  private final Provider<BulletinMapView> bulletinMapViewProvider;

  /**
   * Resolved twice per presenter, once for each error handler field.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  /**
   * Supplies the payload that shareBulletin fills in and sends.
   */
  private final Provider<WechatShareModel> wechatShareModelProvider;

  public BulletinInfoPresenter_Factory(
      Provider<BulletinModel> bulletinModelProvider,
      Provider<BulletinMapView> bulletinMapViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<WechatShareModel> wechatShareModelProvider) {
    this.bulletinModelProvider = bulletinModelProvider;
    this.bulletinMapViewProvider = bulletinMapViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
    this.wechatShareModelProvider = wechatShareModelProvider;
  }

  @Override
  public BulletinInfoPresenter get() {
    return newInstance(
        bulletinModelProvider,
        bulletinMapViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        wechatShareModelProvider);
  }

  /**
   * Only keeps the providers; no presenter is built until get() is called.
   */
  public static BulletinInfoPresenter_Factory create(
      Provider<BulletinModel> bulletinModelProvider,
      Provider<BulletinMapView> bulletinMapViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<WechatShareModel> wechatShareModelProvider) {
    return new BulletinInfoPresenter_Factory(
        bulletinModelProvider,
        bulletinMapViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider,
        wechatShareModelProvider);
  }

  public static BulletinInfoPresenter newInstance(
      Provider<BulletinModel> bulletinModelProvider,
      Provider<BulletinMapView> bulletinMapViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider,
      Provider<WechatShareModel> wechatShareModelProvider) {
    // Constructor arguments come first; each setter below writes into this instance.
    BulletinInfoPresenter instance =
        new BulletinInfoPresenter(bulletinModelProvider.get(), bulletinMapViewProvider.get());
    // The base class field and the subclass errorHandler come from separate get() calls, so they
    // hold the same object only if the provider returns a shared instance.
    BasePresenter_MembersInjector.injectMRxErrorHandler(instance, errorHandlerProvider.get());
    BulletinInfoPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BulletinInfoPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BulletinInfoPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BulletinInfoPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // Without this step wechatShareModel stays null when shareBulletin runs.
    BulletinInfoPresenter_MembersInjector.injectWechatShareModel(instance, wechatShareModelProvider.get());
    return instance;
  }
}
