/*
 * Sets NewsListPresenter's package-visible mErrorHandler; NewsListPresenter_Factory.newInstance
 * calls it after construction.
 */
package com.tornerel.earthquakewarn.sc.main.mvp.presenter;


import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class NewsListPresenter_MembersInjector {
  public static void injectErrorHandler(NewsListPresenter instance, RxErrorHandler errorHandler) {
    instance.mErrorHandler = errorHandler;
  }
}
