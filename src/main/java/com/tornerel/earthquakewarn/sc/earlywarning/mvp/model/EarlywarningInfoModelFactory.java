/*
 * Creates EarlywarningInfoModel instances for dependency injection. The repository manager is
 * passed to the constructor, then Gson and Application are written into the new object through the
 * members injector's static methods. Every get call builds a new instance and asks each provider
 * again.
 */
package com.tornerel.earthquakewarn.sc.earlywarning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EarlywarningInfoModelFactory implements Factory<EarlywarningInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public EarlywarningInfoModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EarlywarningInfoModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static EarlywarningInfoModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The fields can only be filled after the constructor has run with the repository manager, so
    // the order is constructor, then Gson, then Application.
    EarlywarningInfoModel instance = new EarlywarningInfoModel(repositoryManagerProvider.get());
    EarlywarningInfoModelMembersInjector.injectGson(instance, gsonProvider.get());
    EarlywarningInfoModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that only stores the three providers; none of them is asked for a value
   * until get runs.
   */
  public static EarlywarningInfoModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new EarlywarningInfoModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
