/*
 * Robolectric tests of start-up and the main shell: the splash flow on first and later runs, the
 * service and alarm MainActivity starts, bottom navigation, the route to the settings page after
 * refused permissions, and leaving by back presses. Each test launches an activity through launch
 * from AppTest. It then checks the next started activity or service, the latest popup or dialog,
 * and the stored preferences.
 */
package com.tornerel.earthquakewarn.sc.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlarmManager;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.tornerel.earthquakewarn.sc.AppTest;
import com.tornerel.earthquakewarn.sc.R;
import com.tornerel.earthquakewarn.sc.login.mvp.view.activity.SplashActivity;
import com.tornerel.earthquakewarn.sc.main.mvp.view.activity.MainActivity;
import com.tornerel.earthquakewarn.sc.main.mvp.view.fragment.disasterprevention.DpFragment;
import com.tornerel.earthquakewarn.sc.mqtt.MqttConnService;
import com.tornerel.earthquakewarn.sc.utils.AppPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ShellTest extends AppTest {

    /**
     * Reads the popup's title, which tells the agreement popup and the privacy popup apart.
     */
    private static String message(PopupWindow popup) {
        return ((TextView) popup.getContentView().findViewById(R.id.tv_popup_title)).getText().toString();
    }

    @Test
    public void theFirstRunAsksForBothPoliciesThenOpensTheMainScreen() throws Exception {
        // Starts the splash from the launcher intent; the long pause lets the first popup appear.
        SplashActivity splash = launch(SplashActivity.class, app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        idle(2500);
        PopupWindow agreement = shadowOf(app).getLatestPopupWindow();
        assertEquals("服务协议", message(agreement));
        // The agreement must be accepted before the privacy popup shows; confirming both starts
        // MainActivity.
        agreement.getContentView().findViewById(R.id.b_alert_confirm).performClick();
        idle(1500);
        PopupWindow privacy = shadowOf(app).getLatestPopupWindow();
        assertEquals("隐私政策", message(privacy));
        privacy.getContentView().findViewById(R.id.b_alert_confirm).performClick();
        idle(300);

        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // Accepting clears the first-run flag and marks the push preferences as initialised.
        assertFalse(AppPrefs.isFirst(app));
        assertTrue(app.getSharedPreferences("jpush", Context.MODE_PRIVATE).getBoolean("inited", false));
    }

    @Test
    public void laterRunsGoStraightToTheMainScreen() throws Exception {
        AppPrefs.setFirst(app, false);
        // With the flag cleared, no popup and no pause are needed: MainActivity is started at
        // once.
        SplashActivity splash = launch(SplashActivity.class, new Intent(app, SplashActivity.class));
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void theMainScreenStartsThePushServiceWithItsAlarmAndSwitchesTabs() throws Exception {
        MainActivity main = launch(MainActivity.class, new Intent(app, MainActivity.class));
        java.util.List<String> started = new java.util.ArrayList<>();
        // getNextStartedService removes each intent it returns, so the loop drains the queue and
        // collects every started service class.
        for (Intent service; (service = shadowOf(app).getNextStartedService()) != null; ) {
            started.add(service.getComponent().getClassName());
        }
        assertTrue(started.contains(MqttConnService.class.getName()));
        AlarmManager alarms = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        // The alarm repeats every 60 * 1000 ms, which is one minute.
        assertEquals(60 * 1000, shadowOf(alarms).getNextScheduledAlarm().getIntervalMs());

        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_mitigation);
        idle(300);
        // Keeps the last visible fragment, which must be DpFragment after the mitigation item is
        // selected.
        Fragment shown = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment.isVisible()) {
                shown = fragment;
            }
        }
        assertTrue(shown instanceof DpFragment);
    }

    @Test
    public void refusedPermissionsLeadToTheSettingsPage() throws Exception {
        shadowOf(app).denyPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
        MainActivity main = launch(MainActivity.class, new Intent(app, MainActivity.class));
        org.robolectric.shadows.ShadowActivity.PermissionsRequest asked = shadowOf(main).getLastRequestedPermission();
        assertNotNull(asked);
        // Answers the last permission request with one denial for each requested permission, sized
        // to match the request.
        int[] refused = new int[asked.requestedPermissions.length];
        java.util.Arrays.fill(refused, android.content.pm.PackageManager.PERMISSION_DENIED);
        main.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, refused);
        idle(300);
        AlertDialog settings = (AlertDialog) ShadowDialog.getLatestDialog();
        settings.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(100);
        // Skips the other started activities until the app details settings intent, whose data
        // must point at this package.
        Intent opened = shadowOf(main).getNextStartedActivity();
        while (opened != null && !Settings.ACTION_APPLICATION_DETAILS_SETTINGS.equals(opened.getAction())) {
            opened = shadowOf(main).getNextStartedActivity();
        }
        assertEquals("package:" + app.getPackageName(), opened.getData().toString());
    }

    @Test
    public void backTwiceWithinTwoSecondsLeaves() throws Exception {
        MainActivity main = launch(MainActivity.class, new Intent(app, MainActivity.class));
        // The first press does not finish the activity; the second, with no pause in between,
        // does.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
