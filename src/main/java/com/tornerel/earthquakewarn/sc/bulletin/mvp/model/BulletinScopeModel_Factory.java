/*
 * Creates BulletinScopeModel instances for Dagger. The repository manager provider is resolved for
 * the constructor, then the Gson and Application providers are resolved and written into the
 * fields through BulletinScopeModel_MembersInjector. Because only providers are stored, every
 * get() resolves them again and returns a separate model.
 */
package com.tornerel.earthquakewarn.sc.bulletin.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BulletinScopeModel_Factory implements Factory<BulletinScopeModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public BulletinScopeModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BulletinScopeModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Stores the providers for later get() calls without resolving any of them.
   */
  public static BulletinScopeModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new BulletinScopeModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static BulletinScopeModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // The instance has to exist before its fields can be set, so the constructor call comes before
    // both setters.
    BulletinScopeModel instance = new BulletinScopeModel(repositoryManagerProvider.get());
    BulletinScopeModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BulletinScopeModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
