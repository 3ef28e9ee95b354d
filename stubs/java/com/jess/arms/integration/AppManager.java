/*
 * Stand-in for MVPArms (me.jessyan:arms 2.5), which no registry serves: keeps the stack of live
 * activities (filled by ActivityLifecycle) and passes app-wide messages to the app's listener on
 * the main thread, where the listener works with activities and toasts.
 */
package com.jess.arms.integration;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Process;

import java.util.ArrayList;
import java.util.List;

public final class AppManager {
    private static volatile AppManager sAppManager;
    private final List<Activity> mActivityList = new ArrayList<>();
    private Activity mCurrentActivity;
    private HandleListener mHandleListener;

    private AppManager() {
    }

    public static AppManager getAppManager() {
        if (sAppManager == null) {
            synchronized (AppManager.class) {
                if (sAppManager == null) {
                    sAppManager = new AppManager();
                }
            }
        }
        return sAppManager;
    }

    /**
     * Hands the message to the listener on the main thread; a network thread may post it.
     */
    public static void post(Message msg) {
        Message copy = Message.obtain(msg);
        new Handler(Looper.getMainLooper()).post(() -> {
            HandleListener listener = getAppManager().mHandleListener;
            if (listener != null) {
                listener.handleMessage(getAppManager(), copy);
            }
        });
    }

    public void setHandleListener(HandleListener handleListener) {
        mHandleListener = handleListener;
    }

    /**
     * The resumed activity, else the newest one still alive.
     */
    public synchronized Activity getTopActivity() {
        if (mCurrentActivity != null) {
            return mCurrentActivity;
        }
        return mActivityList.isEmpty() ? null : mActivityList.get(mActivityList.size() - 1);
    }

    public synchronized void killActivity(Class<?> activityClass) {
        for (Activity activity : new ArrayList<>(mActivityList)) {
            if (activity.getClass().equals(activityClass)) {
                activity.finish();
            }
        }
    }

    /**
     * Finishes every activity and ends the process.
     */
    public synchronized void appExit() {
        for (Activity activity : new ArrayList<>(mActivityList)) {
            activity.finish();
        }
        Process.killProcess(Process.myPid());
    }

    synchronized void addActivity(Activity activity) {
        if (!mActivityList.contains(activity)) {
            mActivityList.add(activity);
        }
    }

    synchronized void removeActivity(Activity activity) {
        mActivityList.remove(activity);
        if (mCurrentActivity == activity) {
            mCurrentActivity = null;
        }
    }

    synchronized void setCurrentActivity(Activity activity) {
        mCurrentActivity = activity;
    }

    public interface HandleListener {
        void handleMessage(AppManager appManager, Message message);
    }
}
