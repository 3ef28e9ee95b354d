/*
 * Creates EarlyWarningModel instances for dependency injection. The repository manager goes to the
 * constructor, then Gson and Application are set on the new object through the members injector's
 * static methods. Each get call builds a fresh instance and asks every provider again.
 */
package com.tornerel.earthquakewarn.sc.earlywarning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EarlyWarningModelFactory implements Factory<EarlyWarningModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public EarlyWarningModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EarlyWarningModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static EarlyWarningModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The constructor needs the repository manager, so the fields can only be set once the object
    // exists: constructor first, then Gson, then Application.
    EarlyWarningModel instance = new EarlyWarningModel(repositoryManagerProvider.get());
    EarlyWarningModelMembersInjector.injectGson(instance, gsonProvider.get());
    EarlyWarningModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the three providers; nothing is fetched from them until get
   * is called.
   */
  public static EarlyWarningModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new EarlyWarningModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
