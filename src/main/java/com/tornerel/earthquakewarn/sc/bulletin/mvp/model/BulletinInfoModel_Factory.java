package com.tornerel.earthquakewarn.sc.bulletin.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.c.k;

import c.c.b_2;

import e.a.a_2;

/**
 * Builds a new BulletinInfoModel on every get(); nothing is cached here.
 */
public final class BulletinInfoModel_Factory implements b_2<BulletinInfoModel> {
  private final a_2<k> repositoryManagerProvider;
  private final a_2<Gson> gsonProvider;
  private final a_2<Application> applicationProvider;

  public BulletinInfoModel_Factory(a_2<k> repositoryManagerProvider,
      a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BulletinInfoModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static BulletinInfoModel_Factory create(a_2<k> repositoryManagerProvider,
      a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
    return new BulletinInfoModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * The constructor runs first, then gson and application are injected, so neither field is set
   * while the constructor runs. Each provider's get() is called once per new instance.
   */
  public static BulletinInfoModel newInstance(a_2<k> repositoryManagerProvider,
      a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
    BulletinInfoModel instance = new BulletinInfoModel(repositoryManagerProvider.get());
    BulletinInfoModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BulletinInfoModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
