/*
 * Stand-in for MVPArms (me.jessyan:arms 2.5), which no registry serves: the injector that the
 * app's Dagger components call to hand a fragment its presenter.
 */
package com.jess.arms.base;

import com.jess.arms.mvp.IPresenter;

public final class BaseFragment_MembersInjector {
    private BaseFragment_MembersInjector() {
    }

    public static <P extends IPresenter> void injectMPresenter(BaseFragment<P> instance, P mPresenter) {
        instance.mPresenter = mPresenter;
    }
}
