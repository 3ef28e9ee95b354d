/*
 * Builds the presenter for NoDisturbActivity from services held by an AppComponent plus a
 * NoDisturbView instance supplied by the caller. A caller gets a Builder from builder(), sets both
 * inputs, and calls build(); the constructor then runs initialize() once to assemble a graph of
 * providers. The model and presenter providers are wrapped in Dagger's DoubleCheck, so each
 * component instance creates at most one model and one presenter. Every inject() call on that
 * component reuses them.
 */
package com.tornerel.earthquakewarn.sc.di.component4;

import android.app.Application;

import com.tornerel.earthquakewarn.sc.mvp.contract.NoDisturbView;
import com.tornerel.earthquakewarn.app.mine.mvp.model.NoDisturbModel;
import com.tornerel.earthquakewarn.app.mine.mvp.model.NoDisturbModel_Factory;
import com.tornerel.earthquakewarn.sc.mine.mvp.presenter.NoDisturbPresenter;
import com.tornerel.earthquakewarn.sc.mine.mvp.presenter.NoDisturbPresenter_Factory;
import com.tornerel.earthquakewarn.sc.mine.mvp.view.activity.NoDisturbActivity;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerNoDisturbComponent implements NoDisturbComponent {
  private RepositoryManagerProvider repositoryManagerProvider;

  private GsonProvider gsonProvider;

  private ApplicationProvider applicationProvider;

  /**
   * Lazily creates its NoDisturbModel on the first get() and returns that same object afterwards.
   */
  private javax.inject.Provider<NoDisturbModel> modelProvider;

  private javax.inject.Provider<NoDisturbView> viewProvider;

  private ErrorHandlerProvider errorHandlerProvider;

  private ImageLoaderProvider imageLoaderProvider;

  private AppManagerProvider appManagerProvider;

  /**
   * The only provider that inject() reads directly; the other providers reach the activity only
   * through it.
   */
  private javax.inject.Provider<NoDisturbPresenter> presenterProvider;

  /**
   * Private, so the only way in is Builder.build(), which has already checked that both inputs are
   * set.
   */
  private DaggerNoDisturbComponent(Builder builder) {
    initialize(builder);
  }

  /**
   * Returns the interface type because Builder itself is private.
   */
  public static NoDisturbComponent.Builder builder() {
    return new Builder();
  }

  /**
   * Order matters here: each field is assigned before any factory that takes it. The model's three
   * inputs come first and the presenter, which consumes six providers, comes last. Moving a
   * consumer above its input would hand that factory a null provider.
   */
  private void initialize(final Builder builder) {
    this.repositoryManagerProvider =
        new RepositoryManagerProvider(builder.appComponent);
    this.gsonProvider =
        new GsonProvider(builder.appComponent);
    this.applicationProvider =
        new ApplicationProvider(builder.appComponent);
    // Nothing is constructed here; DoubleCheck defers creation until the first get().
    this.modelProvider =
        dagger.internal.DoubleCheck.provider(
            NoDisturbModel_Factory.create(
                repositoryManagerProvider, gsonProvider, applicationProvider));
    // The NoDisturbView passed to the builder becomes the presenter's view input. It is not null here,
    // because build() rejects a missing module.
    this.viewProvider = dagger.internal.InstanceFactory.create(builder.module);
    this.errorHandlerProvider =
        new ErrorHandlerProvider(builder.appComponent);
    this.imageLoaderProvider =
        new ImageLoaderProvider(builder.appComponent);
    this.appManagerProvider =
        new AppManagerProvider(builder.appComponent);
    // The raw cast lets the Provider<NoDisturbModel> be passed as the model argument without a
    // compile-time generic check. The application provider is shared with the model factory.
    this.presenterProvider =
        dagger.internal.DoubleCheck.provider(
            NoDisturbPresenter_Factory.create(
                (javax.inject.Provider) modelProvider,
                viewProvider,
                errorHandlerProvider,
                applicationProvider,
                imageLoaderProvider,
                appManagerProvider));
  }

  /**
   * Because presenterProvider is a DoubleCheck, injecting twice through one component hands the
   * same presenter to both activities. A new component yields a new presenter.
   */
  private NoDisturbActivity injectNoDisturbActivity(NoDisturbActivity instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(NoDisturbActivity activity) {
    injectNoDisturbActivity(activity);
  }

  /**
   * Setters may be called in any order, and calling one again replaces the value. Each setter
   * rejects null at once with a NullPointerException.
   */
  private static final class Builder implements NoDisturbComponent.Builder {
    private NoDisturbView module;

    private AppComponent appComponent;

    @Override
    public Builder module(NoDisturbView module) {
      dagger.internal.Preconditions.checkNotNull(module);
      this.module = module;
      return this;
    }

    @Override
    public Builder appComponent(AppComponent appComponent) {
      dagger.internal.Preconditions.checkNotNull(appComponent);
      this.appComponent = appComponent;
      return this;
    }

    @Override
    public NoDisturbComponent build() {
      // appComponent is checked first, so when both inputs are missing the message names only
      // AppComponent.
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      if (module == null) {
        throw new IllegalStateException(NoDisturbView.class.getCanonicalName() + " must be set");
      }
      return new DaggerNoDisturbComponent(this);
    }
  }

  /**
   * Reads the IRepositoryManager instance from appComponent on every get() and keeps no copy of its own.
   */
  private static class RepositoryManagerProvider implements javax.inject.Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    RepositoryManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      // A null from the app component fails here with this message instead of reaching the model
      // or the presenter.
      return dagger.internal.Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Like RepositoryManagerProvider, each provider below goes back to appComponent on every get() call
   * instead of holding the value.
   */
  private static class GsonProvider implements javax.inject.Provider<Gson> {
    private final AppComponent appComponent;

    GsonProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Gson get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.gson(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * The model factory and the presenter factory both use this provider.
   */
  private static class ApplicationProvider implements javax.inject.Provider<Application> {
    private final AppComponent appComponent;

    ApplicationProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public Application get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.application(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Only the presenter factory uses this; the model does not take an error handler.
   */
  private static class ErrorHandlerProvider implements javax.inject.Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    ErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Like the error handler, this reaches only the presenter.
   */
  private static class ImageLoaderProvider implements javax.inject.Provider<com.jess.arms.http.imageloader.ImageLoader> {
    private final AppComponent appComponent;

    ImageLoaderProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.http.imageloader.ImageLoader get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.imageLoader(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Last of the app-component inputs; it feeds only the presenter factory.
   */
  private static class AppManagerProvider implements javax.inject.Provider<com.jess.arms.integration.AppManager> {
    private final AppComponent appComponent;

    AppManagerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public com.jess.arms.integration.AppManager get() {
      return dagger.internal.Preconditions.checkNotNull(appComponent.appManager(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
