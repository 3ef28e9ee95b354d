/*
 * Builds the presenter for EqScopeActivity from an AppComponent and the activity's EqScopeView.
 * The builder collects both, build() checks that neither is missing, and the constructor wires
 * everything at once. The push-scope model and the presenter are each wrapped in DoubleCheck, so
 * one component gives one presenter over one model however many times inject is called.
 */
package com.tornerel.earthquakewarn.sc.di.component;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import com.tornerel.earthquakewarn.sc.contract.PushScopeModel;
import com.tornerel.earthquakewarn.sc.contract.EqScopeView;
import com.tornerel.earthquakewarn.sc.earlywarning.mvp.model.EqScopeModelFactory;
import com.tornerel.earthquakewarn.sc.earlywarning.mvp.presenter.EqScopePresenter;
import com.tornerel.earthquakewarn.sc.earlywarning.mvp.presenter.EqScopePresenter_Factory;
import com.tornerel.earthquakewarn.sc.earlywarning.mvp.view.activity.EqScopeActivity;

import javax.inject.Provider;

/**
 * Injector for EqScopeActivity: one presenter per component, over the push-scope model.
 */
public final class DaggerEqScopeComponent implements EqScopeComponent {
    /**
     * The only stored provider; the model and view providers live just inside the constructor
     * because inject needs nothing but the presenter.
     */
    private Provider<EqScopePresenter> eqScopePresenterProvider;

    private DaggerEqScopeComponent(Builder builder) {
        // build() has already rejected a null appComponent, so the method references below have a
        // receiver.
        final AppComponent appComponent = builder.appComponent;
        Provider<Application> applicationProvider = appComponent::application;
        // The raw cast lets the concrete model provider serve as a PushScopeModel provider;
        // DoubleCheck keeps that model to one per component.
        Provider<PushScopeModel> modelProvider = dagger.internal.DoubleCheck.provider(
                (Provider) EqScopeModelFactory.create(appComponent::repositoryManager, appComponent::gson, applicationProvider));
        // The view is wrapped inline, so the presenter reaches it only through this provider; the
        // error handler is fetched from the AppComponent on each get().
        this.eqScopePresenterProvider = dagger.internal.DoubleCheck.provider(EqScopePresenter_Factory.create(
                modelProvider, dagger.internal.InstanceFactory.create(builder.view), appComponent::rxErrorHandler, applicationProvider));
    }

    public static EqScopeComponent.Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(EqScopeActivity activity) {
        // The first call builds the presenter and model; later calls hand back the same presenter.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(activity, eqScopePresenterProvider.get());
    }

    private static final class Builder implements EqScopeComponent.Builder {
        private EqScopeView view;

        private AppComponent appComponent;

        @Override
        public Builder setModule(EqScopeView view) {
            // checkNotNull throws NullPointerException when given null, so a null view fails at
            // this call.
            this.view = dagger.internal.Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public EqScopeComponent build() {
            // AppComponent is checked first, so with both missing the message names AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(EqScopeView.class.getCanonicalName() + " must be set");
            }
            return new DaggerEqScopeComponent(this);
        }
    }
}
