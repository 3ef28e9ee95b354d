package com.tornerel.baseproject.mvp.presenter;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Sets BasePresenter's error handler; called by the presenter factories.
 */
public final class BasePresenter_MembersInjector {
  public static void injectMRxErrorHandler(BasePresenter instance, RxErrorHandler mRxErrorHandler) {
    instance.mRxErrorHandler = mRxErrorHandler;
  }
}
