/*
 * Builds and injects the presenter for BulletinScopeActivity. The Builder collects a
 * BulletinListView and an AppComponent, and build refuses to continue unless both are set.
 * initialize then wires the providers: adapters that fetch shared objects from the AppComponent,
 * an instance wrapper for the view, and memoized providers for the model and presenter. inject
 * takes the presenter and stores it in the activity, so the model and presenter are first created
 * on the first inject call.
 */
package com.tornerel.earthquakewarn.sc.bulletin.di;

import android.app.Application;

import com.tornerel.earthquakewarn.sc.bulletin.mvp.contract.BulletinListView;
import com.tornerel.earthquakewarn.sc.bulletin.mvp.model.BulletinScopeModel;
import com.tornerel.earthquakewarn.sc.bulletin.mvp.model.BulletinScopeModel_Factory;
import com.tornerel.earthquakewarn.sc.bulletin.mvp.presenter.BulletinScopePresenter;
import com.tornerel.earthquakewarn.sc.bulletin.mvp.presenter.BulletinScopePresenter_Factory;
import com.tornerel.earthquakewarn.sc.bulletin.mvp.view.activity.BulletinScopeActivity;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerBulletinScopeComponent implements BulletinScopeComponent {
    /**
     * Every provider field is assigned once in initialize and afterwards read only by later
     * factories or by inject.
     */
    private CacheProvider cacheProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    /**
     * Holds one scope model per component instance, made from the repository manager, Gson and
     * Application adapters.
     */
    private javax.inject.Provider<BulletinScopeModel> bulletinScopeModelProvider;

    private javax.inject.Provider<BulletinListView> bulletinScopeModuleProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    private javax.inject.Provider<BulletinScopePresenter> bulletinScopePresenterProvider;

    private DaggerBulletinScopeComponent(Builder builder) {

        initialize(builder);
    }

    public static BulletinScopeComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Order matters: a provider must be assigned before any factory receives it. For example, the
     * model and view providers are set before the presenter factory is created; reversing them
     * would give that factory null.
     */
    private void initialize(final Builder builder) {
        this.cacheProvider = new CacheProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // DoubleCheck.provider makes creation lazy and single: the first get runs the factory, and
        // every later get returns the same model, with locking so concurrent first calls still
        // create one.
        this.bulletinScopeModelProvider =
                dagger.internal.DoubleCheck.provider(BulletinScopeModel_Factory.create(cacheProvider, gsonProvider, applicationProvider));
        // Wraps the view passed to the Builder; it is non-null here, because both the setter and
        // build reject a missing view.
        this.bulletinScopeModuleProvider = dagger.internal.InstanceFactory.create(builder.bulletinScopeModule);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        // The model provider is passed as a raw Provider, an unchecked conversion silenced by the
        // class-level annotation. The presenter itself is memoized, so repeated inject calls on
        // one component reuse the same presenter.
        this.bulletinScopePresenterProvider =
                dagger.internal.DoubleCheck.provider(
                        BulletinScopePresenter_Factory.create(
                                (javax.inject.Provider) bulletinScopeModelProvider,
                                bulletinScopeModuleProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider));
    }

    /**
     * Stores the presenter in the activity's presenter field through BaseActivity_MembersInjector.
     * The first get here also builds the model.
     */
    private BulletinScopeActivity injectBulletinScopeActivity(BulletinScopeActivity instance) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, bulletinScopePresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(BulletinScopeActivity activity) {
        injectBulletinScopeActivity(activity);
    }

    /**
     * Setters fail fast on null through checkNotNull; build separately detects a value that was
     * never set.
     */
    private static final class Builder implements BulletinScopeComponent.Builder {
        private BulletinListView bulletinScopeModule;

        private com.jess.arms.di.component.AppComponent appComponent;

        @Override
        public Builder setBulletinScopeModule(BulletinListView bulletinScopeModule) {
            dagger.internal.Preconditions.checkNotNull(bulletinScopeModule);
            this.bulletinScopeModule = bulletinScopeModule;
            return this;
        }

        @Override
        public Builder setAppComponent(com.jess.arms.di.component.AppComponent appComponent) {
            dagger.internal.Preconditions.checkNotNull(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        @Override
        public BulletinScopeComponent build() {
            // appComponent is checked before the view, so when both are missing the exception
            // names AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.di.component.AppComponent.class.getCanonicalName() + " must be set");
            }
            if (bulletinScopeModule == null) {
                throw new IllegalStateException(BulletinListView.class.getCanonicalName() + " must be set");
            }
            return new DaggerBulletinScopeComponent(this);
        }
    }

    /**
     * Returns the AppComponent's repository manager, the first argument of the model factory.
     */
    private static class CacheProvider implements javax.inject.Provider<IRepositoryManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        CacheProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            IRepositoryManager cache = appComponent.repositoryManager();
            // checkNotNull throws NullPointerException with this message, so a null from the
            // AppComponent surfaces here.
            dagger.internal.Preconditions.checkNotNull(cache, "Cannot return null from a non-@Nullable component method");
            return cache;
        }
    }

    /**
     * Supplies the app-wide Gson. This adapter and the ones below query the AppComponent on every
     * get and cache nothing themselves.
     */
    private static class GsonProvider implements javax.inject.Provider<com.google.gson.Gson> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        GsonProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.google.gson.Gson get() {
            com.google.gson.Gson gson = appComponent.gson();
            dagger.internal.Preconditions.checkNotNull(gson, "Cannot return null from a non-@Nullable component method");
            return gson;
        }
    }

    /**
     * Shared by the model and presenter factories, so both receive the same Application from the
     * AppComponent.
     */
    private static class ApplicationProvider implements javax.inject.Provider<Application> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ApplicationProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            Application application = appComponent.application();
            dagger.internal.Preconditions.checkNotNull(application, "Cannot return null from a non-@Nullable component method");
            return application;
        }
    }

    /**
     * Supplies the shared RxErrorHandler that the presenter factory receives.
     */
    private static class RxErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        RxErrorHandlerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            RxErrorHandler handler = appComponent.rxErrorHandler();
            dagger.internal.Preconditions.checkNotNull(handler, "Cannot return null from a non-@Nullable component method");
            return handler;
        }
    }

    /**
     * Supplies the AppComponent's image loader to the presenter factory.
     */
    private static class ImageLoaderProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        ImageLoaderProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.http.imageloader.ImageLoader get() {
            com.jess.arms.http.imageloader.ImageLoader imageLoader = appComponent.imageLoader();
            dagger.internal.Preconditions.checkNotNull(imageLoader, "Cannot return null from a non-@Nullable component method");
            return imageLoader;
        }
    }

    /**
     * Supplies the AppComponent's AppManager, the last argument of the presenter factory.
     */
    private static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
        private final com.jess.arms.di.component.AppComponent appComponent;

        AppManagerProvider(com.jess.arms.di.component.AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.integration.AppManager get() {
            com.jess.arms.integration.AppManager appManager = appComponent.appManager();
            dagger.internal.Preconditions.checkNotNull(appManager, "Cannot return null from a non-@Nullable component method");
            return appManager;
        }
    }
}
