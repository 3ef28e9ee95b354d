/*
 * Injects the presenter into a BaseActivity. It keeps the provider passed to create or the
 * constructor. Each injectMembers call asks the provider for one presenter and stores it through
 * the library's BaseActivity injector, so the activity receives its presenter only through that
 * injection.
 */
package com.tornerel.baseproject.mvp.activity;

import dagger.MembersInjector;

import com.tornerel.baseproject.mvp.presenter.BasePresenter;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector<P extends BasePresenter> implements MembersInjector<BaseActivity<P>> {

  private final Provider<P> mPresenterProvider;

  public BaseActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends BasePresenter> MembersInjector<BaseActivity<P>> create(Provider<P> mPresenterProvider) {
    return new BaseActivity_MembersInjector<>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseActivity<P> instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
