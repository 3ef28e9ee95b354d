package com.tornerel.earthquakewarn.sc.earlywarning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Creates EqWarnInfoModel instances for dependency injection. The repository manager goes to the
 * constructor, then Gson and Application are written in through EqWarnInfoModelMembersInjector's
 * static methods. Each get call builds a fresh instance and queries every provider again.
 */
public final class EqWarnInfoModelFactory implements Factory<EqWarnInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public EqWarnInfoModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EqWarnInfoModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static EqWarnInfoModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The object must exist before its fields can be set, so the order is constructor with the
    // repository manager, then Gson, then Application.
    EqWarnInfoModel instance = new EqWarnInfoModel(repositoryManagerProvider.get());
    EqWarnInfoModelMembersInjector.injectGson(instance, gsonProvider.get());
    EqWarnInfoModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that only holds on to the three providers; no value is fetched until get
   * runs.
   */
  public static EqWarnInfoModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new EqWarnInfoModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
