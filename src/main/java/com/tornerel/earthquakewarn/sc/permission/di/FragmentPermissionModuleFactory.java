/*
 * Adapts FragmentPermissionModule's provider method for Dagger and adds a null check on its
 * result.
 */
package com.tornerel.earthquakewarn.sc.permission.di;

import com.tornerel.earthquakewarn.sc.mvp.contract.FocusCityView;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Dagger factory. Each get() reads the FocusCityView provider again and builds a new RxPermissions;
 * nothing is cached between calls.
 */
public final class FragmentPermissionModuleFactory implements Factory<RxPermissions> {
  private final Provider<FocusCityView> provider;

  public FragmentPermissionModuleFactory(Provider<FocusCityView> provider) {
    this.provider = provider;
  }

  public static FragmentPermissionModuleFactory create(Provider<FocusCityView> provider) {
    return new FragmentPermissionModuleFactory(provider);
  }

  /**
   * Throws NullPointerException with the given message if the module returns null. The module
   * returns a newly constructed object, so the check passes for any view it can cast.
   */
  public static RxPermissions provideRxPermissions(FocusCityView view) {
    return Preconditions.checkNotNull(FragmentPermissionModule.provideRxPermissions(view), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Resolves the view from the provider at call time, so each get() uses whatever view the
   * provider supplies at that moment.
   */
  public static RxPermissions proxyProvideRxPermissions(Provider<FocusCityView> provider) {
    return provideRxPermissions(provider.get());
  }

  @Override
  public RxPermissions get(){
  	return proxyProvideRxPermissions(provider);
  }
}
