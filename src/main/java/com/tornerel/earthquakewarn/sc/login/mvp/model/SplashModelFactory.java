/*
 * Dagger factory for SplashModel. Every get() resolves the repository manager from the provider
 * again and returns a new SplashModel, with no instance kept between calls.
 */
package com.tornerel.earthquakewarn.sc.login.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashModelFactory implements Factory<SplashModel> {
  private final Provider<IRepositoryManager> provider;

  public SplashModelFactory(Provider<IRepositoryManager> provider) {
    this.provider = provider;
  }

  public static SplashModelFactory create(Provider<IRepositoryManager> provider) {
    return new SplashModelFactory(provider);
  }

  public static SplashModel newInstance(Provider<IRepositoryManager> provider) {
    return new SplashModel(provider.get());
  }

  @Override
  public SplashModel get(){
  	return newInstance(provider);
  }
}
