package com.tornerel.earthquakewarn.sc.bulletin.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.tornerel.baseproject.mvp.presenter.BasePresenter_MembersInjector;
import com.tornerel.earthquakewarn.sc.bulletin.mvp.contract.BulletinMapView;
import com.tornerel.earthquakewarn.sc.bulletin.mvp.contract.BulletinModel;
import com.tornerel.earthquakewarn.sc.utils.wechat.WechatShareModel;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a new BulletinInfoPresenter on every get(), from seven providers.
 */
public final class BulletinInfoPresenter_Factory implements b_2<BulletinInfoPresenter> {
  private final a_2<BulletinModel> bulletinModelProvider;

  private final a_2<BulletinMapView> bulletinMapViewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<com.jess.arms.b.e.c_2> imageLoaderProvider;

  private final a_2<com.jess.arms.c.f_2> appManagerProvider;

  private final a_2<WechatShareModel> wechatShareModelProvider;

  public BulletinInfoPresenter_Factory(
      a_2<BulletinModel> bulletinModelProvider,
      a_2<BulletinMapView> bulletinMapViewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.b.e.c_2> imageLoaderProvider,
      a_2<com.jess.arms.c.f_2> appManagerProvider,
      a_2<WechatShareModel> wechatShareModelProvider) {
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

  public static BulletinInfoPresenter_Factory create(
      a_2<BulletinModel> bulletinModelProvider,
      a_2<BulletinMapView> bulletinMapViewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.b.e.c_2> imageLoaderProvider,
      a_2<com.jess.arms.c.f_2> appManagerProvider,
      a_2<WechatShareModel> wechatShareModelProvider) {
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
      a_2<BulletinModel> bulletinModelProvider,
      a_2<BulletinMapView> bulletinMapViewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.b.e.c_2> imageLoaderProvider,
      a_2<com.jess.arms.c.f_2> appManagerProvider,
      a_2<WechatShareModel> wechatShareModelProvider) {
    // Only the model and the view go to the constructor. All other fields are injected afterwards,
    // so errorHandler, wechatShareModel and the rest are still null while the constructor runs.
    BulletinInfoPresenter instance =
        new BulletinInfoPresenter(bulletinModelProvider.get(), bulletinMapViewProvider.get());
    // errorHandlerProvider.get() is called twice, once for the base class handler and once for
    // this class's own errorHandler field. The two are the same object only if the provider
    // returns the same instance each time.
    BasePresenter_MembersInjector.injectMRxErrorHandler(instance, errorHandlerProvider.get());
    BulletinInfoPresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BulletinInfoPresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BulletinInfoPresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BulletinInfoPresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    // shareBulletin uses this field, so it must be injected before the presenter is used.
    BulletinInfoPresenter_MembersInjector.injectWechatShareModel(instance, wechatShareModelProvider.get());
    return instance;
  }
}
