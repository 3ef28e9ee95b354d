/*
 * Builds MinePresenter objects for Dagger from six providers, one per dependency. Each get()
 * builds a fresh presenter from the account model and the view, then fills its remaining fields
 * through the members injectors. The create method only stores the providers, and newInstance does
 * all the building. Because the fields are set after the constructor returns, the error handler,
 * application, image loader and app manager values set here are not yet present while the
 * constructor runs.
 */
package com.tornerel.earthquakewarn.sc.main.mvp.presenter;

import android.app.Application;

import dagger.internal.Factory;

import com.tornerel.baseproject.mvp.presenter.BasePresenter_MembersInjector;
import com.jess.arms.http.imageloader.ImageLoader;

import javax.inject.Provider;

import com.jess.arms.integration.AppManager;

import com.tornerel.earthquakewarn.sc.contract2.AccountModel;
import com.tornerel.earthquakewarn.sc.contract2.MineView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class MinePresenter_Factory implements Factory<MinePresenter> {
  private final Provider<AccountModel> mineModelProvider;

  private final Provider<MineView> mineViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<ImageLoader> imageLoaderProvider;

  private final Provider<AppManager> appManagerProvider;

  public MinePresenter_Factory(
      Provider<AccountModel> mineModelProvider,
      Provider<MineView> mineViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    this.mineModelProvider = mineModelProvider;
    this.mineViewProvider = mineViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
    this.applicationProvider = applicationProvider;
    this.imageLoaderProvider = imageLoaderProvider;
    this.appManagerProvider = appManagerProvider;
  }

  @Override
  public MinePresenter get() {
    // Delegates to newInstance, so every call builds a new presenter and asks each provider for a
    // value again; whether presenters share any dependency depends on how those providers are
    // scoped.
    return newInstance(mineModelProvider, mineViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  /**
   * Resolves none of the providers; they are only read when get() or newInstance runs.
   */
  public static MinePresenter_Factory create(
      Provider<AccountModel> mineModelProvider,
      Provider<MineView> mineViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    return new MinePresenter_Factory(mineModelProvider, mineViewProvider, rxErrorHandlerProvider, applicationProvider, imageLoaderProvider, appManagerProvider);
  }

  public static MinePresenter newInstance(
      Provider<AccountModel> mineModelProvider,
      Provider<MineView> mineViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider,
      Provider<Application> applicationProvider,
      Provider<ImageLoader> imageLoaderProvider,
      Provider<AppManager> appManagerProvider) {
    // The model and the view are fetched first because they are constructor arguments; the
    // remaining four go into fields afterwards.
    MinePresenter instance = new MinePresenter(mineModelProvider.get(), mineViewProvider.get());
    // The error handler provider is asked twice: once for the field declared in BasePresenter and
    // once for MinePresenter's own mErrorHandler. The two fields hold the same object only if that
    // provider returns the same instance each time.
    BasePresenter_MembersInjector.injectMRxErrorHandler(instance, rxErrorHandlerProvider.get());
    MinePresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    MinePresenter_MembersInjector.injectApplication(instance, applicationProvider.get());
    MinePresenter_MembersInjector.injectImageLoader(instance, imageLoaderProvider.get());
    MinePresenter_MembersInjector.injectAppManager(instance, appManagerProvider.get());
    return instance;
  }
}
