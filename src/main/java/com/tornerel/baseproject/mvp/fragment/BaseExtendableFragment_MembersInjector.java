/*
 * Dagger members injector for BaseExtendableFragment subclasses: create wraps a presenter
 * provider, and injectMembers takes a presenter from it and passes it with the fragment to the
 * framework's injectMPresenter.
 */
package com.tornerel.baseproject.mvp.fragment;

import dagger.MembersInjector;

import com.tornerel.baseproject.mvp.presenter.BasePresenter;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class BaseExtendableFragment_MembersInjector<P extends BasePresenter> implements MembersInjector<BaseExtendableFragment<P>> {
    /**
     * Queried once per injectMembers call, so an unscoped provider yields a separate presenter for
     * each injected fragment.
     */
    private final Provider<P> mPresenterProvider;

    public BaseExtendableFragment_MembersInjector(Provider<P> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <P extends BasePresenter> MembersInjector<BaseExtendableFragment<P>> create(Provider<P> mPresenterProvider) {
        return new BaseExtendableFragment_MembersInjector<>(mPresenterProvider);
    }

    @Override
    public void injectMembers(BaseExtendableFragment<P> instance) {
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
