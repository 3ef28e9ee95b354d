package com.tornerel.earthquakewarn.sc.bulletin.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.c.k;

import c.c.b_2;

import e.a.a_2;

/**
 * Builds a new BulletinScopeModel on every get(); nothing is cached here.
 */
public final class BulletinScopeModel_Factory implements b_2<BulletinScopeModel> {
  private final a_2<k> repositoryManagerProvider;
  private final a_2<Gson> gsonProvider;
  private final a_2<Application> applicationProvider;

  public BulletinScopeModel_Factory(a_2<k> repositoryManagerProvider,
      a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public BulletinScopeModel get() {
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static BulletinScopeModel_Factory create(a_2<k> repositoryManagerProvider,
      a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
    return new BulletinScopeModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  /**
   * The constructor runs first, then gson and application are injected, so neither field is set
   * while the constructor runs. Each provider's get() is called once per new instance.
   */
  public static BulletinScopeModel newInstance(a_2<k> repositoryManagerProvider,
      a_2<Gson> gsonProvider, a_2<Application> applicationProvider) {
    BulletinScopeModel instance = new BulletinScopeModel(repositoryManagerProvider.get());
    BulletinScopeModel_MembersInjector.injectGson(instance, gsonProvider.get());
    BulletinScopeModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
