/*
 * Assigns a SetUpModel's gson and application fields directly through the static methods the
 * factory calls; injectMembers does nothing on its own.
 */
package com.tornerel.earthquakewarn.app.mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class SetUpModel_MembersInjector implements MembersInjector<SetUpModel> {

  @Override
  public void injectMembers(SetUpModel instance) {
    // Members are set through the static inject methods below.
  }

  public static void injectGson(SetUpModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(SetUpModel instance, Application application) {
    instance.application = application;
  }
}
