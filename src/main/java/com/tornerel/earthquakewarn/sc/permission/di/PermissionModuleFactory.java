/*
 * Adapts PermissionModule's provider method for Dagger and adds a null check on the RxPermissions
 * it returns.
 */
package com.tornerel.earthquakewarn.sc.permission.di;

import com.tornerel.earthquakewarn.sc.mvp.contract.FeedbackView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() reads the FeedbackView provider again and builds a new RxPermissions;
 * nothing is cached.
 */
public final class PermissionModuleFactory implements Factory<RxPermissions> {
  private final Provider<FeedbackView> provider;

  public PermissionModuleFactory(Provider<FeedbackView> provider) {
    this.provider = provider;
  }

  public static PermissionModuleFactory create(Provider<FeedbackView> provider) {
    return new PermissionModuleFactory(provider);
  }

  /**
   * Throws NullPointerException with this message if the module yields null. The module constructs
   * a new object each time, so the check passes for any view it can cast.
   */
  public static RxPermissions provideRxPermissions(FeedbackView view) {
    return Preconditions.checkNotNull(PermissionModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Reads the feedback view from the provider on each call rather than once at construction.
   */
  public static RxPermissions proxyProvideRxPermissions(Provider<FeedbackView> provider) {
    return provideRxPermissions(provider.get());
  }

  @Override
  public RxPermissions get(){
	  return proxyProvideRxPermissions(provider);
  }
}
