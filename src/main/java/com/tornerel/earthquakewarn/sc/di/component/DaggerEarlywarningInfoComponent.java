/*
 * Wires EarlywarningInfoActivity from an AppComponent and its EarlywarningInfoView. initialize()
 * runs once from the constructor and stores providers for the model, presenter, audio player,
 * warning type, warning object and share model; inject() then pulls four of them into the
 * activity. Model and presenter are cached with DoubleCheck, so each is built at most once per
 * component, while the type, warning and share-model providers are not cached here and are asked
 * again on every inject. AppComponent values are checked for null when a provider is called, not
 * when the component is built.
 */
package com.tornerel.earthquakewarn.sc.di.component;

import android.app.Application;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.IRepositoryManager;
import com.tornerel.earthquakewarn.sc.bean.Earlywarning;
import com.tornerel.earthquakewarn.sc.contract.EarlywarningInfoView;
import com.tornerel.earthquakewarn.sc.di.module.ActivityAudioPlayerFactory;
import com.tornerel.earthquakewarn.sc.di.module.ActivityWechatShareModelFactory;
import com.tornerel.earthquakewarn.sc.di.module.EarlywarningFactory;
import com.tornerel.earthquakewarn.sc.di.module.TypeFactory;
import com.tornerel.earthquakewarn.sc.earlywarning.mvp.model.EarlywarningInfoModel;
import com.tornerel.earthquakewarn.sc.earlywarning.mvp.model.EarlywarningInfoModelFactory;
import com.tornerel.earthquakewarn.sc.earlywarning.mvp.presenter.EarlywarningInfoPresenter;
import com.tornerel.earthquakewarn.sc.earlywarning.mvp.presenter.EarlywarningInfoPresenter_Factory;
import com.tornerel.earthquakewarn.sc.earlywarning.mvp.view.activity.EarlywarningInfoActivity;
import com.tornerel.earthquakewarn.sc.earlywarning.mvp.view.activity.EarlywarningInfoActivity_MembersInjector;
import com.tornerel.earthquakewarn.sc.utils.alert.AudioPlayer;
import com.tornerel.earthquakewarn.sc.utils.wechat.WechatShareModel;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("unchecked")
public final class DaggerEarlywarningInfoComponent implements EarlywarningInfoComponent {
    /**
     * One model per component, shared by the presenter however many times it is requested.
     */
    private Provider<EarlywarningInfoModel> earlywarningInfoModelProvider;
    private Provider<EarlywarningInfoView> viewProvider;
    private Provider<RxErrorHandler> rxErrorHandlerProvider;
    private Provider<Application> applicationProvider;
    private Provider<AudioPlayer> audioPlayerProvider;
    private Provider<EarlywarningInfoPresenter> earlywarningInfoPresenterProvider;
    /**
     * Built from the view provider by TypeFactory and left uncached, so the type is resolved
     * afresh on every inject.
     */
    private Provider<Integer> typeProvider;
    private Provider<Earlywarning> earlywarningProvider;
    private Provider<WechatShareModel> wechatShareModelProvider;

    private DaggerEarlywarningInfoComponent(Builder builder) {
        initialize(builder);
    }

    public static EarlywarningInfoComponent.Builder builder() {
        return new Builder();
    }

    private void initialize(final Builder builder) {
        final AppComponent appComponent = builder.appComponent;
        // Wrapping the AppComponent call in checkNotNull turns a null result into a
        // NullPointerException with this message at get() time, instead of handing null on to the
        // model or presenter.
        Provider<IRepositoryManager> repositoryManagerProvider = () -> dagger.internal.Preconditions.checkNotNull(
                appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        this.applicationProvider = () -> dagger.internal.Preconditions.checkNotNull(
                appComponent.application(), "Cannot return null from a non-@Nullable component method");
        this.rxErrorHandlerProvider = () -> dagger.internal.Preconditions.checkNotNull(
                appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        // DoubleCheck builds the model at most once per component, on the first get() that needs
        // it.
        this.earlywarningInfoModelProvider = dagger.internal.DoubleCheck.provider(EarlywarningInfoModelFactory.create(
                repositoryManagerProvider, appComponent::gson, applicationProvider));
        // The view given to the builder becomes the source for the presenter, audio player, type,
        // warning and share model alike.
        this.viewProvider = dagger.internal.InstanceFactory.create(builder.view);
        // Left uncached here, so the presenter's one-time construction is what fixes which player
        // it holds.
        this.audioPlayerProvider = ActivityAudioPlayerFactory.create(viewProvider);
        // The raw cast lets the concrete model provider fill the presenter's model slot; caching
        // means every inject gets the same presenter over the same model.
        this.earlywarningInfoPresenterProvider = dagger.internal.DoubleCheck.provider(
                EarlywarningInfoPresenter_Factory.create(
                        (Provider) earlywarningInfoModelProvider,
                        viewProvider,
                        rxErrorHandlerProvider,
                        applicationProvider,
                        audioPlayerProvider));
        // These last three providers draw only on the view, not on the AppComponent.
        this.typeProvider = TypeFactory.create(viewProvider);
        this.earlywarningProvider = EarlywarningFactory.create(viewProvider);
        this.wechatShareModelProvider = ActivityWechatShareModelFactory.create(viewProvider);
    }

    private EarlywarningInfoActivity injectEarlywarningInfoActivity(EarlywarningInfoActivity instance) {
        // The presenter goes in first, so on the first inject the model and presenter are built
        // before the type and warning are read.
        com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, earlywarningInfoPresenterProvider.get());
        EarlywarningInfoActivity_MembersInjector.injectType(instance, typeProvider.get());
        EarlywarningInfoActivity_MembersInjector.injectEarlywarning(instance, earlywarningProvider.get());
        // Comes from an uncached provider, so whether two injects share a share model is up to
        // ActivityWechatShareModelFactory.
        EarlywarningInfoActivity_MembersInjector.injectShareModel(instance, wechatShareModelProvider.get());
        return instance;
    }

    @Override
    public void inject(EarlywarningInfoActivity activity) {
        // The returned instance is the same activity, so nothing is lost by ignoring it.
        injectEarlywarningInfoActivity(activity);
    }

    private static final class Builder implements EarlywarningInfoComponent.Builder {
        private EarlywarningInfoView view;

        private AppComponent appComponent;

        @Override
        public Builder setModule(EarlywarningInfoView view) {
            // checkNotNull throws NullPointerException on a null view, before build() is ever
            // reached.
            this.view = dagger.internal.Preconditions.checkNotNull(view);
            return this;
        }

        @Override
        public Builder setAppComponent(AppComponent appComponent) {
            this.appComponent = dagger.internal.Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Override
        public EarlywarningInfoComponent build() {
            // AppComponent is checked before the view, so with neither set the error names
            // AppComponent.
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            if (view == null) {
                throw new IllegalStateException(EarlywarningInfoView.class.getCanonicalName() + " must be set");
            }
            return new DaggerEarlywarningInfoComponent(this);
        }
    }
}
