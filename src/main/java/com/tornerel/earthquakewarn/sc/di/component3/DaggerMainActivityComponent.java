/*
 * Builds the dependency graph for MainActivity and sets its presenter. The builder must receive
 * both a MainModule and an AppComponent before build(). The constructor then wires the model
 * chain, the view, the permission helper and app-wide services into one cached presenter provider.
 * inject() hands that presenter to the activity, so every inject on the same component yields the
 * same presenter.
 */
package com.tornerel.earthquakewarn.sc.di.component3;

import com.jess.arms.di.component.AppComponent;
import com.tornerel.earthquakewarn.sc.contract2.MainView;
import com.tornerel.earthquakewarn.sc.di.module3.MainModelFactory;
import com.tornerel.earthquakewarn.sc.di.module3.MainModule;
import com.tornerel.earthquakewarn.sc.di.module3.MainViewFactory;
import com.tornerel.earthquakewarn.sc.di.module3.RxPermissionsFactory;
import com.tornerel.earthquakewarn.sc.main.mvp.presenter.MainPresenter;
import com.tornerel.earthquakewarn.sc.main.mvp.presenter.MainPresenter_Factory;
import com.tornerel.earthquakewarn.sc.main.mvp.view.activity.MainActivity;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Injector for MainActivity: the main screen's presenter with its permission requester, one per component.
 */
public final class DaggerMainActivityComponent implements MainActivityComponent {
    private final Provider<MainPresenter> presenterProvider;

    private DaggerMainActivityComponent(Builder builder) {
        final AppComponent appComponent = builder.appComponent;
        // Held in a local so the presenter and the permission factory read the view from the same
        // module provider.
        Provider<MainView> viewProvider = MainViewFactory.create(builder.module);
        // DoubleCheck makes the presenter a lazy singleton for this component: it is built on the
        // first get() and reused after that. The app services are method references, so each is
        // fetched from the AppComponent only when a factory asks for it. The model-package
        // MainModelFactory is written out in full because its simple name clashes with the
        // imported module one.
        presenterProvider = DoubleCheck.provider(MainPresenter_Factory.create(
                MainModelFactory.create(builder.module,
                        com.tornerel.earthquakewarn.sc.main.mvp.model.MainModelFactory.create(appComponent::repositoryManager)),
                viewProvider, appComponent::rxErrorHandler, RxPermissionsFactory.create(viewProvider), appComponent::application));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(MainActivity activity) {
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(activity, presenterProvider.get());
    }

    public static final class Builder {
        private MainModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder mainModule(MainModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * The module is checked first, so with both parts missing the message names MainModule.
         * The setters already reject null with a NullPointerException.
         */
        public MainActivityComponent build() {
            if (module == null) {
                throw new IllegalStateException(MainModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerMainActivityComponent(this);
        }
    }
}
