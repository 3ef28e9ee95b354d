/*
 * Dagger injector for BaseFragment subclasses: injectMembers takes one presenter from the provider
 * per call and passes it with the fragment to the framework's injectMPresenter.
 */
package com.tornerel.baseproject.mvp.fragment;

import dagger.MembersInjector;

import com.tornerel.baseproject.mvp.presenter.BasePresenter;

import javax.inject.Provider;

public final class BaseFragment_MembersInjector<P extends BasePresenter> implements MembersInjector<BaseFragment<P>> {
    private final Provider<P> mPresenterProvider;

    public BaseFragment_MembersInjector(Provider<P> mPresenterProvider) {
        this.mPresenterProvider = mPresenterProvider;
    }

    public static <P extends BasePresenter> MembersInjector<BaseFragment<P>> create(Provider<P> mPresenterProvider) {
        return new BaseFragment_MembersInjector<P>(mPresenterProvider);
    }

    @Override
    public void injectMembers(BaseFragment<P> instance) {
        // get runs on every injection, so injecting two fragments asks the provider twice.
        com.jess.arms.base.BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
    }
}
