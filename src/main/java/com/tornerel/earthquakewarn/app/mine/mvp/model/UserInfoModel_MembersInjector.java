/*
 * Writes a UserInfoModel's gson and application fields by direct assignment through the static
 * methods the factory calls; injectMembers itself sets nothing.
 */
package com.tornerel.earthquakewarn.app.mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

public final class UserInfoModel_MembersInjector implements MembersInjector<UserInfoModel> {

  @Override
  public void injectMembers(UserInfoModel instance) {
    // Members are set through the static inject methods below.
  }

  public static void injectGson(UserInfoModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(UserInfoModel instance, Application application) {
    instance.application = application;
  }
}
