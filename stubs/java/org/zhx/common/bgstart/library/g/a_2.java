/*
 * Stand-in for the OEM background-start helper (org.zhx.common.bgstart.library), which no registry
 * serves: b() gives the requester; a(activity, callback, brands) asks for background-start and
 * lock-screen rights on the listed phone brands. Other brands need none, so they are granted at
 * once; on a listed brand the user is sent to the app's settings page, or cancels.
 */
package org.zhx.common.bgstart.library.g;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import org.zhx.common.bgstart.library.f.c_2;

import java.util.Locale;

public final class a_2 {
    private static final a_2 INSTANCE = new a_2();

    private a_2() {
    }

    public static a_2 b() {
        return INSTANCE;
    }

    public void a(Activity activity, c_2 callback, String... brands) {
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        for (String brand : brands) {
            if (manufacturer.contains(brand)) {
                new AlertDialog.Builder(activity)
                        .setTitle("后台弹出权限")
                        .setMessage("请在设置中允许应用后台弹出界面和锁屏显示，以便及时收到地震预警")
                        .setNegativeButton("取消", (dialog, which) -> callback.cancel())
                        .setPositiveButton("去设置", (dialog, which) -> {
                            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.parse("package:" + activity.getPackageName()));
                            activity.startActivity(intent);
                            callback.onGranted();
                        })
                        .show();
                return;
            }
        }
        callback.onGranted();
    }
}
