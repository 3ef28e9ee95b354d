/*
 * Builds the object graph for EarlyWarningActivity from an AppComponent and the activity's
 * EarlywarningView, then hands the activity its presenter and share model. The builder collects
 * both inputs, build() refuses to go on until both are present, and the private constructor runs
 * initialize() once to wire every provider. The model and presenter are wrapped in DoubleCheck, so
 * each component yields one of each however often inject is called, while the audio player and
 * share model are not cached by this class. Providers keep the view, so it lives as long as the
 * component does.
 */
package com.tornerel.earthquakewarn.sc.di.component;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.tornerel.earthquakewarn.sc.contract.EarlywarningView;
import com.tornerel.earthquakewarn.sc.contract.EarlywarninglistModel;
import com.tornerel.earthquakewarn.sc.di.module.AudioPlayerFactory;
import com.tornerel.earthquakewarn.sc.di.module.WechatShareModelFactory;
import com.tornerel.earthquakewarn.sc.earlywarning.mvp.model.EarlyWarningModelFactory;
import com.tornerel.earthquakewarn.sc.earlywarning.mvp.presenter.EarlyWarningPresenter;
import com.tornerel.earthquakewarn.sc.earlywarning.mvp.presenter.EarlyWarningPresenter_Factory;
import com.tornerel.earthquakewarn.sc.earlywarning.mvp.view.activity.EarlyWarningActivity;
import com.tornerel.earthquakewarn.sc.earlywarning.mvp.view.activity.EarlyWarningActivity_MembersInjector;
import com.tornerel.earthquakewarn.sc.utils.alert.AudioPlayer;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * Injector for EarlyWarningActivity: one presenter per component, over the early-warning list model,
 * with a new siren player and a new share model.
 */
public final class DaggerEarlyWarningComponent implements EarlyWarningComponent {
    /**
     * Cached provider: the first get() builds the presenter from the model, view, error handler,
     * application, image loader, app manager and audio player, and later calls return that same
     * instance.
     */
    private Provider<EarlyWarningPresenter> earlyWarningPresenterProvider;
    /**
     * Kept as a field, unlike the other providers, because inject() still needs the view to build
     * the share model after initialize() returns.
     */
    private Provider<EarlywarningView> viewProvider;

    private DaggerEarlyWarningComponent(Builder builder) {
        initialize(builder);
    }

    public static EarlyWarningComponent.Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        final AppComponent appComponent = builder.appComponent;
        // Each method reference calls the AppComponent again on every get(), so these providers
        // add no caching of their own.
        Provider<IRepositoryManager> repositoryManagerProvider = appComponent::repositoryManager;
        Provider<Application> applicationProvider = appComponent::application;
        Provider<RxErrorHandler> rxErrorHandlerProvider = appComponent::rxErrorHandler;
        Provider<ImageLoader> imageLoaderProvider = appComponent::imageLoader;
        Provider<AppManager> appManagerProvider = appComponent::appManager;
        // The raw cast lets the provider of the concrete model stand where an
        // EarlywarninglistModel provider is expected; DoubleCheck makes the model a single
        // instance for this component.
        Provider<EarlywarninglistModel> modelProvider = dagger.internal.DoubleCheck.provider(
                (Provider) EarlyWarningModelFactory.create(repositoryManagerProvider, appComponent::gson, applicationProvider));
        // InstanceFactory returns the very view object given to the builder on every get().
        this.viewProvider = dagger.internal.InstanceFactory.create(builder.view);
        // Not wrapped in DoubleCheck here, so whether players are shared between gets is left to
        // AudioPlayerFactory.
        Provider<AudioPlayer> audioPlayerProvider = AudioPlayerFactory.create(viewProvider);
        this.earlyWarningPresenterProvider = dagger.internal.DoubleCheck.provider(
                EarlyWarningPresenter_Factory.create(modelProvider, viewProvider, rxErrorHandlerProvider,
                        applicationProvider, imageLoaderProvider, appManagerProvider, audioPlayerProvider));
    }

    @Override
    public void inject(EarlyWarningActivity activity) {
        // A second inject, even into another activity, receives the same cached presenter.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(activity, earlyWarningPresenterProvider.get());
        // A new factory is created on each inject call, so this component holds no share model
        // between calls.
        EarlyWarningActivity_MembersInjector.injectShareModel(activity, WechatShareModelFactory.create(viewProvider).get());
    }

    private static final class Builder implements EarlyWarningComponent.Builder {
        private EarlywarningView view;

        private AppComponent appComponent;

        @Override
        public Builder setModule(EarlywarningView view) {
            // checkNotNull throws NullPointerException on null, so passing a null view fails here
            // rather than in build().
            this.view = dagger.internal.Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public EarlyWarningComponent build() {
            // appComponent is checked before view, so with both missing the message names
            // AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(EarlywarningView.class.getCanonicalName() + " must be set");
            }
            return new DaggerEarlyWarningComponent(this);
        }
    }
}
