/*
 * Dagger factory for LoginModel. Each get() asks the provider for a repository manager and builds
 * a new LoginModel. newInstance takes the provider itself rather than the manager.
 */
package com.tornerel.earthquakewarn.sc.login.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginModelFactory implements Factory<LoginModel> {
  private final Provider<IRepositoryManager> provider;

  public LoginModelFactory(Provider<IRepositoryManager> provider) {
    this.provider = provider;
  }

  public static LoginModelFactory create(Provider<IRepositoryManager> provider) {
    return new LoginModelFactory(provider);
  }

  public static LoginModel newInstance(Provider<IRepositoryManager> provider) {
    return new LoginModel(provider.get());
  }

  @Override
  public LoginModel get(){
  	return newInstance(provider);
  }
}
