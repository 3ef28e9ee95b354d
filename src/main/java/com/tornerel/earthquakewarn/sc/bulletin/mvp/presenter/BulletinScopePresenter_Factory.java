package com.tornerel.earthquakewarn.sc.bulletin.mvp.presenter;

import android.app.Application;

import c.c.b_2;

import com.tornerel.baseproject.mvp.presenter.BasePresenter_MembersInjector;
import com.tornerel.earthquakewarn.sc.bulletin.mvp.contract.BulletinListView;
import com.tornerel.earthquakewarn.sc.bulletin.mvp.contract.MapModel;

import e.a.a_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Same shape as BulletinInfoPresenter_Factory but without the share model. It creates a new
 * presenter on every get().
 */
public final class BulletinScopePresenter_Factory implements b_2<BulletinScopePresenter> {
  private final a_2<MapModel> mapModelProvider;

  private final a_2<BulletinListView> bulletinListViewProvider;

  private final a_2<RxErrorHandler> errorHandlerProvider;

  private final a_2<Application> applicationProvider;

  private final a_2<com.jess.arms.b.e.c_2> imageLoaderProvider;

  private final a_2<com.jess.arms.c.f_2> appManagerProvider;

  public BulletinScopePresenter_Factory(
      a_2<MapModel> mapModelProvider,
      a_2<BulletinListView> bulletinListViewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.b.e.c_2> imageLoaderProvider,
      a_2<com.jess.arms.c.f_2> appManagerProvider) {
    this.mapModelProvider = mapModelProvider;
    this.bulletinListViewProvider = bulletinListViewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public BulletinScopePresenter get() {
    return newInstance(
        mapModelProvider,
        bulletinListViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static BulletinScopePresenter_Factory create(
      a_2<MapModel> mapModelProvider,
      a_2<BulletinListView> bulletinListViewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.b.e.c_2> imageLoaderProvider,
      a_2<com.jess.arms.c.f_2> appManagerProvider) {
    return new BulletinScopePresenter_Factory(
        mapModelProvider,
        bulletinListViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static BulletinScopePresenter newInstance(
      a_2<MapModel> mapModelProvider,
      a_2<BulletinListView> bulletinListViewProvider,
      a_2<RxErrorHandler> errorHandlerProvider,
      a_2<Application> applicationProvider,
      a_2<com.jess.arms.b.e.c_2> imageLoaderProvider,
      a_2<com.jess.arms.c.f_2> appManagerProvider) {
    // Only the model and the view go to the constructor. errorHandler, application, imageLoader
    // and appManager are injected afterwards, so the constructor cannot use them.
    BulletinScopePresenter instance =
        new BulletinScopePresenter(mapModelProvider.get(), bulletinListViewProvider.get());
    // errorHandlerProvider.get() runs twice, once for the base class and once for this class's
    // errorHandler. The two are one object only if the provider hands back the same instance each
    // time.
    BasePresenter_MembersInjector.injectMRxErrorHandler(instance, errorHandlerProvider.get());
    BulletinScopePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BulletinScopePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BulletinScopePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BulletinScopePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
