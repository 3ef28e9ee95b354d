package com.tornerel.earthquakewarn.sc.bulletin.di;

import android.app.Application;

import com.tornerel.earthquakewarn.sc.bulletin.share.BulletinShareModel_Factory;
import com.tornerel.earthquakewarn.sc.bulletin.mvp.contract.BulletinMapView;
import com.tornerel.earthquakewarn.sc.bulletin.mvp.model.BulletinInfoModel;
import com.tornerel.earthquakewarn.sc.bulletin.mvp.model.BulletinInfoModel_Factory;
import com.tornerel.earthquakewarn.sc.bulletin.mvp.presenter.BulletinInfoPresenter;
import com.tornerel.earthquakewarn.sc.bulletin.mvp.presenter.BulletinInfoPresenter_Factory;
import com.tornerel.earthquakewarn.sc.bulletin.mvp.view.activity.BulletinInfoActivity;
import com.tornerel.earthquakewarn.sc.utils.wechat.WechatShareModel;
import com.jess.arms.c.k;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerBulletinInfoComponent implements BulletinInfoComponent {
    private CacheProvider cacheProvider;
    private GsonProvider gsonProvider;
    private ApplicationProvider applicationProvider;
    private e.a.a_2<BulletinInfoModel> bulletinInfoModelProvider;

    private e.a.a_2<BulletinMapView> bulletinInfoModuleProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;
    private ImageLoaderProvider imageLoaderProvider;
    private AppManagerProvider appManagerProvider;
    private e.a.a_2<WechatShareModel> wechatShareModelProvider;
    private e.a.a_2<BulletinInfoPresenter> bulletinInfoPresenterProvider;

    private DaggerBulletinInfoComponent(Builder builder) {

        initialize(builder);
    }

    public static BulletinInfoComponent.Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        this.cacheProvider = new CacheProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        this.bulletinInfoModelProvider =
                c.c.a_2.b(BulletinInfoModel_Factory.create(cacheProvider, gsonProvider, applicationProvider));
        this.bulletinInfoModuleProvider = c.c.c_2.a(builder.bulletinInfoModule);
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.imageLoaderProvider = new ImageLoaderProvider(builder.appComponent);
        this.appManagerProvider = new AppManagerProvider(builder.appComponent);
        this.wechatShareModelProvider =
                c.c.a_2.b(BulletinShareModel_Factory.create(bulletinInfoModuleProvider));
        this.bulletinInfoPresenterProvider =
                c.c.a_2.b(
                        BulletinInfoPresenter_Factory.create(
                                (e.a.a_2) bulletinInfoModelProvider,
                                bulletinInfoModuleProvider,
                                rxErrorHandlerProvider,
                                applicationProvider,
                                imageLoaderProvider,
                                appManagerProvider,
                                wechatShareModelProvider));
    }

    private BulletinInfoActivity injectBulletinInfoActivity(BulletinInfoActivity instance) {
        com.jess.arms.base.c_2.a(instance, bulletinInfoPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(BulletinInfoActivity activity) {
        injectBulletinInfoActivity(activity);
    }

    private static final class Builder implements BulletinInfoComponent.Builder {
        private BulletinMapView bulletinInfoModule;

        private com.jess.arms.a.a.a_2 appComponent;

        @Override
        public Builder setBulletinInfoModule(BulletinMapView bulletinInfoModule) {
            c.c.d_2.a(bulletinInfoModule);
            this.bulletinInfoModule = bulletinInfoModule;
            return this;
        }

        @Override
        public Builder setAppComponent(com.jess.arms.a.a.a_2 appComponent) {
            c.c.d_2.a(appComponent);
            this.appComponent = appComponent;
            return this;
        }

        @Override
        public BulletinInfoComponent build() {
            if (appComponent == null) {
                throw new IllegalStateException(com.jess.arms.a.a.a_2.class.getCanonicalName() + " must be set");
            }
            if (bulletinInfoModule == null) {
                throw new IllegalStateException(BulletinMapView.class.getCanonicalName() + " must be set");
            }
            return new DaggerBulletinInfoComponent(this);
        }
    }

    private static class CacheProvider implements e.a.a_2<k> {
        private final com.jess.arms.a.a.a_2 appComponent;

        CacheProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public k get() {
            k cache = appComponent.h();
            c.c.d_2.a(cache, "Cannot return null from a non-@Nullable component method");
            return cache;
        }
    }

    private static class GsonProvider implements e.a.a_2<com.google.gson.e_2> {
        private final com.jess.arms.a.a.a_2 appComponent;

        GsonProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.google.gson.e_2 get() {
            com.google.gson.e_2 gson = appComponent.b();
            c.c.d_2.a(gson, "Cannot return null from a non-@Nullable component method");
            return gson;
        }
    }

    private static class ApplicationProvider implements e.a.a_2<Application> {
        private final com.jess.arms.a.a.a_2 appComponent;

        ApplicationProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            Application application = appComponent.a();
            c.c.d_2.a(application, "Cannot return null from a non-@Nullable component method");
            return application;
        }
    }

    private static class RxErrorHandlerProvider implements e.a.a_2<RxErrorHandler> {
        private final com.jess.arms.a.a.a_2 appComponent;

        RxErrorHandlerProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            RxErrorHandler handler = appComponent.c();
            c.c.d_2.a(handler, "Cannot return null from a non-@Nullable component method");
            return handler;
        }
    }

    private static class ImageLoaderProvider implements e.a.a_2<com.jess.arms.b.e.c_2> {
        private final com.jess.arms.a.a.a_2 appComponent;

        ImageLoaderProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.b.e.c_2 get() {
            com.jess.arms.b.e.c_2 imageLoader = appComponent.d();
            c.c.d_2.a(imageLoader, "Cannot return null from a non-@Nullable component method");
            return imageLoader;
        }
    }

    private static class AppManagerProvider implements e.a.a_2<com.jess.arms.c.f_2> {
        private final com.jess.arms.a.a.a_2 appComponent;

        AppManagerProvider(com.jess.arms.a.a.a_2 appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public com.jess.arms.c.f_2 get() {
            com.jess.arms.c.f_2 appManager = appComponent.f();
            c.c.d_2.a(appManager, "Cannot return null from a non-@Nullable component method");
            return appManager;
        }
    }
}
