/*
 * Builds and injects the presenter for InstructionsListActivity. The Builder takes an
 * InstructionsModule and an AppComponent, build() rejects either one missing, and the private
 * constructor wires a single cached presenter provider. The model starts from an
 * InstructionsListModelFactory fed only by the AppComponent's repository manager, not by gson or
 * the application, and the module supplies the view. Unlike the other component3 builders, the
 * setters here are named appComponent and instructionsModule.
 */
package com.tornerel.earthquakewarn.sc.di.component3;

import com.jess.arms.di.component.AppComponent;
import com.tornerel.earthquakewarn.sc.di.module3.InstructionsModelFactory;
import com.tornerel.earthquakewarn.sc.di.module3.InstructionsModule;
import com.tornerel.earthquakewarn.sc.di.module3.InstructionsViewFactory;
import com.tornerel.earthquakewarn.sc.main.mvp.model.InstructionsListModelFactory;
import com.tornerel.earthquakewarn.sc.main.mvp.presenter.InstructionsListPresenter;
import com.tornerel.earthquakewarn.sc.main.mvp.presenter.InstructionsListPresenter_Factory;
import com.tornerel.earthquakewarn.sc.main.mvp.view.activity.InstructionsListActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Injector for InstructionsListActivity: the instruction list presenter, one per component.
 */
public final class DaggerInstructionsListComponent implements InstructionsListComponent {
    /**
     * The only provider kept; DoubleCheck makes it hand out one presenter for the life of the
     * component.
     */
    private final Provider<InstructionsListPresenter> presenterProvider;

    private DaggerInstructionsListComponent(Builder builder) {
        final AppComponent appComponent = builder.appComponent;
        // The model and view both come through factories that take the module, and are only drawn
        // on when the presenter is first built.
        presenterProvider = DoubleCheck.provider(InstructionsListPresenter_Factory.create(
                InstructionsModelFactory.create(builder.module,
                        InstructionsListModelFactory.create(appComponent::repositoryManager)),
                InstructionsViewFactory.create(builder.module), appComponent::rxErrorHandler));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(InstructionsListActivity activity) {
        // A second inject on the same component receives the same presenter.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        private InstructionsModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        /**
         * checkNotNull throws NullPointerException on null, so an explicit null fails here rather
         * than in build().
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder instructionsModule(InstructionsModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public InstructionsListComponent build() {
            // The module is checked first, so with neither set the error names InstructionsModule.
            if (module == null) {
                throw new IllegalStateException(InstructionsModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerInstructionsListComponent(this);
        }
    }
}
