/*
 * Writes the Gson and Application fields of an EarlyWarningModel directly; the factory calls the
 * two static methods right after construction, and injectMembers itself sets nothing.
 */
package com.tornerel.earthquakewarn.sc.earlywarning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class EarlyWarningModelMembersInjector
    implements MembersInjector<EarlyWarningModel> {

  @Override
  public void injectMembers(EarlyWarningModel instance) {
    // Fields are set through the static inject methods below.
  }

  public static void injectGson(EarlyWarningModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(EarlyWarningModel instance, Application application) {
    instance.application = application;
  }
}
