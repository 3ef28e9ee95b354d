/*
 * Writes the Gson and Application fields of an EqWarnInfoModel directly; the factory calls the two
 * static methods after construction, and injectMembers itself changes nothing.
 */
package com.tornerel.earthquakewarn.sc.earlywarning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class EqWarnInfoModelMembersInjector implements MembersInjector<EqWarnInfoModel> {

  @Override
  public void injectMembers(EqWarnInfoModel instance) {
    // Fields are set through the static inject methods below.
  }

  public static void injectGson(EqWarnInfoModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(EqWarnInfoModel instance, Application application) {
    instance.application = application;
  }
}
