/*
 * Stand-in for the OEM background-start helper (org.zhx.common.bgstart.library), which no registry
 * serves: getInstance() gives the requester; requestStartPermisstion(activity, callback, brands)
 * asks for background-start and lock-screen rights on the listed phone brands. Other brands need
 * none, so they are granted at once; on a listed brand the user is sent to the app's settings
 * page, or cancels.
 */
package org.zhx.common.bgstart.library.impl;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

import org.zhx.common.bgstart.library.api.PermissionLisenter;

import java.util.Locale;

public final class BgStart {
    private static final BgStart INSTANCE = new BgStart();

    private BgStart() {
    }

    public static BgStart getInstance() {
        return INSTANCE;
    }

    public void requestStartPermisstion(Activity activity, PermissionLisenter callback, String... brands) {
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
