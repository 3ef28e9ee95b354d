/*
 * Builds the dependency graph for MineFragment and sets its presenter. A MineModule and an
 * AppComponent must both be given to the builder. The constructor wires the model (fed the
 * repository manager, Gson and application), the module's view and further app services into one
 * cached presenter provider, which inject() passes to the fragment.
 */
package com.tornerel.earthquakewarn.sc.di.component3;

import com.jess.arms.di.component.AppComponent;
import com.tornerel.earthquakewarn.sc.di.module3.MineModelFactory;
import com.tornerel.earthquakewarn.sc.di.module3.MineModule;
import com.tornerel.earthquakewarn.sc.di.module3.MineViewFactory;
import com.tornerel.earthquakewarn.sc.main.mvp.presenter.MinePresenter;
import com.tornerel.earthquakewarn.sc.main.mvp.presenter.MinePresenter_Factory;
import com.tornerel.earthquakewarn.sc.main.mvp.view.fragment.MineFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Injector for MineFragment: the account tab's presenter, one per component.
 */
public final class DaggerMineFragmentComponent implements MineFragmentComponent {
    private final Provider<MinePresenter> presenterProvider;

    private DaggerMineFragmentComponent(Builder builder) {
        final AppComponent appComponent = builder.appComponent;
        // Wrapped in DoubleCheck, so one presenter is created on the first get() and reused by
        // every later inject on this component. The AppComponent method references are only
        // invoked when a factory builds its object.
        presenterProvider = DoubleCheck.provider(MinePresenter_Factory.create(
                MineModelFactory.create(builder.module, com.tornerel.earthquakewarn.sc.main.mvp.model.MineModelFactory.create(
                        appComponent::repositoryManager, appComponent::gson, appComponent::application)),
                MineViewFactory.create(builder.module), appComponent::rxErrorHandler, appComponent::application,
                appComponent::imageLoader, appComponent::appManager));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(MineFragment fragment) {
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
    }

    public static final class Builder {
        private MineModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder mineModule(MineModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Throws IllegalStateException naming the first unset part, checking the module before the
         * AppComponent. Calling build() twice gives two components, each with its own presenter.
         */
        public MineFragmentComponent build() {
            if (module == null) {
                throw new IllegalStateException(MineModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMineFragmentComponent(this);
        }
    }
}
