/*
 * Builds NewsListPresenter objects from a news model, a news view and an error handler provider.
 * Each get() creates a fresh presenter through the constructor and then sets its error handler
 * fields.
 */
package com.tornerel.earthquakewarn.sc.main.mvp.presenter;

import dagger.internal.Factory;

import com.tornerel.baseproject.mvp.presenter.BasePresenter_MembersInjector;

import javax.inject.Provider;

import com.tornerel.earthquakewarn.sc.contract2.NewsModel;
import com.tornerel.earthquakewarn.sc.contract2.NewsView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewsListPresenter_Factory implements Factory<NewsListPresenter> {
  private final Provider<NewsModel> newsModelProvider;

  private final Provider<NewsView> newsViewProvider;

  private final Provider<RxErrorHandler> rxErrorHandlerProvider;

  public NewsListPresenter_Factory(
      Provider<NewsModel> newsModelProvider,
      Provider<NewsView> newsViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    this.newsModelProvider = newsModelProvider;
    this.newsViewProvider = newsViewProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public NewsListPresenter get() {
    return newInstance(newsModelProvider, newsViewProvider, rxErrorHandlerProvider);
  }

  public static NewsListPresenter_Factory create(
      Provider<NewsModel> newsModelProvider,
      Provider<NewsView> newsViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    return new NewsListPresenter_Factory(newsModelProvider, newsViewProvider, rxErrorHandlerProvider);
  }

  public static NewsListPresenter newInstance(
      Provider<NewsModel> newsModelProvider,
      Provider<NewsView> newsViewProvider,
      Provider<RxErrorHandler> rxErrorHandlerProvider) {
    // Model and view are resolved at the moment of construction; calling get() again pulls new
    // values from both providers.
    NewsListPresenter instance = new NewsListPresenter(newsModelProvider.get(), newsViewProvider.get());
    // The error handler is requested twice, once for the BasePresenter field and once for
    // NewsListPresenter's own field, so both match only if the provider returns one shared
    // instance.
    BasePresenter_MembersInjector.injectMRxErrorHandler(instance, rxErrorHandlerProvider.get());
    NewsListPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }
}
