/*
 * Injects the presenter into a BaseExtendableActivity: it wraps the provider given to create, and
 * each injectMembers call takes one presenter from it and stores it through the library's
 * BaseActivity injector. The subclass adds no injected fields, so the presenter is all it sets.
 */
package com.tornerel.baseproject.mvp.activity;

import dagger.MembersInjector;

import com.tornerel.baseproject.mvp.presenter.BasePresenter;

import javax.inject.Provider;

public final class BaseExtendableActivity_MembersInjector<P extends BasePresenter> implements MembersInjector<BaseExtendableActivity<P>> {
  private final Provider<P> mPresenterProvider;

  public BaseExtendableActivity_MembersInjector(Provider<P> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static <P extends BasePresenter> MembersInjector<BaseExtendableActivity<P>> create(Provider<P> mPresenterProvider) {
    return new BaseExtendableActivity_MembersInjector<>(mPresenterProvider);
  }

  @Override
  public void injectMembers(BaseExtendableActivity<P> instance) {
    com.jess.arms.base.BaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider.get());
  }
}
