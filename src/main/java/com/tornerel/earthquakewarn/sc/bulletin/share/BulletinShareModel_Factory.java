/*
 * Dagger Factory for a WechatShareModel. On every get() it asks viewProvider for a BulletinMapView
 * and builds a fresh model through BulletinShareModels, so nothing is cached between calls. create
 * is the static entry point that wraps a provider.
 */
package com.tornerel.earthquakewarn.sc.bulletin.share;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.tornerel.earthquakewarn.sc.bulletin.mvp.contract.BulletinMapView;
import com.tornerel.earthquakewarn.sc.utils.wechat.WechatShareModel;

import javax.inject.Provider;

public final class BulletinShareModel_Factory implements Factory<WechatShareModel> {
  /**
   * Queried again on each get(), so the view may differ from one call to the next.
   */
  private final Provider<BulletinMapView> viewProvider;


  public BulletinShareModel_Factory(Provider<BulletinMapView> viewProvider) {
    super();
    this.viewProvider = viewProvider;

  }

  @Override
  public WechatShareModel get() {
    return provideInstance(viewProvider);
  }

  /**
   * Static, so callers holding only a provider can build a model without a factory instance.
   */
  public static WechatShareModel provideInstance(Provider<BulletinMapView> viewProvider) {
    return proxyProvideShareModel(viewProvider.get());
  }

  public static BulletinShareModel_Factory create(
      Provider<BulletinMapView> viewProvider) {
    return new BulletinShareModel_Factory(viewProvider);
  }

  /**
   * Shared by get() and direct callers. The Preconditions.checkNotNull call checks the built model before it is
   * returned.
   */
  public static WechatShareModel proxyProvideShareModel(BulletinMapView view) {
    WechatShareModel shareModel = BulletinShareModels.newShareModel(view);
    Preconditions.checkNotNull(shareModel, "Cannot return null from a non-@Nullable @Provides method");
    return shareModel;
  }
}
