/*
 * Creates UserInfoModel instances for Dagger. get builds a fresh model each time: the repository
 * manager goes to the constructor, and then gson and application are set through the members
 * injector. The three providers are held unchanged and are read only when newInstance runs. create
 * wraps a set of providers in a factory.
 */
package com.tornerel.earthquakewarn.app.mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserInfoModel_Factory implements Factory<UserInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public UserInfoModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserInfoModel get() {
    // Each call returns a separate model, since this factory keeps no instance.
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static UserInfoModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new UserInfoModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static UserInfoModel newInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // Only the repository manager passes through the constructor, so gson and application are
    // assigned once the object exists.
    UserInfoModel instance = new UserInfoModel(repositoryManagerProvider.get());
    UserInfoModel_MembersInjector.injectGson(instance, gsonProvider.get());
    UserInfoModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
