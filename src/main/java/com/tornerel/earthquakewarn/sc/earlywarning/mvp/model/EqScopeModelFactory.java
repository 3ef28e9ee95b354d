/*
 * Creates EqScopeModel instances for dependency injection. The repository manager is passed to the
 * constructor, then Gson and Application are set through EqScopeModelMembersInjector's static
 * methods. Each get call produces a new instance and asks every provider again.
 */
package com.tornerel.earthquakewarn.sc.earlywarning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EqScopeModelFactory implements Factory<EqScopeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public EqScopeModelFactory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public EqScopeModel get() {
    return provideInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static EqScopeModel provideInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The constructor needs the repository manager, so Gson and Application can only be injected
    // afterwards, in that order.
    EqScopeModel instance = new EqScopeModel(repositoryManagerProvider.get());
    EqScopeModelMembersInjector.injectGson(instance, gsonProvider.get());
    EqScopeModelMembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }

  /**
   * Static entry point that only wraps the three providers; none is asked for a value until get is
   * called.
   */
  public static EqScopeModelFactory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new EqScopeModelFactory(
        repositoryManagerProvider, gsonProvider, applicationProvider);
  }
}
