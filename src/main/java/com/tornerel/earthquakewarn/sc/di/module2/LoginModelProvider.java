/*
 * Adapts a LoginModel provider into an SmsLoginModel factory by routing each value through
 * LoginModule.provideModel and rejecting a null result.
 */
package com.tornerel.earthquakewarn.sc.di.module2;

import com.tornerel.earthquakewarn.sc.policy.contract.SmsLoginModel;
import com.tornerel.earthquakewarn.sc.login.mvp.model.LoginModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Factory for SmsLoginModel: each get() takes a fresh value from modelProvider and passes it through
 * the module.
 */
public final class LoginModelProvider implements Factory<SmsLoginModel> {
  private final LoginModule module;

  private final Provider<LoginModel> modelProvider;

  public LoginModelProvider(LoginModule module, Provider<LoginModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SmsLoginModel get() {
    return provideInstance(module, modelProvider);
  }

  public static SmsLoginModel provideInstance(LoginModule module, Provider<LoginModel> modelProvider) {
    // modelProvider.get() runs on every call; DaggerLoginComponent passes a DoubleCheck-wrapped
    // provider, so there the same LoginModel comes back each time.
    return proxyProvideModel(module, modelProvider.get());
  }

  public static LoginModelProvider create(LoginModule module,
      Provider<LoginModel> modelProvider) {
    return new LoginModelProvider(module, modelProvider);
  }

  /**
   * Throws NullPointerException with this message when the module returns null; provideModel
   * returns its argument unchanged, so that happens only for a null model.
   */
  public static SmsLoginModel proxyProvideModel(LoginModule instance, LoginModel model) {
    return Preconditions.checkNotNull(instance.provideModel(model), "Cannot return null from a non-@Nullable @Provides method");
  }
}
