/*
 * Builds and injects the presenter for EqBulletinFragment. The Builder takes an EqBulletinModule
 * and an AppComponent, build() insists on both, and the private constructor joins them into one
 * presenter provider. The module supplies the view and is passed to the model factory along with
 * an EqBulletinModelFactory fed by the AppComponent's repository manager, gson and application.
 * DoubleCheck means each component yields a single presenter.
 */
package com.tornerel.earthquakewarn.sc.di.component3;

import com.jess.arms.di.component.AppComponent;
import com.tornerel.earthquakewarn.sc.di.module3.EqBulletinModule;
import com.tornerel.earthquakewarn.sc.di.module3.ProvideBulletinViewFactory;
import com.tornerel.earthquakewarn.sc.di.module3.ProvideBulletinModelFactory;
import com.tornerel.earthquakewarn.sc.main.mvp.fragment.EqBulletinFragment;
import com.tornerel.earthquakewarn.sc.main.mvp.model.EqBulletinModelFactory;
import com.tornerel.earthquakewarn.sc.main.mvp.presenter.EqBulletinPresenter;
import com.tornerel.earthquakewarn.sc.main.mvp.presenter.EqBulletinPresenter_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Injector for EqBulletinFragment: the bulletin list presenter, one per component.
 */
public final class DaggerEqBulletinFragmentComponent implements EqBulletinFragmentComponent {
    /**
     * The only state kept after construction; the model and view providers exist only inside this
     * chain.
     */
    private final Provider<EqBulletinPresenter> presenterProvider;

    private DaggerEqBulletinFragmentComponent(Builder builder) {
        final AppComponent appComponent = builder.appComponent;
        // The AppComponent method references are called whenever the model factory asks, which
        // happens only when the cached presenter is first built.
        presenterProvider = DoubleCheck.provider(EqBulletinPresenter_Factory.create(
                ProvideBulletinModelFactory.create(builder.module, EqBulletinModelFactory.create(
                        appComponent::repositoryManager, appComponent::gson, appComponent::application)),
                ProvideBulletinViewFactory.create(builder.module), appComponent::rxErrorHandler));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(EqBulletinFragment fragment) {
        // Repeated inject calls on one component share one presenter, so a new component is needed
        // for a fresh one.
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
    }

    public static final class Builder {
        private EqBulletinModule module;

        private AppComponent appComponent;

        /**
         * Private, so instances come only from builder().
         */
        private Builder() {
        }

        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder setModule(EqBulletinModule module) {
            // checkNotNull throws NullPointerException on null, so an explicit null fails here
            // rather than in build().
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public EqBulletinFragmentComponent build() {
            // The module is checked before appComponent, so with neither set the message names
            // EqBulletinModule.
            if (module == null) {
                throw new IllegalStateException(EqBulletinModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerEqBulletinFragmentComponent(this);
        }
    }
}
