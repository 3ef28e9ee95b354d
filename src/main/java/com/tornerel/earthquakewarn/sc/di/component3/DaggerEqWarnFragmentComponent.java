/*
 * Builds and injects the presenter for EqWarnFragment. The Builder takes an EqWarnModule and an
 * AppComponent, build() rejects either one missing, and the private constructor wires a single
 * presenter provider. The module supplies the view and is passed to the model factory along with
 * an EqWarnModelFactory fed by the AppComponent's repository manager, gson and application.
 * DoubleCheck keeps the presenter to one per component.
 */
package com.tornerel.earthquakewarn.sc.di.component3;

import com.jess.arms.di.component.AppComponent;
import com.tornerel.earthquakewarn.sc.di.module3.EarlywarningModelFactory;
import com.tornerel.earthquakewarn.sc.di.module3.EarlywarningViewFactory;
import com.tornerel.earthquakewarn.sc.di.module3.EqWarnModule;
import com.tornerel.earthquakewarn.sc.main.mvp.fragment.EqWarnFragment;
import com.tornerel.earthquakewarn.sc.main.mvp.model.EqWarnModelFactory;
import com.tornerel.earthquakewarn.sc.main.mvp.presenter.EqWarnPresenter;
import com.tornerel.earthquakewarn.sc.main.mvp.presenter.EqWarnPresenter_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Injector for EqWarnFragment: the early-warning list presenter, one per component.
 */
public final class DaggerEqWarnFragmentComponent implements EqWarnFragmentComponent {
    /**
     * Set once in the constructor and never replaced; the rest of the graph lives only inside this
     * provider.
     */
    private final Provider<EqWarnPresenter> presenterProvider;

    private DaggerEqWarnFragmentComponent(Builder builder) {
        final AppComponent appComponent = builder.appComponent;
        // The model and view providers both take the module, and are only drawn on when the cached
        // presenter is first built.
        presenterProvider = DoubleCheck.provider(EqWarnPresenter_Factory.create(
                EarlywarningModelFactory.create(builder.module, EqWarnModelFactory.create(
                        appComponent::repositoryManager, appComponent::gson, appComponent::application)),
                EarlywarningViewFactory.create(builder.module), appComponent::rxErrorHandler));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(EqWarnFragment fragment) {
        // Later inject calls on this component reuse the presenter built by the first.
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
    }

    public static final class Builder {
        private EqWarnModule module;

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

        public Builder setModule(EqWarnModule module) {
            // checkNotNull throws NullPointerException on null, so an explicit null module fails
            // here, while one never set fails in build().
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public EqWarnFragmentComponent build() {
            // The module is checked before appComponent, so with neither set the error names
            // EqWarnModule.
            if (module == null) {
                throw new IllegalStateException(EqWarnModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerEqWarnFragmentComponent(this);
        }
    }
}
