/*
 * Static setters that write an injected Gson and Application into a BulletinScopeModel's
 * package-private fields; BulletinScopeModel_Factory calls them right after construction.
 */
package com.tornerel.earthquakewarn.sc.bulletin.mvp.model;

import android.app.Application;

import com.google.gson.Gson;


public final class BulletinScopeModel_MembersInjector {
  public static void injectGson(BulletinScopeModel instance, Gson gson) {
    instance.gson = gson;
  }

  public static void injectApplication(BulletinScopeModel instance, Application application) {
    instance.application = application;
  }
}
