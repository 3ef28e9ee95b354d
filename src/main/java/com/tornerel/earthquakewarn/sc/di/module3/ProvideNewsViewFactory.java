/*
 * Supplies the NewsView that NewsModule.getNewsView returns, through get, provideInstance and
 * proxyProvideNewsView, and throws NullPointerException if it is null. DaggerNewsListComponent
 * wraps this factory in DoubleCheck, so there getNewsView is called at most once per component.
 */
package com.tornerel.earthquakewarn.sc.di.module3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.tornerel.earthquakewarn.sc.contract2.NewsView;

public final class ProvideNewsViewFactory implements Factory<NewsView> {
    private final NewsModule module;

    public ProvideNewsViewFactory(NewsModule module) {
        this.module = module;
    }

    @Override
    public NewsView get() {
        return provideInstance(module);
    }

    public static NewsView provideInstance(NewsModule module) {
        return proxyProvideNewsView(module);
    }

    public static ProvideNewsViewFactory create(NewsModule module) {
        return new ProvideNewsViewFactory(module);
    }

    public static NewsView proxyProvideNewsView(NewsModule instance) {
        return Preconditions.checkNotNull(instance.getNewsView(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
