/*
 * Static Android helpers for status bar styling, the soft keyboard, runtime permissions, network
 * state and process exit. statusBarLightMode paints a white bar through setStatusBarColor, then
 * tries MIUISetStatusBarLightMode, FlymeSetStatusBarLightMode and the standard light-status-bar
 * flag, in that order. setStatusBarColor keeps state on the decor view's tag, and its Toolbar
 * overload on the toolbar's tag, so repeat calls recolor or skip instead of adding padding again.
 * requestPermissions uses checkDeniedPermissions so that it asks only for what is missing.
 */
package com.tornerel.basefram.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.core.app.ActivityCompat;
import androidx.core.view.ViewCompat;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public class ConfigUtils {
    private ConfigUtils() {
    }

    /**
     * Sets or clears one bit in the window's attributes, finding both the bit value and the flags
     * field by name through reflection. Returns true only after the attributes are written back,
     * and false for a null window or when either field is absent and the exception is swallowed.
     */
    public static boolean FlymeSetStatusBarLightMode(Window window, boolean dark) {
        boolean result = false;
        if (window != null) {
            try {
                WindowManager.LayoutParams lp = window.getAttributes();
                Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                if (dark) {
                    value |= bit;
                } else {
                    value &= ~bit;
                }
                meizuFlags.setInt(lp, value);
                window.setAttributes(lp);
                result = true;
            } catch (Exception e) {

            }
        }
        return result;
    }

    /**
     * Calls setExtraFlags on the window by reflection, with the class and field found by name. Any
     * failure there returns false before the standard flags are touched, and a null window also
     * gives false.
     */
    public static boolean MIUISetStatusBarLightMode(Activity activity, boolean dark) {
        Window window = activity.getWindow();
        boolean result = false;
        if (window != null) {
            Class clazz = window.getClass();

            try {
                int darkModeFlag = 0;
                Class layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                // The second argument is the mask, so a value of 0 with the flag as mask clears
                // only that flag, and passing the flag sets it.
                extraFlagField.invoke(window, dark ? darkModeFlag : 0, darkModeFlag);
            } catch (Exception e) {
                return false;
            }

            try {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // On API 23 and later the standard flag is set as well. Clearing sets
                    // visibility to 0, which also drops every other system UI flag on the decor
                    // view.
                    if (dark) {
                        activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
                    } else {
                        activity.getWindow().getDecorView().setSystemUiVisibility(0);
                    }
                }
            } catch (Exception e) {
                // the MIUI flag is already applied, so this still counts as success
            }
            result = true;
        }

        return result;
    }

    /**
     * Keeps the entries that currently check as PERMISSION_DENIED, in input order with duplicates
     * kept; empty input gives an empty array.
     */
    public static String[] checkDeniedPermissions(Context context, String[] permissions) {
        List<String> deniedPermissions = new ArrayList<>();
        for (String perms : permissions) {
            if (ContextCompat.checkSelfPermission(context, perms) == PackageManager.PERMISSION_DENIED) {
                deniedPermissions.add(perms);
            }
        }
        return deniedPermissions.toArray(new String[deniedPermissions.size()]);
    }

    public static final int getStatusHeight(Context context) {
        int statusHeight = 0;
        Resources res = context.getResources();
        // Reads the platform's own status_bar_height dimension; if it isn't found the result stays
        // 0, so callers add no offset.
        int resourceId = res.getIdentifier("status_bar_height", "dimen", "android");
        if (resourceId > 0) {
            statusHeight = res.getDimensionPixelOffset(resourceId);
        }
        return statusHeight;
    }

    public static boolean hasJellyBean() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }

    public static boolean hasKitKat() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
    }

    public static boolean hasLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    /**
     * Does nothing when no view has focus, because the focused view supplies the window token
     * needed to hide the keyboard.
     */
    public static void hideSoftInput(Activity activity) {
        View focusedView = activity.getCurrentFocus();
        if (focusedView != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            if (inputMethodManager.isActive()) {
                inputMethodManager.hideSoftInputFromWindow(focusedView.getWindowToken(),
                        InputMethodManager.RESULT_UNCHANGED_SHOWN);
            }
        }
    }

    /**
     * A null field is a no-op. The keyboard is hidden only while the input method serves this
     * field, and HIDE_NOT_ALWAYS keeps it open if the user opened it explicitly.
     */
    public static void hideSoftInput(EditText editText) {
        if (editText == null) {
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) editText.getContext()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager.isActive(editText)) {
            inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm != null) {
            NetworkInfo ni = cm.getActiveNetworkInfo();
            // Needs an active network that reports both isConnected and the CONNECTED state; a
            // null manager or no active network gives false.
            return ni != null && ni.isConnected() && (ni.getState() == NetworkInfo.State.CONNECTED);
        }
        return false;
    }

    @SuppressLint("MissingPermission")
    public static boolean isNetworkConnected(Context context) {
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity.getActiveNetworkInfo();
        if (info != null) {
            // Checks only isAvailable, so a usable network that isn't connected yet counts here,
            // although isNetworkAvailable would reject it.
            return info.isAvailable();
        }
        return false;
    }

    public static boolean isSoftInputOpen(Activity activity) {
        InputMethodManager inputMethodManager = (InputMethodManager) activity
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // Has the same isActive limit noted in openSoftInput, so a focused field with a hidden
        // keyboard still reads as open.
        return inputMethodManager.isActive();
    }

    public static void killCurrentProcess() {
        android.os.Process.killProcess(android.os.Process.myPid());
        System.exit(10);
    }

    public static void openSoftInput(Activity activity) {
        View focusedView = activity.getCurrentFocus();
        if (focusedView != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) activity
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            // isActive is true whenever a field has focus, keyboard shown or not, so it can't
            // decide; asking to show an open keyboard changes nothing.
            inputMethodManager.showSoftInput(focusedView,
                    InputMethodManager.SHOW_IMPLICIT);
        }
    }

    /**
     * Returns true only when nothing is denied. Otherwise it requests just the denied permissions
     * and returns false, and the answer arrives later in the activity's permission result callback
     * under requestCode.
     */
    public static boolean requestPermissions(Activity activity, String[] permissions, int requestCode) {
        String[] deniedPermissions = checkDeniedPermissions(activity, permissions);
        if (deniedPermissions.length > 0) {
            ActivityCompat.requestPermissions(activity, deniedPermissions, requestCode);
            return false;
        }

        return true;
    }

    /**
     * Does nothing below API 19. On later versions it makes the status bar translucent, puts a
     * colored view of status bar height at the top of the decor view, and pushes the first content
     * child down by the same height.
     */
    public static void setStatusBarColor(Activity act, int statusColor) {
        Window window = act.getWindow();
        ViewGroup contentView = act.findViewById(Window.ID_ANDROID_CONTENT);
        if (hasKitKat()) {
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            int statusBarHeight = getStatusHeight(act);
            ViewGroup decorView = (ViewGroup) window.getDecorView();
            Object action = decorView.getTag();
            // A true Boolean tag marks that an earlier call already inserted the bar view at decor
            // index 0, so only its color changes. Without the tag, each call would add another
            // view and another margin.
            if (action instanceof Boolean && ((Boolean) action).booleanValue()) {
                View statusBarView = decorView.getChildAt(0);
                if (statusBarView != null) {
                    statusBarView.setBackgroundColor(statusColor);
                }
            } else {
                View firstView = contentView.getChildAt(0);
                if (firstView != null) {
                    ViewCompat.setFitsSystemWindows(firstView, false);
                    // The first content child must have FrameLayout.LayoutParams, otherwise this
                    // cast throws.
                    FrameLayout.LayoutParams firstParams = (FrameLayout.LayoutParams) firstView.getLayoutParams();
                    // Example: with a 72 px status bar, a top margin of 16 becomes 88.
                    firstParams.topMargin += statusBarHeight;
                    firstView.setLayoutParams(firstParams);
                }

                View statusBarView = new View(act);
                FrameLayout.LayoutParams statusParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, statusBarHeight);
                statusParams.gravity = Gravity.TOP;
                statusBarView.setLayoutParams(statusParams);
                statusBarView.setBackgroundColor(statusColor);
                decorView.addView(statusBarView, 0);
                decorView.setTag(true);
            }
        }
    }

    /**
     * Sets no color itself. It grows the toolbar's height and top padding by the status bar
     * height, so the toolbar's own background fills the translucent bar area, and the tag limits
     * this to once per toolbar.
     */
    public static void setStatusBarColor(Activity act, Toolbar toolbar) {
        if (hasKitKat()) {
            Window window = act.getWindow();
            window.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            Object action = toolbar.getTag();
            if (action == null) {
                ViewGroup.LayoutParams lp = toolbar.getLayoutParams();
                int statusBarHeight = getStatusHeight(act);
                // Example: a 168 px toolbar under a 72 px bar becomes 240 px tall with 72 px more
                // top padding, so its content area is still 168 px.
                lp.height += statusBarHeight;
                toolbar.setLayoutParams(lp);
                toolbar.setPadding(toolbar.getPaddingLeft(),
                        toolbar.getPaddingTop() + statusBarHeight,
                        toolbar.getPaddingRight(),
                        toolbar.getPaddingBottom());
                toolbar.setTag(true);
            }
        }
    }

    /**
     * Returns the path that applied light mode: 1 for MIUISetStatusBarLightMode, 2 for
     * FlymeSetStatusBarLightMode, 3 for the standard flag on API 23 and later, and 0 when none
     * applied or below API 19.
     */
    public static int statusBarLightMode(Activity activity) {
        setStatusBarColor(activity, Color.WHITE);
        int result = 0;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            if (MIUISetStatusBarLightMode(activity, true)) {
                result = 1;
            } else if (FlymeSetStatusBarLightMode(activity.getWindow(), true)) {
                result = 2;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                activity.getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR);
                result = 3;
            }
        }

        return result;
    }

}
