/*
 * Dagger factory that keeps providers for a PushScopeModel, an EqScopeView, an RxErrorHandler and
 * the Application. On each get() it passes the model and view to the constructor, then fills the
 * inherited handler, the presenter's own errorHandler and its application field.
 */
package com.tornerel.earthquakewarn.sc.earlywarning.mvp.presenter;

import android.app.Application;

import com.tornerel.baseproject.mvp.presenter.BasePresenter_MembersInjector;
import com.tornerel.earthquakewarn.sc.contract.PushScopeModel;
import com.tornerel.earthquakewarn.sc.contract.EqScopeView;

import dagger.internal.Factory;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Creates a new EqScopePresenter on every get(), then sets its error handler and application.
 */
public final class EqScopePresenter_Factory implements Factory<EqScopePresenter> {
  private final Provider<PushScopeModel> modelProvider;

  private final Provider<EqScopeView> viewProvider;

  private final Provider<RxErrorHandler> errorHandlerProvider;

  private final Provider<Application> applicationProvider;

  public EqScopePresenter_Factory(
      Provider<PushScopeModel> modelProvider,
      Provider<EqScopeView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    this.modelProvider = modelProvider;
    this.viewProvider = viewProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EqScopePresenter get() {
    // The model and view providers are asked anew on every call. Field injection comes only after
    // construction, so the constructor must not rely on those fields.
    EqScopePresenter instance = new EqScopePresenter(modelProvider.get(), viewProvider.get());
    // The base presenter's handler and the subclass errorHandler field are filled by two separate
    // provider calls.
    BasePresenter_MembersInjector.injectMRxErrorHandler(instance, errorHandlerProvider.get());
    instance.errorHandler = errorHandlerProvider.get();
    instance.application = applicationProvider.get();
    return instance;
  }

  /**
   * Only wraps the four providers. Nothing is fetched until get() runs.
   */
  public static EqScopePresenter_Factory create(
      Provider<PushScopeModel> modelProvider,
      Provider<EqScopeView> viewProvider,
      Provider<RxErrorHandler> errorHandlerProvider,
      Provider<Application> applicationProvider) {
    return new EqScopePresenter_Factory(
        modelProvider, viewProvider, errorHandlerProvider, applicationProvider);
  }
}
