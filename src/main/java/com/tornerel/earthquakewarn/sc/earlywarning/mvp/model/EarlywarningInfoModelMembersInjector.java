/*
 * Writes the Gson and Application fields of an EarlywarningInfoModel directly; the factory calls
 * both static methods after construction, and injectMembers itself leaves the instance untouched.
 */
package com.tornerel.earthquakewarn.sc.earlywarning.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class EarlywarningInfoModelMembersInjector
    implements MembersInjector<EarlywarningInfoModel> {

  @Override
  public void injectMembers(EarlywarningInfoModel instance) {
    // Fields are set through the static inject methods below.
  }

  public static void injectGson(EarlywarningInfoModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(EarlywarningInfoModel instance, Application application) {
    instance.application = application;
  }
}
