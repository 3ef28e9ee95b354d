package com.tornerel.earthquakewarn.sc.permission.di;

import com.tornerel.earthquakewarn.sc.mvp.contract.ProgressView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() reads the ProgressView provider again and builds a new RxPermissions;
 * nothing is cached between calls.
 */
public final class FragmentPermissionModuleFactory implements Factory<RxPermissions> {
  private final Provider<ProgressView> provider;

  public FragmentPermissionModuleFactory(Provider<ProgressView> provider) {
    this.provider = provider;
  }

  public static FragmentPermissionModuleFactory create(Provider<ProgressView> provider) {
    return new FragmentPermissionModuleFactory(provider);
  }

  public static RxPermissions provideRxPermissions(ProgressView view) {
    // If the module method returns null, this fails with NullPointerException.
    return Preconditions.checkNotNull(FragmentPermissionModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RxPermissions proxyProvideRxPermissions(Provider<ProgressView> provider) {
    return provideRxPermissions(provider.get());
  }

  @Override
  public RxPermissions get(){
  	return proxyProvideRxPermissions(provider);
  }
}
