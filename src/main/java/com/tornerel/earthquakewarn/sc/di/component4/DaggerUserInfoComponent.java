package com.tornerel.earthquakewarn.sc.di.component4;

import android.app.Application;

import com.tornerel.earthquakewarn.sc.mvp.contract.InfoView;
import com.tornerel.earthquakewarn.app.mine.mvp.model.UserInfoModel;
import com.tornerel.earthquakewarn.app.mine.mvp.model.UserInfoModel_Factory;
import com.tornerel.earthquakewarn.sc.mine.mvp.presenter.UserInfoPresenter;
import com.tornerel.earthquakewarn.sc.mine.mvp.presenter.UserInfoPresenter_Factory;
import com.tornerel.earthquakewarn.sc.mine.mvp.view.activity.UserInfoActivity;
import com.google.gson.Gson;
import com.jess.arms.a.a.a_2;
import com.jess.arms.c.k;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Connects a UserInfoPresenter to UserInfoActivity. Instances come only from builder(), because
 * the constructor is private.
 */
public final class DaggerUserInfoComponent implements UserInfoComponent {
  private ServiceProvider userInfoSupportProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  private e.a.a_2<UserInfoModel> modelProvider;

  private e.a.a_2<InfoView> moduleProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  private e.a.a_2<UserInfoPresenter> presenterProvider;

  private DaggerUserInfoComponent(Builder builder) {
    initialize(builder);
  }

  public static UserInfoComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters: every provider is created before the factory that takes it. So the model's
   * three inputs exist before the model, and the model and module exist before the presenter.
   */
  private void initialize(final Builder builder) {
    this.userInfoSupportProvider =
        new ServiceProvider(builder.appComponent);
    this.gsonProvider =
        new GsonProvider(builder.appComponent);
    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);
    this.modelProvider =
        c.c.a_2.b(
            UserInfoModel_Factory.create(
                userInfoSupportProvider, gsonProvider, applicationProvider));
    // The InfoView passed to the builder becomes the presenter's view input. It is not null here,
    // because build() rejects a missing module.
    this.moduleProvider = c.c.c_2.a(builder.module);
    this.errorHandlerProvider =
        new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);
    this.presenterProvider =
        c.c.a_2.b(
            UserInfoPresenter_Factory.create(
                (e.a.a_2) modelProvider,
                moduleProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Nothing in initialize() asks appComponent for anything. The app-level objects are first read
   * here, when the presenter is requested during injection.
   */
  private UserInfoActivity injectUserInfoActivity(UserInfoActivity instance) {
    com.jess.arms.base.c_2.a(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(UserInfoActivity activity) {
    injectUserInfoActivity(activity);
  }

  private static final class Builder implements UserInfoComponent.Builder {
    private InfoView module;

    private a_2 appComponent;

    /**
     * A second call replaces the earlier value, so the last call before build() wins.
     */
    @Override
    public Builder module(InfoView module) {
      c.c.d_2.a(module);
      this.module = module;
      return this;
    }

    @Override
    public Builder appComponent(a_2 appComponent) {
      c.c.d_2.a(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    @Override
    public UserInfoComponent build() {
      if (appComponent == null) {
        throw new IllegalStateException(a_2.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(InfoView.class.getCanonicalName() + " must be set");
      }
      return new DaggerUserInfoComponent(this);
    }
  }

  /**
   * Reads the k instance from appComponent on every get() and keeps no copy of its own.
   */
  private static class ServiceProvider implements e.a.a_2<k> {
    private final a_2 appComponent;

    ServiceProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public k get() {
      k service = appComponent.h();
      c.c.d_2.a(service, "Cannot return null from a non-@Nullable component method");
      return service;
    }
  }

  /**
   * Like ServiceProvider, each provider below goes back to appComponent on every get() call
   * instead of holding the value.
   */
  private static class GsonProvider implements e.a.a_2<Gson> {
    private final a_2 appComponent;

    GsonProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      Gson gson = appComponent.b();
      c.c.d_2.a(gson, "Cannot return null from a non-@Nullable component method");
      return gson;
    }
  }

  private static class ApplicationProvider implements e.a.a_2<Application> {
    private final a_2 appComponent;

    ApplicationProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      Application application = appComponent.a();
      c.c.d_2.a(application, "Cannot return null from a non-@Nullable component method");
      return application;
    }
  }

  private static class ErrorHandlerProvider implements e.a.a_2<RxErrorHandler> {
    private final a_2 appComponent;

    ErrorHandlerProvider(a_2 appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      RxErrorHandler errorHandler = appComponent.c();
      c.c.d_2.a(errorHandler, "Cannot return null from a non-@Nullable component method");
      return errorHandler;
    }
  }

  private static class ImageLoaderProvider implements e.a.a_2<com.jess.arms.b.e.c_2> {
    private final a_2 appComponent;

    ImageLoaderProvider(a_2 appComponent) {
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
    private final a_2 appComponent;

    AppManagerProvider(a_2 appComponent) {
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
