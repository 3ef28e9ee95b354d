/*
 * Creates BulletinInfoModel instances for Dagger. The repository manager is passed through the
 * constructor. The Gson and Application providers are then read and written into the new model's
 * fields through BulletinInfoModel_MembersInjector. The providers are stored unresolved, so each
 * get() asks them again and builds a fresh model.
 */
package com.tornerel.earthquakewarn.sc.bulletin.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BulletinInfoModel_Factory implements Factory<BulletinInfoModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;
  private final Provider<Gson> gsonProvider;
  private final Provider<Application> applicationProvider;

  public BulletinInfoModel_Factory(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BulletinInfoModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * Only stores the providers; nothing is resolved until get() is called.
   */
  public static BulletinInfoModel_Factory create(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    return new BulletinInfoModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static BulletinInfoModel newInstance(Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider, Provider<Application> applicationProvider) {
    // Constructor injection runs first because the field setters below need an existing instance
    // to write into.
    BulletinInfoModel instance = new BulletinInfoModel(repositoryManagerProvider.get());
    BulletinInfoModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BulletinInfoModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
