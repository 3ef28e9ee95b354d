/*
 * Builds and injects the presenter for EqFragment. The Builder takes an EqDetailModule and an
 * AppComponent, build() rejects either one missing, and the private constructor wires a single
 * presenter provider. The module supplies the view and is passed to the model factory along with
 * an EqModelFactory fed by the AppComponent's repository manager, gson and application.
 * DoubleCheck keeps the presenter to one per component.
 */
package com.tornerel.earthquakewarn.sc.di.component3;

import com.jess.arms.di.component.AppComponent;
import com.tornerel.earthquakewarn.sc.di.module3.EqDetailModule;
import com.tornerel.earthquakewarn.sc.di.module3.ProvideEqDetailHomeViewFactory;
import com.tornerel.earthquakewarn.sc.di.module3.ProvideEqDetailWeatherModelFactory;
import com.tornerel.earthquakewarn.sc.main.mvp.fragment.EqFragment;
import com.tornerel.earthquakewarn.sc.main.mvp.model.EqModelFactory;
import com.tornerel.earthquakewarn.sc.main.mvp.presenter.EqPresenter;
import com.tornerel.earthquakewarn.sc.main.mvp.presenter.EqPresenter_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Injector for EqFragment: the home tab's weather, disaster and location presenter, one per component.
 */
public final class DaggerEqFragmentComponent implements EqFragmentComponent {
    /**
     * Final and set once in the constructor; no other provider outlives construction.
     */
    private final Provider<EqPresenter> presenterProvider;

    private DaggerEqFragmentComponent(Builder builder) {
        final AppComponent appComponent = builder.appComponent;
        // The model factory gets the module plus the EqModelFactory provider; the module supplies
        // the view as well, and both are only drawn on when the cached presenter is first built.
        presenterProvider = DoubleCheck.provider(EqPresenter_Factory.create(
                ProvideEqDetailWeatherModelFactory.create(builder.module, EqModelFactory.create(
                        appComponent::repositoryManager, appComponent::gson, appComponent::application)),
                ProvideEqDetailHomeViewFactory.create(builder.module), appComponent::rxErrorHandler));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(EqFragment fragment) {
        // The first inject builds the presenter; every later one on this component reuses it.
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
    }

    public static final class Builder {
        private EqDetailModule module;

        private AppComponent appComponent;

        /**
         * Private, so a build can start only through builder().
         */
        private Builder() {
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder setModule(EqDetailModule module) {
            // checkNotNull throws NullPointerException on null, so an explicit null module fails
            // at this call.
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public EqFragmentComponent build() {
            // The module is checked before appComponent, so with neither set the error names
            // EqDetailModule.
            if (module == null) {
                throw new IllegalStateException(EqDetailModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerEqFragmentComponent(this);
        }
    }
}
