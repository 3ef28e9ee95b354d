/*
 * Assembles the object graph that gives a NewsListFragment its presenter. builder() returns a
 * Builder that must receive a NewsModule and an AppComponent, and build() checks both before the
 * constructor runs initialize. initialize wires providers in dependency order. Four adapters read
 * the repository manager, Gson, Application and RxErrorHandler from the AppComponent. The
 * NewsListModel is made from the first three, NewsModel and NewsView come through the module, and
 * the presenter is made from model, view and error handler. inject then hands the cached presenter
 * to the fragment, so every fragment injected by one component instance gets the same presenter.
 */
package com.tornerel.earthquakewarn.sc.di.component3;

import android.app.Application;

import com.tornerel.earthquakewarn.sc.contract2.NewsModel;
import com.tornerel.earthquakewarn.sc.contract2.NewsView;
import com.tornerel.earthquakewarn.sc.di.module3.NewsModule;
import com.tornerel.earthquakewarn.sc.di.module3.ProvideNewsViewFactory;
import com.tornerel.earthquakewarn.sc.di.module3.ProvideNewsModelFactory;
import com.tornerel.earthquakewarn.sc.main.mvp.model.NewsListModel;
import com.tornerel.earthquakewarn.sc.main.mvp.model.NewsListModelFactory;
import com.tornerel.earthquakewarn.sc.main.mvp.presenter.NewsListPresenter;
import com.tornerel.earthquakewarn.sc.main.mvp.presenter.NewsListPresenter_Factory;
import com.tornerel.earthquakewarn.sc.main.mvp.view.fragment.news.NewsListFragment;
import com.google.gson.Gson;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.di.component.AppComponent;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerNewsListComponent implements NewsListComponent {
    /**
     * These adapters, like rxErrorHandlerProvider, hold no value of their own; each get asks the
     * AppComponent again.
     */
    private RepositoryManagerProvider repositoryManagerProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * DoubleCheck-wrapped, as are the next two and the presenter provider: the first get builds
     * the value and later gets return that same instance for this component.
     */
    private Provider<NewsListModel> newsListModelProvider;
    private Provider<NewsModel> newsModelProvider;
    private Provider<NewsView> newsViewProvider;
    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private Provider<NewsListPresenter> newsListPresenterProvider;

    private DaggerNewsListComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters because each create call captures the provider objects held in the fields at
     * that moment. A provider must be assigned before any factory that takes it; moving the
     * presenter line above newsModelProvider would hand it null instead.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.newsListModelProvider = DoubleCheck.provider(NewsListModelFactory.create(repositoryManagerProvider,
            gsonProvider, applicationProvider));
        this.newsModelProvider = DoubleCheck.provider(ProvideNewsModelFactory.create(builder.module,
            newsListModelProvider));
        this.newsViewProvider = DoubleCheck.provider(ProvideNewsViewFactory.create(builder
            .module));
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.newsListPresenterProvider = DoubleCheck.provider(NewsListPresenter_Factory.create(newsModelProvider,
            newsViewProvider, rxErrorHandlerProvider));
    }

    /**
     * The first get on the DoubleCheck provider has NewsListPresenter_Factory build the presenter,
     * and later calls reuse it; BaseFragment_MembersInjector stores it in the fragment's
     * mPresenter.
     */
    private NewsListFragment injectNewsListFragment(NewsListFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, newsListPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(NewsListFragment fragment) {
        // The returned instance is dropped; the fragment is changed in place.
        injectNewsListFragment(fragment);
    }

    /**
     * The private constructor means instances come only from DaggerNewsListComponent.builder().
     */
    public static final class Builder {
        private NewsModule module;
        private AppComponent appComponent;

        private Builder() {
        }

        public Builder setModule(NewsModule module) {
            // A null argument throws NullPointerException here, at set time, not at build.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public NewsListComponent build() {
            // The module is checked before appComponent, so with neither set the message is
            // "com.tornerel.earthquakewarn.sc.di.module3.NewsModule must be set".
            if (module == null) {
                throw new IllegalStateException(NewsModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            // Each build makes a new component with its own caches, so presenters are not shared
            // across components.
            return new DaggerNewsListComponent(this);
        }
    }

    /**
     * Same shape as the other three adapters: every get calls the AppComponent method again and
     * turns a null result into NullPointerException with the given message.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(appComponent.repositoryManager(),
                "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(appComponent.gson(),
                "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(appComponent.application(),
                "Cannot return null from a non-@Nullable component method");
        }
    }

    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(appComponent.rxErrorHandler(),
                "Cannot return null from a non-@Nullable component method");
        }
    }
}
