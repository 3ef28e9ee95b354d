/*
 * Builds an RxPermissions from the LoginView taken from viewProvider, by way of
 * LoginModule.providePermissions, and rejects a null result with NullPointerException.
 */
package com.tornerel.earthquakewarn.sc.di.module2;

import com.tornerel.earthquakewarn.sc.policy.contract.LoginView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LoginPermissionsProvider implements Factory<RxPermissions> {
  private final Provider<LoginView> viewProvider;

  public LoginPermissionsProvider(Provider<LoginView> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public RxPermissions get() {
    return provideInstance(viewProvider);
  }

  /**
   * A new RxPermissions is made per call; DaggerLoginComponent wraps this factory in DoubleCheck
   * so it runs once per component.
   */
  public static RxPermissions provideInstance(Provider<LoginView> viewProvider) {
    return proxyProvidePermissions(viewProvider.get());
  }

  public static LoginPermissionsProvider create(Provider<LoginView> viewProvider) {
    return new LoginPermissionsProvider(viewProvider);
  }

  /**
   * Static because the module method is static, so no LoginModule instance is required.
   */
  public static RxPermissions proxyProvidePermissions(LoginView view) {
    return Preconditions.checkNotNull(LoginModule.providePermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }
}
