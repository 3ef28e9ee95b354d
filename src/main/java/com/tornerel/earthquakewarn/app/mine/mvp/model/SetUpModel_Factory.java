/*
 * Creates SetUpModel instances for Dagger. Each get builds a new model from the repository manager
 * and then assigns gson and application through the members injector. The providers are stored as
 * passed and are read only inside newInstance. create wraps a set of providers in a new factory.
 */
package com.tornerel.earthquakewarn.app.mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetUpModel_Factory implements Factory<SetUpModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public SetUpModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public SetUpModel get() {
    // Nothing is cached, so each call produces another SetUpModel.
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static SetUpModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new SetUpModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static SetUpModel newInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The repository manager is the sole constructor argument, and the remaining fields are set on
    // the built object.
    SetUpModel instance = new SetUpModel(repositoryManagerProvider.get());
    SetUpModel_MembersInjector.injectGson(instance, gsonProvider.get());
    SetUpModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
