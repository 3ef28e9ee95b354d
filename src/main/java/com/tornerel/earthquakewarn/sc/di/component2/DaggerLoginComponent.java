/*
 * Builds LoginActivity's presenter from a chain of providers. AppComponent supplies the
 * IRepositoryManager that builds LoginModel, plus the RxErrorHandler. LoginModule supplies the
 * LoginView and exposes LoginModel as SmsLoginModel, and the view's activity backs an
 * RxPermissions. Callers use builder(), set loginModule and appComponent, call build(), then
 * inject(activity), which stores the presenter in the activity's mPresenter. Apart from the two
 * AppComponent adapters, every provider goes through DoubleCheck, so one component instance
 * creates at most one model, view, permissions object and presenter, lazily on first use.
 */
package com.tornerel.earthquakewarn.sc.di.component2;

import com.tornerel.earthquakewarn.sc.di.module2.LoginModelProvider;
import com.tornerel.earthquakewarn.sc.di.module2.LoginModule;
import com.tornerel.earthquakewarn.sc.di.module2.LoginPermissionsProvider;
import com.tornerel.earthquakewarn.sc.di.module2.LoginViewProvider;
import com.tornerel.earthquakewarn.sc.policy.contract.SmsLoginModel;
import com.tornerel.earthquakewarn.sc.policy.contract.LoginView;
import com.tornerel.earthquakewarn.sc.login.mvp.model.LoginModel;
import com.tornerel.earthquakewarn.sc.login.mvp.model.LoginModelFactory;
import com.tornerel.earthquakewarn.sc.login.mvp.presenter.LoginPresenter;
import com.tornerel.earthquakewarn.sc.login.mvp.presenter.LoginPresenter_Factory;
import com.tornerel.earthquakewarn.sc.login.mvp.view.activity.LoginActivity;
import com.jess.arms.base.BaseActivity_MembersInjector;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerLoginComponent implements LoginComponent {
  private LoginAppComponentProvider armsProvider;

  private Provider<LoginModel> loginModelProvider;

  private Provider<SmsLoginModel> modelContractProvider;

  private Provider<LoginView> viewProvider;

  private LoginRxErrorHandlerProvider errorHandlerProvider;

  private Provider<RxPermissions> permissionsProvider;

  private Provider<LoginPresenter> presenterProvider;

  private DaggerLoginComponent(LoginComponentBuilder builder) {

    initialize(builder);
  }

  public static LoginComponentBuilder builder() {
    return new LoginComponentBuilder();
  }

  /**
   * Order matters: each factory captures the provider fields it depends on at creation, so
   * building one before its inputs would hand it a null provider and fail on the first get().
   */
  private void initialize(final LoginComponentBuilder builder) {
    this.armsProvider = new LoginAppComponentProvider(builder.appComponent);
    // DoubleCheck memoizes: the first get() builds LoginModel from the repository manager, and
    // later calls return that same instance.
    this.loginModelProvider = DoubleCheck.provider(LoginModelFactory.create(armsProvider));
    this.modelContractProvider = DoubleCheck.provider(LoginModelProvider.create(builder.loginModule, loginModelProvider));
    this.viewProvider = DoubleCheck.provider(LoginViewProvider.create(builder.loginModule));
    // Not wrapped in DoubleCheck, so each get() asks the AppComponent again.
    this.errorHandlerProvider = new LoginRxErrorHandlerProvider(builder.appComponent);
    this.permissionsProvider = DoubleCheck.provider(LoginPermissionsProvider.create(viewProvider));
    this.presenterProvider = DoubleCheck.provider(LoginPresenter_Factory.create(modelContractProvider, viewProvider, errorHandlerProvider, permissionsProvider));
  }

  /**
   * The first presenterProvider.get() triggers the whole chain: model, contract adapter, view,
   * permissions, then presenter; a second inject reuses the same presenter.
   */
  private LoginActivity injectLoginActivity(LoginActivity instance) {
    BaseActivity_MembersInjector.injectMPresenter(instance, presenterProvider.get());
    return instance;
  }

  @Override
  public void inject(LoginActivity activity) {
    injectLoginActivity(activity);
  }

  public static final class LoginComponentBuilder {
    private LoginModule loginModule;

    private AppComponent appComponent;

    private LoginComponentBuilder() {
    }

    /**
     * Setters reject null at once with NullPointerException, so build() can only see null for a
     * setter that was never called.
     */
    public LoginComponentBuilder loginModule(LoginModule loginModule) {
      this.loginModule = Preconditions.checkNotNull(loginModule);
      return this;
    }

    public LoginComponentBuilder appComponent(AppComponent appComponent) {
      this.appComponent = Preconditions.checkNotNull(appComponent);
      return this;
    }

    /**
     * If only appComponent(...) was set, this throws IllegalStateException naming LoginModule; the
     * module is checked first.
     */
    public LoginComponent build() {
      if (loginModule == null) {
        throw new IllegalStateException(LoginModule.class.getCanonicalName() + " must be set");
      }
      if (appComponent == null) {
        throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
      }
      return new DaggerLoginComponent(this);
    }
  }

  /**
   * Adapts AppComponent.repositoryManager() into a Provider; a null result throws
   * NullPointerException with the message below instead of reaching the model.
   */
  private static class LoginAppComponentProvider implements Provider<IRepositoryManager> {
    private final AppComponent appComponent;

    LoginAppComponentProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public IRepositoryManager get() {
      return Preconditions.checkNotNull(appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
    }
  }

  /**
   * Same adapter for the RxErrorHandler, read from the AppComponent on every get().
   */
  private static class LoginRxErrorHandlerProvider implements Provider<RxErrorHandler> {
    private final AppComponent appComponent;

    LoginRxErrorHandlerProvider(AppComponent appComponent) {
      this.appComponent = appComponent;
    }

    @Override
    public RxErrorHandler get() {
      return Preconditions.checkNotNull(appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
    }
  }
}
