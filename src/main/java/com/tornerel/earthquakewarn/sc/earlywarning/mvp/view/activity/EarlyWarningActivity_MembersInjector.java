/*
 * Sets the wechatShareModel field of EarlyWarningActivity directly, with no providers.
 * injectMembers creates a fresh WechatShareModel for each activity it is given.
 */
package com.tornerel.earthquakewarn.sc.earlywarning.mvp.view.activity;

import com.tornerel.earthquakewarn.sc.utils.wechat.WechatShareModel;

import dagger.MembersInjector;

public final class EarlyWarningActivity_MembersInjector implements MembersInjector<EarlyWarningActivity> {
  public EarlyWarningActivity_MembersInjector() {}

  @Override
  public void injectMembers(EarlyWarningActivity instance) {
    // Each call builds a new model, so two activities never share one instance.
    injectShareModel(instance, new WechatShareModel());
  }

  public static void injectShareModel(EarlyWarningActivity instance, WechatShareModel shareModel) {
    instance.wechatShareModel = shareModel;
  }
}
