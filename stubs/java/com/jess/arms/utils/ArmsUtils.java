/*
 * Stand-in for MVPArms (me.jessyan:arms 2.5), which no registry serves: the framework's helpers
 * that the app calls.
 */
package com.jess.arms.utils;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

import androidx.core.content.ContextCompat;

import com.google.android.material.snackbar.Snackbar;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.integration.AppManager;

public final class ArmsUtils {
    private ArmsUtils() {
    }

    /**
     * Shows the text in a Snackbar over the current activity, or as a toast when no activity is
     * showing. Safe to call from any thread.
     */
    public static void snackbarText(String text) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Activity activity = AppManager.getAppManager().getTopActivity();
            View content = activity == null ? null : activity.findViewById(android.R.id.content);
            if (content != null) {
                Snackbar.make(content, text, Snackbar.LENGTH_SHORT).show();
            } else if (activity != null) {
                Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * MVPArms reuses one static Toast and swaps its text, so a new message replaces the shown one;
     * this stub makes a new Toast per call.
     */
    public static void makeText(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }

    public static int getColor(Context context, int id) {
        return ContextCompat.getColor(context, id);
    }

    public static String getString(Context context, int id) {
        return context.getResources().getString(id);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static void exitApp() {
        AppManager.getAppManager().appExit();
    }

    public static AppComponent obtainAppComponentFromContext(Context context) {
        Context app = context.getApplicationContext();
        if (!(app instanceof App)) {
            throw new IllegalStateException("Application does not implement App");
        }
        return ((App) app).getAppComponent();
    }
}
