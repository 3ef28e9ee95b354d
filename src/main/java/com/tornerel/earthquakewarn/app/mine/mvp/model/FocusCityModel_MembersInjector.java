/*
 * Assigns a FocusCityModel's gson and application fields directly through the static methods the
 * factory calls; injectMembers leaves the instance unchanged.
 */
package com.tornerel.earthquakewarn.app.mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class FocusCityModel_MembersInjector implements MembersInjector<FocusCityModel> {

  @Override
  public void injectMembers(FocusCityModel instance) {
    // Members are set through the static inject methods below.
  }

  public static void injectGson(FocusCityModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(FocusCityModel instance, Application application) {
    instance.application = application;
  }
}
