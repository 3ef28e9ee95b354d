/*
 * Dagger factory holding providers for a DetailModel, a DetailView and an RxErrorHandler. get()
 * builds the presenter from the first two and writes the third into the base presenter's handler
 * field.
 */
package com.tornerel.earthquakewarn.sc.earlywarning.mvp.presenter;

import com.tornerel.baseproject.mvp.presenter.BasePresenter_MembersInjector;
import com.tornerel.earthquakewarn.sc.contract.DetailModel;
import com.tornerel.earthquakewarn.sc.contract.DetailView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a new EqWarnInfoPresenter on every get(), with the app's error handler.
 */
public final class EqWarnInfoPresenterFactory implements Factory<EqWarnInfoPresenter> {
  private final Provider<DetailModel> modelProvider;

  private final Provider<DetailView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  public EqWarnInfoPresenterFactory(
      Provider<DetailModel> modelProvider,
      Provider<DetailView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  @Override
  public EqWarnInfoPresenter get() {
    // Each get() asks the model and view providers again before calling the constructor.
    EqWarnInfoPresenter instance = new EqWarnInfoPresenter(modelProvider.get(), viewProvider.get());
    // Only the inherited handler is injected. No field of the subclass itself is assigned here.
    BasePresenter_MembersInjector.injectMRxErrorHandler(instance, errorHandlerProvider.get());
    return instance;
  }

  /**
   * Static entry point that stores the three providers without calling any of them.
   */
  public static EqWarnInfoPresenterFactory create(
      Provider<DetailModel> modelProvider,
      Provider<DetailView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider) {
    return new EqWarnInfoPresenterFactory(modelProvider, viewProvider, errorHandlerProvider);
  }
}
