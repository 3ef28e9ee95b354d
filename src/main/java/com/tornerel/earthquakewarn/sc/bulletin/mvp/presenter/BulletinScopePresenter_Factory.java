/*
 * Builds BulletinScopePresenter for Dagger from six providers. The model and view are resolved for
 * the constructor. The error handler is written into both BasePresenter's field and the
 * presenter's own field, then application, image loader and app manager are set. Only providers
 * are stored, so each get() resolves them again and yields a new presenter.
 */
package com.tornerel.earthquakewarn.sc.bulletin.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.tornerel.baseproject.mvp.presenter.BasePresenter_MembersInjector;
import com.tornerel.earthquakewarn.sc.bulletin.mvp.contract.BulletinListView;
import com.tornerel.earthquakewarn.sc.bulletin.mvp.contract.MapModel;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class BulletinScopePresenter_Factory implements Factory<BulletinScopePresenter> {
  private final Provider<MapModel> mapModelProvider;

  private final Provider<BulletinListView> bulletinListViewProvider;

  /**
   * Resolved twice per presenter, once for each error handler field.
   */
  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider;

  private final Provider<com.jess.arms.integration.AppManager> appManagerProvider;

  public BulletinScopePresenter_Factory(
      Provider<MapModel> mapModelProvider,
      Provider<BulletinListView> bulletinListViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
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

  /**
   * Stores the providers without resolving them; building waits for get().
   */
  public static BulletinScopePresenter_Factory create(
      Provider<MapModel> mapModelProvider,
      Provider<BulletinListView> bulletinListViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    return new BulletinScopePresenter_Factory(
        mapModelProvider,
        bulletinListViewProvider,
        errorHandlerProvider,
        applicationProvider,
        imageLoaderProvider,
        appManagerProvider);
  }

  public static BulletinScopePresenter newInstance(
      Provider<MapModel> mapModelProvider,
      Provider<BulletinListView> bulletinListViewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<com.jess.arms.http.imageloader.ImageLoader> imageLoaderProvider,
      Provider<com.jess.arms.integration.AppManager> appManagerProvider) {
    // The instance is built first because every setter that follows writes into it.
    BulletinScopePresenter instance =
        new BulletinScopePresenter(mapModelProvider.get(), bulletinListViewProvider.get());
    // The base class field and the subclass errorHandler come from separate get() calls; they
    // share one object only if the provider returns a shared instance.
    BasePresenter_MembersInjector.injectMRxErrorHandler(instance, errorHandlerProvider.get());
    BulletinScopePresenter_MembersInjector.injectErrorHandler(instance, errorHandlerProvider.get());
    BulletinScopePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    BulletinScopePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    BulletinScopePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
