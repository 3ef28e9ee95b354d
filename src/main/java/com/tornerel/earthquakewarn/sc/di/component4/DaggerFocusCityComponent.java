/*
 * Wires the focus-city screen with Dagger: initialize builds providers from an AppComponent and
 * the FocusCityView passed to the builder, and inject sets the resulting FocusCityPresenter on a
 * FocusCityActivity. AppComponent objects are fetched on demand through small nested Provider
 * classes that reject null results. The model, RxPermissions and presenter go through DoubleCheck,
 * so each is created lazily once and shared by every later request to this component. The builder
 * must receive both inputs before build, otherwise build throws IllegalStateException.
 */
package com.tornerel.earthquakewarn.sc.di.component4;

import android.app.Application;

import com.tornerel.earthquakewarn.app.mine.mvp.model.FocusCityModel;
import com.tornerel.earthquakewarn.app.mine.mvp.model.FocusCityModel_Factory;
import com.tornerel.earthquakewarn.sc.mine.mvp.presenter.FocusCityPresenter;
import com.tornerel.earthquakewarn.sc.mine.mvp.presenter.FocusCityPresenter_Factory;
import com.tornerel.earthquakewarn.sc.mine.mvp.view.activity.FocusCityActivity;
import com.tornerel.earthquakewarn.sc.permission.di.FragmentPermissionModuleFactory;
import com.tornerel.earthquakewarn.sc.mvp.contract.FocusCityView;
import com.google.gson.Gson;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Builds the focus-city screen's presenter from AppComponent and the FocusCityView given to the
 * builder. Scoped objects share this component's lifetime.
 */
public final class DaggerFocusCityComponent implements FocusCityComponent {
  /**
   * Not cached: every get calls the AppComponent afresh, as the other AppComponent-backed
   * providers here do.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * DoubleCheck-wrapped, so the presenter and any other consumer in this component share one
   * FocusCityModel.
   */
  private Provider<FocusCityModel> focusCityModelProvider;

  private Provider<FocusCityView> focusCityViewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  /**
   * Produced by FragmentPermissionModuleFactory from the view provider and cached after its first
   * use.
   */
  private Provider<RxPermissions> rxPermissionsProvider;

  private AppManagerProvider appManagerProvider;

  private Provider<FocusCityPresenter> focusCityPresenterProvider;

  private DaggerFocusCityComponent(FocusCityComponentBuilder builder) {
    initialize(builder);
  }

  /**
   * Callers obtain the builder here and must supply appComponent and module before build.
   */
  public static FocusCityComponent.Builder builder() {
    return new FocusCityComponentBuilder();
  }

  /**
   * Assignment order follows dependency order: a provider field is set before any factory receives
   * it, since an unset field is still null when passed.
   */
  private void initialize(final FocusCityComponentBuilder builder) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider =
        new GsonProvider(builder.appComponent);

    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);

    // Nothing is built now; the first get creates the model from the repository manager, Gson and
    // Application providers and later calls reuse it.
    this.focusCityModelProvider =
        DoubleCheck.provider(
            FocusCityModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    // Returns the builder's FocusCityView unchanged on every call.
    this.focusCityViewProvider =
        InstanceFactory.create(builder.progressView);

    this.errorHandlerProvider =
        new ErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);

    // The permissions object depends only on the view provider, so it can be created whenever the
    // presenter first asks for it.
    this.rxPermissionsProvider =
        DoubleCheck.provider(
            FragmentPermissionModuleFactory.create(
                focusCityViewProvider));

    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);

    // Provider order must match FocusCityPresenter_Factory.create; here RxPermissions precedes
    // AppManager, unlike the feedback presenter, so copying argument lists between these factories
    // would misplace them.
    this.focusCityPresenterProvider =
        DoubleCheck.provider(
            FocusCityPresenter_Factory.create(
                (Provider) focusCityModelProvider,
                focusCityViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                rxPermissionsProvider,
                appManagerProvider));
  }

  @Override
  public void inject(FocusCityActivity activity) {
    injectActivity(activity);
  }

  /**
   * get on the scoped provider builds the presenter on the first injection only; every later
   * injection through this component gets the same instance.
   */
  private FocusCityActivity injectActivity(FocusCityActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, focusCityPresenterProvider.get());
    return instance;
  }

  /**
   * Holds the view in progressView and the AppComponent; each setter throws NullPointerException
   * on null, while a value never set is reported by build.
   */
  private static final class FocusCityComponentBuilder implements FocusCityComponent.Builder {
    private FocusCityView progressView;

    private AppComponent appComponent;

    @Override
    public FocusCityComponentBuilder module(FocusCityView view) {
      this.progressView = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public FocusCityComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public FocusCityComponent build() {
      // AppComponent is validated before the view, so its message wins when both are absent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (progressView == null) {
        throw new IllegalStateException(
            FocusCityView.class.getCanonicalName() + " must be set");
      }
      return new DaggerFocusCityComponent(this);
    }
  }

  /**
   * get forwards to the AppComponent and turns a null result into a NullPointerException with a
   * fixed message; the other nested providers behave the same way.
   */
  private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(
          appComponent.repositoryManager(),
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
      return Preconditions.checkNotNull(
          appComponent.gson(),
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
      return Preconditions.checkNotNull(
          appComponent.application(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(
          appComponent.rxErrorHandler(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class ImageLoaderProvider implements Provider<ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public ImageLoader get() {
      return Preconditions.checkNotNull(
          appComponent.imageLoader(),
          "Cannot return null from a non-@Nullable component method");
    }
  }

  private static class AppManagerProvider implements Provider<AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public AppManager get() {
      return Preconditions.checkNotNull(
          appComponent.appManager(),
          "Cannot return null from a non-@Nullable component method");
    }
  }
}
