package com.tornerel.earthquakewarn.sc.main.mvp.presenter;

import c.b_2;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Writes mErrorHandler directly, so that field must not be private.
 */
public final class NewsListPresenter_MembersInjector implements b_2<NewsListPresenter> {
  public static void injectErrorHandler(NewsListPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
