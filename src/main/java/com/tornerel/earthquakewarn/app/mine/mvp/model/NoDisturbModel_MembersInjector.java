/*
 * Writes a NoDisturbModel's gson and application fields by direct assignment through the static
 * methods the factory calls; injectMembers sets nothing by itself.
 */
package com.tornerel.earthquakewarn.app.mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class NoDisturbModel_MembersInjector implements MembersInjector<NoDisturbModel> {

  @Override
  public void injectMembers(NoDisturbModel instance) {
    // Members are set through the static inject methods below.
  }

  public static void injectGson(NoDisturbModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(NoDisturbModel instance, Application application) {
    instance.application = application;
  }
}
