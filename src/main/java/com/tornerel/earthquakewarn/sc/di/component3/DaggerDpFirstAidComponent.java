/*
 * Builds and injects the presenter for FirstAidFragment. A DpFirstAidModule and an AppComponent
 * must both be set on the Builder, build() checks them, and the private constructor wires the
 * presenter provider from them. The module is passed to the model factory, which starts from a
 * DpFirstAidModelFactory fed by the AppComponent's repository manager, gson and application, and
 * it also supplies the view. DoubleCheck keeps one presenter per component.
 */
package com.tornerel.earthquakewarn.sc.di.component3;

import com.jess.arms.di.component.AppComponent;
import com.tornerel.earthquakewarn.sc.di.module3.DpFirstAidModule;
import com.tornerel.earthquakewarn.sc.di.module3.ProvideFirstAidViewFactory;
import com.tornerel.earthquakewarn.sc.di.module3.ProvideFirstAidModelFactory;
import com.tornerel.earthquakewarn.sc.main.mvp.view.fragment.disasterprevention.FirstAidFragment;
import com.tornerel.earthquakewarn.sc.main.mvp.model.DpFirstAidModelFactory;
import com.tornerel.earthquakewarn.sc.main.mvp.presenter.DpFirstAidPresenter;
import com.tornerel.earthquakewarn.sc.main.mvp.presenter.DpFirstAidPresenter_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Injector for FirstAidFragment: the first-aid list presenter, one per component.
 */
public final class DaggerDpFirstAidComponent implements DpFirstAidComponent {
    /**
     * Final because the whole graph is wired once in the constructor, and this is the only
     * provider kept after it.
     */
    private final Provider<DpFirstAidPresenter> presenterProvider;

    private DaggerDpFirstAidComponent(Builder builder) {
        final AppComponent appComponent = builder.appComponent;
        // The model and view providers are reached only through this cached presenter provider, so
        // they are asked for when the presenter is first built.
        presenterProvider = DoubleCheck.provider(DpFirstAidPresenter_Factory.create(
                ProvideFirstAidModelFactory.create(builder.module, DpFirstAidModelFactory.create(
                        appComponent::repositoryManager, appComponent::gson, appComponent::application)),
                ProvideFirstAidViewFactory.create(builder.module), appComponent::rxErrorHandler));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(FirstAidFragment fragment) {
        // The first call builds the presenter; later calls, even for a different fragment, get
        // that same instance.
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
    }

    public static final class Builder {
        private DpFirstAidModule module;

        private AppComponent appComponent;

        /**
         * The private constructor leaves builder() as the only way to start a build.
         */
        private Builder() {
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * checkNotNull throws NullPointerException on null, so an explicit null fails here, while
         * a module never set fails in build().
         */
        public Builder setModule(DpFirstAidModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public DpFirstAidComponent build() {
            // The module is checked before appComponent, so with neither set the error names
            // DpFirstAidModule.
            if (module == null) {
                throw new IllegalStateException(DpFirstAidModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerDpFirstAidComponent(this);
        }
    }
}
