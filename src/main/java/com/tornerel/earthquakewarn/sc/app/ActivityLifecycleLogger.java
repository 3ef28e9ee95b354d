/*
 * Once registered as activity lifecycle callbacks, it logs each lifecycle step of every activity
 * through Timber. On start it also fills in defaults on the activity's toolbar. The back button
 * gets a handler only when it has none, and the title gets the activity's title only when it is
 * still empty.
 */
package com.tornerel.earthquakewarn.sc.app;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.tornerel.earthquakewarn.sc.R;

import timber.log.Timber;

public class ActivityLifecycleLogger implements Application.ActivityLifecycleCallbacks {
    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        // activity.toString() carries the class name and identity hash, so separate instances of
        // one activity can be told apart in the log.
        Timber.i(activity.toString() + " - onActivityCreated");
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Timber.i(activity.toString() + " - onActivityStarted");
        // Activities without a view with id toolbar, or whose toolbar has no toolbar_back, are
        // left untouched.
        View toolbar = activity.findViewById(R.id.toolbar);
        View back = toolbar == null ? null : toolbar.findViewById(R.id.toolbar_back);
        if (back == null) {
            return;
        }
        // 标题栏的返回键和标题：页面自己没有设置的，返回键回到上一页，标题显示清单中的 label
        if (!back.hasOnClickListeners()) {
            // Set only when no listener exists, so a page's own handler wins; because of this
            // check, repeated starts do not replace it.
            back.setOnClickListener(v -> activity.onBackPressed());
        }
        // Expects toolbar_title whenever toolbar_back exists; without it, getText below throws
        // NullPointerException.
        TextView title = toolbar.findViewById(R.id.toolbar_title);
        if (TextUtils.isEmpty(title.getText())) {
            // getTitle gives the label declared for the activity, falling back to the
            // application's, unless the page called setTitle.
            title.setText(activity.getTitle());
        }
    }

    @Override
    public void onActivityResumed(Activity activity) {
        Timber.i(activity.toString() + " - onActivityResumed");
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Timber.i(activity.toString() + " - onActivityPaused");
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Timber.i(activity.toString() + " - onActivityStopped");
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        Timber.i(activity.toString() + " - onActivitySaveInstanceState");
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        Timber.i(activity.toString() + " - onActivityDestroyed");
    }
}
