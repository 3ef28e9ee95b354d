/*
 * Stand-in for MVPArms (me.jessyan:arms 2.5), which no registry serves: drives each BaseFragment:
 * component set up once it is created, ButterKnife bound to its view, initData once its activity
 * is created.
 */
package com.jess.arms.integration;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.BaseFragment;
import com.jess.arms.utils.ArmsUtils;

import java.util.Map;
import java.util.WeakHashMap;

import butterknife.ButterKnife;
import butterknife.Unbinder;

class FragmentLifecycle extends FragmentManager.FragmentLifecycleCallbacks {
    private final Map<Fragment, Unbinder> mUnbinders = new WeakHashMap<>();

    @Override
    public void onFragmentCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        // Only BaseFragment is driven here; MVPArms drives any IFragment through a
        // FragmentDelegate, first registering it with EventBus when useEventBus returns true.
        if (f instanceof BaseFragment) {
            ((BaseFragment<?>) f).setupFragmentComponent(ArmsUtils.obtainAppComponentFromContext(f.requireContext()));
        }
    }

    @Override
    public void onFragmentViewCreated(FragmentManager fm, Fragment f, View v, Bundle savedInstanceState) {
        if (f instanceof BaseFragment) {
            mUnbinders.put(f, ButterKnife.bind(f, v));
        }
    }

    @Override
    public void onFragmentActivityCreated(FragmentManager fm, Fragment f, Bundle savedInstanceState) {
        if (f instanceof BaseFragment) {
            ((BaseFragment<?>) f).initData(savedInstanceState);
        }
    }

    @Override
    public void onFragmentViewDestroyed(FragmentManager fm, Fragment f) {
        Unbinder unbinder = mUnbinders.remove(f);
        if (unbinder != null && unbinder != Unbinder.EMPTY) {
            unbinder.unbind();
        }
    }
}
