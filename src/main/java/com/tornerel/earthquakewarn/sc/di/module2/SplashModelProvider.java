/*
 * Factory for PolicyModel. Each get() pulls a SplashModel from modelProvider and hands it to
 * SplashModule.provideModel, which returns it as its PolicyModel contract. A null result throws
 * NullPointerException.
 */
package com.tornerel.earthquakewarn.sc.di.module2;

import com.tornerel.earthquakewarn.sc.policy.contract.PolicyModel;
import com.tornerel.earthquakewarn.sc.login.mvp.model.SplashModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashModelProvider implements Factory<PolicyModel> {
  private final SplashModule module;

  private final Provider<SplashModel> modelProvider;

  public SplashModelProvider(SplashModule module, Provider<SplashModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public PolicyModel get() {
    return provideInstance(module, modelProvider);
  }

  /**
   * modelProvider is consulted on every call; DaggerSplashComponent passes a DoubleCheck-wrapped
   * one, so the same SplashModel is reused there.
   */
  public static PolicyModel provideInstance(SplashModule module, Provider<SplashModel> modelProvider) {
    return proxyProvideModel(module, modelProvider.get());
  }

  public static SplashModelProvider create(SplashModule module,
      Provider<SplashModel> modelProvider) {
    return new SplashModelProvider(module, modelProvider);
  }

  public static PolicyModel proxyProvideModel(SplashModule instance, SplashModel model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
