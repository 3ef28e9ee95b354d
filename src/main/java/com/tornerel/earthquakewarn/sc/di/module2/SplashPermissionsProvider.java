/*
 * Produces an RxPermissions from the PolicyView supplied by viewProvider through
 * SplashModule.providePermissions, failing with NullPointerException on a null result.
 */
package com.tornerel.earthquakewarn.sc.di.module2;

import com.tornerel.earthquakewarn.sc.policy.contract.PolicyView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashPermissionsProvider implements Factory<RxPermissions> {
  private final Provider<PolicyView> viewProvider;

  public SplashPermissionsProvider(Provider<PolicyView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideInstance(viewProvider);
  }

  /**
   * Builds a fresh RxPermissions per call; memoization comes only from the DoubleCheck wrapper in
   * DaggerSplashComponent.
   */
  public static RxPermissions provideInstance(Provider<PolicyView> viewProvider) {
    return proxyProvidePermissions(viewProvider.get());
  }

  public static SplashPermissionsProvider create(Provider<PolicyView> viewProvider) {
    return new SplashPermissionsProvider(viewProvider);
  }

  /**
   * Static, matching the static module method, so no SplashModule instance is needed.
   */
  public static RxPermissions proxyProvidePermissions(PolicyView view) {
    return Preconditions.checkNotNull(SplashModule.providePermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
