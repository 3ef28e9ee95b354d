/*
 * Stand-in for MVPArms (me.jessyan:arms 2.5), which no registry serves: sets up each BaseActivity's
 * component while it is created, keeps AppManager's activity stack, and registers the fragment
 * lifecycles on every FragmentActivity.
 */
package com.jess.arms.integration;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.jess.arms.base.BaseActivity;
import com.jess.arms.utils.ArmsUtils;

import java.util.List;

public class ActivityLifecycle implements Application.ActivityLifecycleCallbacks {
    private final AppManager mAppManager;
    private final List<FragmentManager.FragmentLifecycleCallbacks> mFragmentLifecycles;
    private final FragmentLifecycle mFragmentLifecycle = new FragmentLifecycle();

    public ActivityLifecycle(AppManager appManager, List<FragmentManager.FragmentLifecycleCallbacks> fragmentLifecycles) {
        mAppManager = appManager;
        mFragmentLifecycles = fragmentLifecycles;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // MVPArms skips an activity whose intent carries its IS_NOT_ADD_ACTIVITY_LIST extra set to
        // true; this stub adds every created activity to the stack.
        mAppManager.addActivity(activity);
        if (activity instanceof BaseActivity) {
            ((BaseActivity<?>) activity).setupActivityComponent(ArmsUtils.obtainAppComponentFromContext(activity));
        }
        if (activity instanceof FragmentActivity) {
            FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
            fm.registerFragmentLifecycleCallbacks(mFragmentLifecycle, true);
            for (FragmentManager.FragmentLifecycleCallbacks callbacks : mFragmentLifecycles) {
                fm.registerFragmentLifecycleCallbacks(callbacks, true);
            }
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        mAppManager.setCurrentActivity(activity);
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (mAppManager.getTopActivity() == activity) {
            mAppManager.setCurrentActivity(null);
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        mAppManager.removeActivity(activity);
    }
}
