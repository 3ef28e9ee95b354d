/*
 * Sets a FeedbackModel's gson and application fields by direct assignment through the static
 * methods the factory calls; injectMembers on its own sets nothing.
 */
package com.tornerel.earthquakewarn.app.mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class FeedbackModel_MembersInjector implements MembersInjector<FeedbackModel> {

  @Override
  public void injectMembers(FeedbackModel instance) {
    // Members are set through the static inject methods below.
  }

  public static void injectGson(FeedbackModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(FeedbackModel instance, Application application) {
    instance.application = application;
  }
}
