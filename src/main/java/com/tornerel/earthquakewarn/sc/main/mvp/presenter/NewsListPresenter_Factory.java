package com.tornerel.earthquakewarn.sc.main.mvp.presenter;

import c.c.b_2;

import com.tornerel.baseproject.mvp.presenter.BasePresenter_MembersInjector;

import e.a.a_2;

import com.tornerel.earthquakewarn.sc.contract2.NewsModel;
import com.tornerel.earthquakewarn.sc.contract2.NewsView;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a new NewsListPresenter on each get() call.
 */
public final class NewsListPresenter_Factory implements b_2<NewsListPresenter> {
  private final a_2<NewsModel> newsModelProvider;

  private final a_2<NewsView> newsServiceProvider;

  private final a_2<RxErrorHandler> rxErrorHandlerProvider;

  public NewsListPresenter_Factory(
      a_2<NewsModel> newsModelProvider,
      a_2<NewsView> newsServiceProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider) {
    this.newsModelProvider = newsModelProvider;
    this.newsServiceProvider = newsServiceProvider;
    this.rxErrorHandlerProvider = rxErrorHandlerProvider;
  }

  @Override
  public NewsListPresenter get() {
    return newInstance(newsModelProvider, newsServiceProvider, rxErrorHandlerProvider);
  }

  public static NewsListPresenter_Factory create(
      a_2<NewsModel> newsModelProvider,
      a_2<NewsView> newsServiceProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider) {
    return new NewsListPresenter_Factory(newsModelProvider, newsServiceProvider, rxErrorHandlerProvider);
  }

  public static NewsListPresenter newInstance(
      a_2<NewsModel> newsModelProvider,
      a_2<NewsView> newsServiceProvider,
      a_2<RxErrorHandler> rxErrorHandlerProvider) {
    // Model and view go in through the constructor. Both handler fields are set after it returns,
    // each from its own get() call on the same provider.
    NewsListPresenter instance = new NewsListPresenter(newsModelProvider.get(), newsServiceProvider.get());
    BasePresenter_MembersInjector.injectMRxErrorHandler(instance, rxErrorHandlerProvider.get());
    NewsListPresenter_MembersInjector.injectErrorHandler(instance, rxErrorHandlerProvider.get());
    return instance;
  }
}
