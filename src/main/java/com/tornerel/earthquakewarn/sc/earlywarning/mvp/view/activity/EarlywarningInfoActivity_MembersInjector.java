/*
 * Fills three fields of EarlywarningInfoActivity with fixed defaults: type 0, a new Earlywarning
 * from its no-argument constructor, and a new WechatShareModel. injectMembers sets them in that
 * order through the static setters.
 */
package com.tornerel.earthquakewarn.sc.earlywarning.mvp.view.activity;

import com.tornerel.earthquakewarn.sc.bean.Earlywarning;
import com.tornerel.earthquakewarn.sc.utils.wechat.WechatShareModel;

import dagger.MembersInjector;

public final class EarlywarningInfoActivity_MembersInjector implements MembersInjector<EarlywarningInfoActivity> {
  public EarlywarningInfoActivity_MembersInjector() {}

  @Override
  public void injectMembers(EarlywarningInfoActivity instance) {
    // Any type or earlywarning already set on the instance before injection is overwritten with
    // these defaults.
    injectType(instance, 0);
    injectEarlywarning(instance, new Earlywarning());
    injectShareModel(instance, new WechatShareModel());
  }

  public static void injectType(EarlywarningInfoActivity instance, int type) {
    instance.type = type;
  }

  public static void injectEarlywarning(EarlywarningInfoActivity instance, Earlywarning earlywarning) {
    instance.earlywarning = earlywarning;
  }

  public static void injectShareModel(EarlywarningInfoActivity instance, WechatShareModel shareModel) {
    instance.shareModel = shareModel;
  }
}
