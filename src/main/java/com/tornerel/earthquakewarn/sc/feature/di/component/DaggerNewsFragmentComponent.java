/*
 * Dagger component for NewsFragment. Its Builder collects an EqModule and the AppComponent. The
 * constructor wires the EqPresenter factory chain once, and inject() writes a presenter into the
 * fragment's base presenter field. DoubleCheck makes every inject on one component instance reuse
 * the same presenter.
 */
package com.tornerel.earthquakewarn.sc.feature.di.component;

import com.jess.arms.di.component.AppComponent;
import com.tornerel.earthquakewarn.sc.di.component3.NewsFragmentComponent;
import com.tornerel.earthquakewarn.sc.di.module3.EqModule;
import com.tornerel.earthquakewarn.sc.di.module3.ProvideEqHomeViewFactory;
import com.tornerel.earthquakewarn.sc.di.module3.ProvideEqWeatherModelFactory;
import com.tornerel.earthquakewarn.sc.main.mvp.model.EqModelFactory;
import com.tornerel.earthquakewarn.sc.main.mvp.presenter.EqPresenter;
import com.tornerel.earthquakewarn.sc.main.mvp.presenter.EqPresenter_Factory;
import com.tornerel.earthquakewarn.sc.main.mvp.view.fragment.news.NewsFragment;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Injector for NewsFragment: the news tab shares the home tab's presenter class, one per component.
 */
public final class DaggerNewsFragmentComponent implements NewsFragmentComponent {
    private final Provider<EqPresenter> presenterProvider;

    private DaggerNewsFragmentComponent(Builder builder) {
        final AppComponent appComponent = builder.appComponent;
        // EqModelFactory gets the app's repository manager, Gson and Application as method
        // references, so each AppComponent call waits until a presenter is first built. The
        // module's weather-model and home-view provisions feed EqPresenter_Factory together with
        // the app's error handler.
        presenterProvider = DoubleCheck.provider(EqPresenter_Factory.create(
                ProvideEqWeatherModelFactory.create(builder.module, EqModelFactory.create(
                        appComponent::repositoryManager, appComponent::gson, appComponent::application)),
                ProvideEqHomeViewFactory.create(builder.module), appComponent::rxErrorHandler));
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void inject(NewsFragment fragment) {
        // The first call builds the presenter and later calls on this component return that same
        // object.
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(fragment, presenterProvider.get());
    }

    public static final class Builder {
        private EqModule module;

        private AppComponent appComponent;

        private Builder() {
        }

        public Builder appComponent(AppComponent appComponent) {
            // The setter rejects null at once, so build() only sees null when a setter was never
            // called.
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        public Builder module(EqModule module) {
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        /**
         * Both parts are required. The module is checked first, so if neither is set the error
         * names EqModule.
         */
        public NewsFragmentComponent build() {
            if (module == null) {
                throw new IllegalStateException(EqModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerNewsFragmentComponent(this);
        }
    }
}
