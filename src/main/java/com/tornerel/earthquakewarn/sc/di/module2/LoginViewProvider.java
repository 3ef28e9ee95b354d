/*
 * Factory returning the view held by a LoginModule, failing with NullPointerException if the
 * module was constructed with a null view.
 */
package com.tornerel.earthquakewarn.sc.di.module2;

import com.tornerel.earthquakewarn.sc.policy.contract.LoginView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginViewProvider implements Factory<LoginView> {
  private final LoginModule module;

  public LoginViewProvider(LoginModule module) {
    this.module = module;
  }

  @Override
  public LoginView get() {
    return provideInstance(module);
  }

  /**
   * Reads the module's stored field each time, so every call yields the same view object the
   * module was built with.
   */
  public static LoginView provideInstance(LoginModule module) {
    return proxyProvideView(module);
  }

  public static LoginViewProvider create(LoginModule module) {
    return new LoginViewProvider(module);
  }

  public static LoginView proxyProvideView(LoginModule instance) {
    return Preconditions.checkNotNull(instance.provideView(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
