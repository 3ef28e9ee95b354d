/*
 * Builds SplashActivity's presenter from providers. AppComponent yields the IRepositoryManager
 * used to build SplashModel, plus the RxErrorHandler. SplashModule yields the PolicyView and
 * exposes SplashModel as PolicyModel, and the view's activity yields RxPermissions. Use builder(),
 * set splashModule and appComponent, call build(), then inject(activity) to store the presenter in
 * the activity's mPresenter. Everything except the two AppComponent adapters goes through
 * DoubleCheck, so each component instance creates at most one model, view, permissions object and
 * presenter, built lazily on the first inject.
 */
package com.tornerel.earthquakewarn.sc.di.component2;

import com.tornerel.earthquakewarn.sc.di.module2.SplashModelProvider;
import com.tornerel.earthquakewarn.sc.di.module2.SplashModule;
import com.tornerel.earthquakewarn.sc.di.module2.SplashPermissionsProvider;
import com.tornerel.earthquakewarn.sc.di.module2.SplashViewProvider;
import com.tornerel.earthquakewarn.sc.policy.contract.PolicyModel;
import com.tornerel.earthquakewarn.sc.policy.contract.PolicyView;
import com.tornerel.earthquakewarn.sc.login.mvp.model.SplashModel;
import com.tornerel.earthquakewarn.sc.login.mvp.model.SplashModelFactory;
import com.tornerel.earthquakewarn.sc.login.mvp.presenter.SplashPresenter;
import com.tornerel.earthquakewarn.sc.login.mvp.presenter.SplashPresenter_Factory;
import com.tornerel.earthquakewarn.sc.login.mvp.view.activity.SplashActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerSplashComponent implements SplashComponent {
  private SplashAppComponentProvider armsProvider;

  private Provider<SplashModel> splashModelProvider;

  private Provider<PolicyModel> modelContractProvider;

  private Provider<PolicyView> viewProvider;

  private SplashRxErrorHandlerProvider errorHandlerProvider;

  private Provider<RxPermissions> permissionsProvider;

  private Provider<SplashPresenter> presenterProvider;

  private DaggerSplashComponent(SplashComponentBuilder builder) {

    initialize(builder);
  }

  public static SplashComponentBuilder builder() {
    return new SplashComponentBuilder();
  }

  /**
   * Each line needs the fields set above it, because factories keep the provider references they
   * are given; reordering would pass null and break at the first get().
   */
  private void initialize(final SplashComponentBuilder builder) {
    this.armsProvider = new SplashAppComponentProvider(builder.appComponent);
    // The SplashModel is created on the first get() from the repository manager and reused
    // afterwards.
    this.splashModelProvider = DoubleCheck.provider(SplashModelFactory.create(armsProvider));
    this.modelContractProvider = DoubleCheck.provider(SplashModelProvider.create(builder.splashModule, splashModelProvider));
    this.viewProvider = DoubleCheck.provider(SplashViewProvider.create(builder.splashModule));
    // Plain provider with no memoization; every get() queries the AppComponent.
    this.errorHandlerProvider = new SplashRxErrorHandlerProvider(builder.appComponent);
    this.permissionsProvider = DoubleCheck.provider(SplashPermissionsProvider.create(viewProvider));
    this.presenterProvider = DoubleCheck.provider(SplashPresenter_Factory.create(modelContractProvider, viewProvider, errorHandlerProvider, permissionsProvider));
  }

  /**
   * presenterProvider.get() lazily builds model, view and permissions before the presenter; later
   * injects get the same presenter.
   */
  private SplashActivity injectSplashActivity(SplashActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(SplashActivity activity) {
    injectSplashActivity(activity);
  }

  public static final class SplashComponentBuilder {
    private SplashModule splashModule;

    private AppComponent appComponent;

    private SplashComponentBuilder() {
    }

    /**
     * A null argument fails here with NullPointerException, so build() only catches setters that
     * were skipped.
     */
    public SplashComponentBuilder splashModule(SplashModule splashModule) {
      this.splashModule = Preconditions.checkNotNull(splashModule);
      return this;
    }

    public SplashComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * Checks splashModule before appComponent; with neither set, the exception names SplashModule.
     */
    public SplashComponent build() {
      if (splashModule == null) {
        throw new IllegalStateException(SplashModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerSplashComponent(this);
    }
  }

  /**
   * Turns AppComponent.repositoryManager() into a Provider and fails with NullPointerException if
   * it returns null.
   */
  private static class SplashAppComponentProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    SplashAppComponentProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Matching adapter for rxErrorHandler(); the value is not cached in this class.
   */
  private static class SplashRxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    SplashRxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
