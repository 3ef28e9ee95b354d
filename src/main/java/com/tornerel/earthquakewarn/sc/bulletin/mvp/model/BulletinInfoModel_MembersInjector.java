/*
 * Static setters that write an injected Gson and Application into a BulletinInfoModel's
 * package-private fields; BulletinInfoModel_Factory calls them right after construction.
 */
package com.tornerel.earthquakewarn.sc.bulletin.mvp.model;

import android.app.Application;

import com.google.gson.Gson;


public final class BulletinInfoModel_MembersInjector {
  public static void injectGson(BulletinInfoModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(BulletinInfoModel instance, Application application) {
    instance.application = application;
  }
}
