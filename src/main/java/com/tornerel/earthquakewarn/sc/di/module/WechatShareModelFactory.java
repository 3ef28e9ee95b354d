/*
 * Adapts ShareModule.provideWechatShareModel, which works on an EarlywarningView, into a Factory;
 * each get() pulls the view from the provider and builds a new share model, since nothing here
 * caches.
 */
package com.tornerel.earthquakewarn.sc.di.module;

import com.tornerel.earthquakewarn.sc.contract.EarlywarningView;
import com.tornerel.earthquakewarn.sc.utils.wechat.WechatShareModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WechatShareModelFactory implements Factory<WechatShareModel> {
    private final Provider<EarlywarningView> viewProvider;

    public WechatShareModelFactory(final Provider<EarlywarningView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    public static WechatShareModelFactory create(Provider<EarlywarningView> viewProvider) {
        return new WechatShareModelFactory(viewProvider);
    }

    /**
     * checkNotNull guards the module result: a null throws NullPointerException with the message
     * below instead of being passed on.
     */
    public static WechatShareModel provideWechatShareModel(EarlywarningView view) {
        return Preconditions.checkNotNull(
            ShareModule.provideWechatShareModel(view),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Resolves the view first, so a provider that throws fails before any share model is built.
     */
    public static WechatShareModel provideWechatShareModel(Provider<EarlywarningView> viewProvider) {
        return provideWechatShareModel(viewProvider.get());
    }

    @Override
    public WechatShareModel get() {
        return provideWechatShareModel(viewProvider);
    }
}
