/*
 * Factory that hands out the PolicyView stored in a SplashModule, throwing NullPointerException if
 * that view is null.
 */
package com.tornerel.earthquakewarn.sc.di.module2;

import com.tornerel.earthquakewarn.sc.policy.contract.PolicyView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashViewProvider implements Factory<PolicyView> {
  private final SplashModule module;

  public SplashViewProvider(SplashModule module) {
    this.module = module;
  }

  @Override
  public PolicyView get() {
    return provideInstance(module);
  }

  /**
   * No caching here: each call re-reads the module's field, which holds the same view for the
   * module's whole life.
   */
  public static PolicyView provideInstance(SplashModule module) {
    return proxyProvideView(module);
  }

  public static SplashViewProvider create(SplashModule module) {
    return new SplashViewProvider(module);
  }

  public static PolicyView proxyProvideView(SplashModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
