package com.tornerel.earthquakewarn.sc.bulletin.share;

import c.c.b_2;
import c.c.d_2;

import com.tornerel.earthquakewarn.sc.bulletin.mvp.contract.BulletinMapView;
import com.tornerel.earthquakewarn.sc.utils.wechat.WechatShareModel;

import e.a.a_2;

/**
 * Provider that builds a new WechatShareModel on every get(), with nothing cached. The view comes
 * from the injected provider only at that moment, not when the factory is built.
 */
public final class BulletinShareModel_Factory implements b_2<WechatShareModel> {
  private final a_2<BulletinMapView> viewProvider;


  public BulletinShareModel_Factory(a_2<BulletinMapView> viewProvider) {
    super();
    this.viewProvider = viewProvider;

  }

  @Override
  public WechatShareModel get() {
    return provideInstance(viewProvider);
  }

  /**
   * Calls viewProvider.get() once and passes the result straight to the builder below.
   */
  public static WechatShareModel provideInstance(a_2<BulletinMapView> viewProvider) {
    return proxyProvideShareModel(viewProvider.get());
  }

  public static BulletinShareModel_Factory create(
      a_2<BulletinMapView> viewProvider) {
    return new BulletinShareModel_Factory(viewProvider);
  }

  /**
   * Shared by get() and direct callers. The d_2.a call checks the built model before it is
   * returned.
   */
  public static WechatShareModel proxyProvideShareModel(BulletinMapView view) {
    WechatShareModel shareModel = BulletinShareModels.newShareModel(view);
    d_2.a(shareModel, "Cannot return null from a non-@Nullable @Provides method");
    return shareModel;
  }
}
