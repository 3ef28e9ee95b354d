/*
 * Dagger injector for BaseRefreshFragment subclasses, bound to refresh presenters; each
 * injectMembers call takes a presenter from the provider and passes it with the fragment to the
 * framework's injectMPresenter.
 */
package com.tornerel.baseproject.mvp.fragment;

import dagger.MembersInjector;

import com.tornerel.baseproject.mvp.presenter.BaseRefreshPresenter;

import javax.inject.Provider;

public final class BaseRefreshFragment_MembersInjector<P extends BaseRefreshPresenter> implements MembersInjector<BaseRefreshFragment<P>> {
    /**
     * P extends BaseRefreshPresenter, so the injected presenter supports getQuery,
     * requestRefreshData and requestLoadMoreData, which the fragment calls.
     */
    private final Provider<P> mPresenterProvider;

    public BaseRefreshFragment_MembersInjector(Provider<P> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <P extends BaseRefreshPresenter> MembersInjector<BaseRefreshFragment<P>> create(Provider<P> mPresenterProvider) {
        return new BaseRefreshFragment_MembersInjector<>(mPresenterProvider);
    }

    @Override
    public void injectMembers(BaseRefreshFragment<P> instance) {
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
