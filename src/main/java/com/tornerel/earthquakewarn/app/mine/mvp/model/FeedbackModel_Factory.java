/*
 * Creates FeedbackModel instances for Dagger. Each get call builds a new model: the repository
 * manager goes to the constructor, and then the gson and application fields are set through the
 * members injector. The providers are only read inside newInstance, so every get call asks all
 * three providers again. create wraps the providers in a factory.
 */
package com.tornerel.earthquakewarn.app.mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackModel_Factory implements Factory<FeedbackModel> {
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  private final Provider<Gson> gsonProvider;

  private final Provider<Application> applicationProvider;

  public FeedbackModel_Factory(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    this.repositoryManagerProvider = repositoryManagerProvider;
    this.gsonProvider = gsonProvider;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public FeedbackModel get() {
    // Delegates to newInstance, so each call returns a fresh model and never a cached one.
    return newInstance(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static FeedbackModel_Factory create(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    return new FeedbackModel_Factory(repositoryManagerProvider, gsonProvider, applicationProvider);
  }

  public static FeedbackModel newInstance(
      Provider<IRepositoryManager> repositoryManagerProvider,
      Provider<Gson> gsonProvider,
      Provider<Application> applicationProvider) {
    // The repository manager must go through the constructor, while gson and application can only
    // be written once the instance exists.
    FeedbackModel instance = new FeedbackModel(repositoryManagerProvider.get());
    FeedbackModel_MembersInjector.injectGson(instance, gsonProvider.get());
    FeedbackModel_MembersInjector.injectApplication(instance, applicationProvider.get());
    return instance;
  }
}
