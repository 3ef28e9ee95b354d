/*
 * Wires the feedback screen's object graph with Dagger: initialize turns an AppComponent and a
 * FeedbackView into a chain of providers, and inject puts the resulting FeedbackPresenter into a
 * FeedbackActivity. Most dependencies are read from the AppComponent on demand by small nested
 * Provider classes. The model, the RxPermissions object and the presenter are wrapped in
 * DoubleCheck, so each is built once, on first request, and reused for the life of this component.
 * A caller must set both the AppComponent and the view on the builder before build, or build
 * throws.
 */
package com.tornerel.earthquakewarn.sc.di.component4;

import android.app.Application;

import com.tornerel.earthquakewarn.app.mine.mvp.model.FeedbackModel;
import com.tornerel.earthquakewarn.app.mine.mvp.model.FeedbackModel_Factory;
import com.tornerel.earthquakewarn.sc.mine.mvp.presenter.FeedbackPresenter;
import com.tornerel.earthquakewarn.sc.mine.mvp.presenter.FeedbackPresenter_Factory;
import com.tornerel.earthquakewarn.sc.mine.mvp.view.activity.FeedbackActivity;
import com.tornerel.earthquakewarn.sc.permission.di.PermissionModuleFactory;
import com.tornerel.earthquakewarn.sc.mvp.contract.FeedbackView;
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
 * Builds the feedback screen's presenter from the app-wide AppComponent plus the FeedbackView given to
 * the builder. Scoped objects live as long as this component instance.
 */
public final class DaggerFeedbackComponent implements FeedbackComponent {
  /**
   * Unscoped: each get asks the AppComponent again rather than caching, as do the other
   * AppComponent-backed providers below.
   */
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Scoped through DoubleCheck, so every consumer in this component shares one FeedbackModel.
   */
  private Provider<FeedbackModel> feedbackModelProvider;

  private Provider<FeedbackView> feedbackViewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * Built from the view provider and cached, so the presenter always receives the same
   * RxPermissions for this screen.
   */
  private Provider<RxPermissions> rxPermissionsProvider;

  private Provider<FeedbackPresenter> feedbackPresenterProvider;

  private DaggerFeedbackComponent(FeedbackComponentBuilder builder) {
    initialize(builder);
  }

  /**
   * Entry point for callers; the returned builder needs appComponent and module calls before
   * build.
   */
  public static FeedbackComponent.Builder builder() {
    return new FeedbackComponentBuilder();
  }

  /**
   * Each provider is assigned before it is handed to a factory that depends on it; because fields
   * start as null, moving an assignment below its first use would pass null into that factory.
   */
  private void initialize(final FeedbackComponentBuilder builder) {

    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);

    this.gsonProvider =
        new GsonProvider(builder.appComponent);

    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);

    // DoubleCheck defers construction until the first get and then returns the same model on every
    // later call, with locking so concurrent callers still see one instance.
    this.feedbackModelProvider =
        DoubleCheck.provider(
            FeedbackModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));

    // Always hands back the exact FeedbackView passed to the builder.
    this.feedbackViewProvider =
        InstanceFactory.create(builder.pageView);

    this.errorHandlerProvider =
        new ErrorHandlerProvider(builder.appComponent);

    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);

    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);

    // PermissionModuleFactory derives the RxPermissions from the FeedbackView; nothing is created
    // until the presenter first needs it.
    this.rxPermissionsProvider =
        DoubleCheck.provider(
            PermissionModuleFactory.create(
                feedbackViewProvider));

    // Arguments are positional and must follow the parameter order of
    // FeedbackPresenter_Factory.create; swapping two providers of compatible types would inject
    // the wrong object silently.
    this.feedbackPresenterProvider =
        DoubleCheck.provider(
            FeedbackPresenter_Factory.create(
                (Provider) feedbackModelProvider,
                feedbackViewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider,
                rxPermissionsProvider));
  }

  @Override
  public void inject(FeedbackActivity activity) {
    injectActivity(activity);
  }

  /**
   * The first get here builds the presenter together with its model and RxPermissions; a second
   * inject on the same component receives that same presenter.
   */
  private FeedbackActivity injectActivity(FeedbackActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, feedbackPresenterProvider.get());
    return instance;
  }

  /**
   * Collects the two required inputs; both setters throw NullPointerException at once on null, so
   * a missing value only shows up in build.
   */
  private static final class FeedbackComponentBuilder implements FeedbackComponent.Builder {
    private FeedbackView pageView;

    private AppComponent appComponent;

    @Override
    public FeedbackComponentBuilder module(FeedbackView view) {
      this.pageView = Preconditions.checkNotNull(view);
      return this;
    }

    @Override
    public FeedbackComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    @Override
    public FeedbackComponent build() {
      // AppComponent is checked first, so when both inputs are missing the message names
      // AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (pageView == null) {
        throw new IllegalStateException(
            FeedbackView.class.getCanonicalName() + " must be set");
      }
      return new DaggerFeedbackComponent(this);
    }
  }

  /**
   * Each get delegates to AppComponent and throws NullPointerException with a fixed message if
   * that method returns null, so a null never reaches the model or presenter.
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
