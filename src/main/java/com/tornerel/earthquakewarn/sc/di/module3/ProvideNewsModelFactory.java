/*
 * Produces a NewsModel from the NewsListModel that newsListModelProvider supplies, hands it to
 * NewsModule.provideNewsModel and rejects a null result with NullPointerException.
 * DaggerNewsListComponent passes in a DoubleCheck-wrapped NewsListModel provider and also wraps
 * this factory in DoubleCheck, so there provideNewsModel runs at most once per component.
 */
package com.tornerel.earthquakewarn.sc.di.module3;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.tornerel.earthquakewarn.sc.contract2.NewsModel;
import com.tornerel.earthquakewarn.sc.main.mvp.model.NewsListModel;
import javax.inject.Provider;

public final class ProvideNewsModelFactory implements Factory<NewsModel> {
    private final NewsModule module;

    private final Provider<NewsListModel> newsListModelProvider;

    public ProvideNewsModelFactory(NewsModule module, Provider<NewsListModel> newsListModelProvider) {
        this.module = module;
        this.newsListModelProvider = newsListModelProvider;
    }

    @Override
    public NewsModel get() {
        return provideInstance(module, newsListModelProvider);
    }

    /**
     * The NewsListModel is fetched on every call here; any caching comes from the provider passed
     * in.
     */
    public static NewsModel provideInstance(NewsModule module, Provider<NewsListModel> newsListModelProvider) {
        return proxyProvideNewsModel(module, newsListModelProvider.get());
    }

    public static ProvideNewsModelFactory create(NewsModule module, Provider<NewsListModel> newsListModelProvider) {
        return new ProvideNewsModelFactory(module, newsListModelProvider);
    }

    public static NewsModel proxyProvideNewsModel(NewsModule instance, NewsListModel newsListModel) {
        return Preconditions.checkNotNull(instance.provideNewsModel(newsListModel), "Cannot return null from a non-@Nullable @Provides method");
    }
}
