/*
 * Injects the presenter into a BaseRefreshActivity. It keeps the provider given to create, and
 * each injectMembers call takes one presenter from it and stores it through the library's
 * BaseActivity injector. The type bound requires a BaseRefreshPresenter, which matches the
 * activity's calls to getQuery and the request methods.
 */
package com.tornerel.baseproject.mvp.activity;

import dagger.MembersInjector;

import com.tornerel.baseproject.mvp.presenter.BaseRefreshPresenter;

import javax.inject.Provider;

public final class BaseRefreshActivity_MembersInjector<P extends BaseRefreshPresenter> implements MembersInjector<BaseRefreshActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseRefreshActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends BaseRefreshPresenter> MembersInjector<BaseRefreshActivity<P>> create(Provider<P> mPresenterProvider) {
    return new BaseRefreshActivity_MembersInjector<>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseRefreshActivity<P> instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
