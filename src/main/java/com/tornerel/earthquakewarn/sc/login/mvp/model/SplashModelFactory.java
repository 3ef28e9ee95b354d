package com.tornerel.earthquakewarn.sc.login.mvp.model;

import com.jess.arms.c.k;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. Every get() creates a new SplashModel; instances are not cached between calls.
 */
public final class SplashModelFactory implements Factory<SplashModel> {
  private final Provider<k> provider;

  public SplashModelFactory(Provider<k> provider) {
    this.provider = provider;
  }

  public static SplashModelFactory create(Provider<k> provider) {
    return new SplashModelFactory(provider);
  }

  public static SplashModel newInstance(Provider<k> provider) {
    return new SplashModel(provider.get());
  }

  @Override
  public SplashModel get(){
  	return newInstance(provider);
  }
}
