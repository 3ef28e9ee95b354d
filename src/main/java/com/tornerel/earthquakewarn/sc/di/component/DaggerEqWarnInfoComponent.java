/*
 * Wires the presenter for EqWarnInfoFragment. Builder collects an EqWarnInfoModule and an
 * AppComponent, and the constructor runs initialize once to chain providers from app-level
 * services through the model to the presenter. The repository manager, Gson, Application and
 * RxErrorHandler come from small adapters that ask AppComponent on every get() and reject null
 * results. The model, DetailModel, DetailView and presenter providers are each wrapped in
 * DoubleCheck, so within one component each is built on its first get() and then reused, and
 * inject hands that single presenter to the fragment through BaseFragment_MembersInjector.
 */
package com.tornerel.earthquakewarn.sc.di.component;

import android.app.Application;

import com.tornerel.earthquakewarn.sc.contract.DetailModel;
import com.tornerel.earthquakewarn.sc.contract.DetailView;
import com.tornerel.earthquakewarn.sc.di.module.DetailViewFactory;
import com.tornerel.earthquakewarn.sc.di.module.EqWarnInfoModule;
import com.tornerel.earthquakewarn.sc.di.module.DetailModelFactory;
import com.tornerel.earthquakewarn.sc.earlywarning.mvp.model.EqWarnInfoModel;
import com.tornerel.earthquakewarn.sc.earlywarning.mvp.model.EqWarnInfoModelFactory;
import com.tornerel.earthquakewarn.sc.earlywarning.mvp.presenter.EqWarnInfoPresenter;
import com.tornerel.earthquakewarn.sc.earlywarning.mvp.presenter.EqWarnInfoPresenterFactory;
import com.tornerel.earthquakewarn.sc.earlywarning.mvp.view.fragment.EqWarnInfoFragment;
import com.google.gson.Gson;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.base.BaseFragment_MembersInjector;
import com.jess.arms.integration.IRepositoryManager;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class DaggerEqWarnInfoComponent implements EqWarnInfoComponent {
    private RepositoryManagerProvider repositoryManagerProvider;

    private GsonProvider gsonProvider;

    private ApplicationProvider applicationProvider;

    /**
     * Cached provider that detailModelProvider reads from, so it must exist before
     * detailModelProvider is created.
     */
    private Provider<EqWarnInfoModel> eqWarnInfoModelProvider;

    private Provider<DetailModel> detailModelProvider;

    private Provider<DetailView> detailViewProvider;

    private RxErrorHandlerProvider rxErrorHandlerProvider;

    /**
     * Cached, so injecting several fragments with the same component gives every one of them the
     * same presenter instance.
     */
    private Provider<EqWarnInfoPresenter> eqWarnInfoPresenterProvider;

    /**
     * Private: instances come only from Builder.build, which has already checked that both inputs
     * are non-null.
     */
    private DaggerEqWarnInfoComponent(Builder builder) {
        initialize(builder);
    }

    public static Builder builder() {
        return new Builder();
    }

    /**
     * Order matters because each factory keeps the providers it is passed; assigning
     * eqWarnInfoModelProvider after detailModelProvider would hand null to DetailModelFactory, and
     * the first presenter lookup would then fail.
     */
    private void initialize(final Builder builder) {
        this.repositoryManagerProvider = new RepositoryManagerProvider(builder.appComponent);
        this.gsonProvider = new GsonProvider(builder.appComponent);
        this.applicationProvider = new ApplicationProvider(builder.appComponent);
        // Nothing is created here; the model is built on the first get() and the same instance is
        // returned after that.
        this.eqWarnInfoModelProvider =
                DoubleCheck.provider(
                        EqWarnInfoModelFactory.create(
                                repositoryManagerProvider, gsonProvider, applicationProvider));
        // The DetailModel is the same cached EqWarnInfoModel instance.
        this.detailModelProvider =
                DoubleCheck.provider(
                        DetailModelFactory.create(builder.module, eqWarnInfoModelProvider));
        // The DetailView held by the module.
        this.detailViewProvider =
                DoubleCheck.provider(DetailViewFactory.create(builder.module));
        // Not cached: each get() asks AppComponent again.
        this.rxErrorHandlerProvider = new RxErrorHandlerProvider(builder.appComponent);
        this.eqWarnInfoPresenterProvider =
                DoubleCheck.provider(
                        EqWarnInfoPresenterFactory.create(
                                detailModelProvider,
                                detailViewProvider,
                                rxErrorHandlerProvider));
    }

    /**
     * The first call builds and caches the presenter; later calls reuse it, and the fragment
     * instance is filled in place and returned.
     */
    private EqWarnInfoFragment injectEqWarnInfoFragment(EqWarnInfoFragment instance) {
        BaseFragment_MembersInjector.injectMPresenter(instance, eqWarnInfoPresenterProvider.get());
        return instance;
    }

    @Override
    public void inject(EqWarnInfoFragment fragment) {
        injectEqWarnInfoFragment(fragment);
    }

    public static final class Builder {
        private EqWarnInfoModule module;

        private AppComponent appComponent;

        private Builder() {}

        /**
         * Fails fast with IllegalStateException naming the missing class; calling only
         * setAppComponent, for example, gives the EqWarnInfoModule class name followed by " must
         * be set".
         */
        public EqWarnInfoComponent build() {
            if (module == null) {
                throw new IllegalStateException(EqWarnInfoModule.class.getCanonicalName() + " must be set");
            }
            if (appComponent == null) {
                throw new IllegalStateException(AppComponent.class.getCanonicalName() + " must be set");
            }
            return new DaggerEqWarnInfoComponent(this);
        }

        /**
         * checkNotNull throws NullPointerException on null, so a null module is rejected here
         * rather than at build.
         */
        public Builder setModule(EqWarnInfoModule module){
            this.module = Preconditions.checkNotNull(module);
            return this;
        }

        public Builder setAppComponent(AppComponent appComponent){
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }
    }

    /**
     * Adapter from an AppComponent getter to a Provider; a null from the app component becomes a
     * NullPointerException carrying the message below.
     */
    private static class GsonProvider implements Provider<Gson> {
        private final AppComponent appComponent;

        GsonProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Gson get() {
            return Preconditions.checkNotNull(
                    appComponent.gson(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same adapter shape, for the repository manager the model factory receives.
     */
    private static class RepositoryManagerProvider implements Provider<IRepositoryManager> {
        private final AppComponent appComponent;

        RepositoryManagerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public IRepositoryManager get() {
            return Preconditions.checkNotNull(
                    appComponent.repositoryManager(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same adapter shape, for the Application.
     */
    private static class ApplicationProvider implements Provider<Application> {
        private final AppComponent appComponent;

        ApplicationProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public Application get() {
            return Preconditions.checkNotNull(
                    appComponent.application(), "Cannot return null from a non-@Nullable component method");
        }
    }

    /**
     * Same adapter shape, for the error handler passed to the presenter factory.
     */
    private static class RxErrorHandlerProvider implements Provider<RxErrorHandler> {
        private final AppComponent appComponent;

        RxErrorHandlerProvider(AppComponent appComponent) {
            this.appComponent = appComponent;
        }

        @Override
        public RxErrorHandler get() {
            return Preconditions.checkNotNull(
                    appComponent.rxErrorHandler(), "Cannot return null from a non-@Nullable component method");
        }
    }
}
