/*
 * Adapts EarlywarningInfoModule.provideWechatShareModel to the Factory interface: get() takes the
 * view from the stored provider, calls the module method and rejects a null result.
 */
package com.tornerel.earthquakewarn.sc.di.module;

import com.tornerel.earthquakewarn.sc.contract.EarlywarningInfoView;
import com.tornerel.earthquakewarn.sc.utils.wechat.WechatShareModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Counterpart of WechatShareModelFactory for EarlywarningInfoView. Every get() builds a new share model from
 * the view's context.
 */
public final class ActivityWechatShareModelFactory implements Factory<WechatShareModel> {
    /**
     * Read on every get(), so a provider that returns a different view yields a model built from
     * that view.
     */
    private final Provider<EarlywarningInfoView> viewProvider;

    public ActivityWechatShareModelFactory(final Provider<EarlywarningInfoView> viewProvider) {
        this.viewProvider = viewProvider;
    }

    public static ActivityWechatShareModelFactory create(Provider<EarlywarningInfoView> viewProvider) {
        return new ActivityWechatShareModelFactory(viewProvider);
    }

    /**
     * checkNotNull turns a null from the module into a NullPointerException with the message
     * below.
     */
    public static WechatShareModel provideWechatShareModel(EarlywarningInfoView view) {
        return Preconditions.checkNotNull(
            EarlywarningInfoModule.provideWechatShareModel(view),
            "Cannot return null from a non-@Nullable @Provides method");
    }

    /**
     * Overload for callers holding only a Provider; it resolves the view first, then delegates to
     * the view overload.
     */
    public static WechatShareModel provideWechatShareModel(Provider<EarlywarningInfoView> viewProvider) {
        return provideWechatShareModel(viewProvider.get());
    }

    @Override
    public WechatShareModel get() {
        return provideWechatShareModel(viewProvider);
    }
}
