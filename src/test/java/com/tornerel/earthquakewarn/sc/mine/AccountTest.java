/*
 * Robolectric tests of the mine tab and account flows: profile display, name change, logout,
 * account deletion, session loss, app update and network errors. Most tests sign in a distinct
 * phone number through AppTest and open the tab with openMineTab. They act on views or popups,
 * then check AccountManager, AppPrefs, the started intents, or the account as the server returns
 * it through the app's own Retrofit service.
 */
package com.tornerel.earthquakewarn.sc.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.jess.arms.utils.ArmsUtils;
import com.tornerel.baseproject.data.AccountManager;
import com.tornerel.baseproject.data.Setting;
import com.tornerel.baseproject.data.entity.Account;
import com.tornerel.baseproject.widget.AppUpdateDialog;
import com.tornerel.basefram.eventbus.EventBusUtil;
import com.tornerel.earthquakewarn.sc.AppTest;
import com.tornerel.earthquakewarn.sc.R;
import com.tornerel.earthquakewarn.sc.api.EarthquakeApiService;
import com.tornerel.earthquakewarn.sc.login.mvp.view.activity.LoginActivity;
import com.tornerel.earthquakewarn.sc.main.mvp.view.activity.MainActivity;
import com.tornerel.earthquakewarn.sc.mine.mvp.view.activity.UserInfoActivity;
import com.tornerel.earthquakewarn.sc.utils.AppPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AccountTest extends AppTest {

    /**
     * Launches MainActivity and selects the personal item of the bottom navigation, pausing so the
     * tab can load.
     */
    private MainActivity openMineTab() throws Exception {
        MainActivity main = launch(MainActivity.class, new Intent(app, MainActivity.class));
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_personal);
        idle(1000);
        return main;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Fetches the account by user id through the same Retrofit service the app uses, blocking for
     * the first result.
     */
    private Account accountOnServer(long userId) {
        Map<String, Object> query = new HashMap<>();
        query.put("userId", userId);
        return ArmsUtils.obtainAppComponentFromContext(app).repositoryManager().obtainRetrofitService(EarthquakeApiService.class)
                .getUserById(query).blockingFirst().getData();
    }

    @Test
    public void theMineTabShowsTheUserAndOpensThePoliciesAndTheHelpLine() throws Exception {
        signIn("13900000002");
        MainActivity main = openMineTab();
        // The name field shows the signed-in phone number.
        assertEquals("13900000002", text(main.getWindow().getDecorView(), R.id.tv_name));

        main.findViewById(R.id.ll_privacy_policy).performClick();
        idle(1000);
        PopupWindow policy = shadowOf(app).getLatestPopupWindow();
        assertTrue(text(policy.getContentView(), R.id.tv_popup_message).startsWith("我们仅在提供预警服务所需的范围内收集"));
        // Dismissing the policy popup means the next lookup of the latest popup finds the help
        // popup.
        policy.dismiss();

        main.findViewById(R.id.ll_help).performClick();
        PopupWindow help = shadowOf(app).getLatestPopupWindow();
        // The first phone row opens the dialer with a tel uri rather than placing the call.
        help.getContentView().findViewById(R.id.layout_first_phone).performClick();
        Intent dial = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:12322", dial.getDataString());
    }

    @Test
    public void aNewNameIsSavedOnTheServerAndShownOnTheMineTab() throws Exception {
        Account account = signIn("13900000003");
        MainActivity main = openMineTab();
        UserInfoActivity profile = launch(UserInfoActivity.class, new Intent(app, UserInfoActivity.class));
        ((EditText) profile.findViewById(R.id.tv_user_name)).setText("小雨");
        // On this screen the button with id btn_logout saves the edited name. The name must reach
        // the server, close the screen and appear on the tab.
        profile.findViewById(R.id.btn_logout).performClick();
        idle(1500);
        assertEquals("小雨", accountOnServer(account.getUserId()).getUserName());
        assertTrue(profile.isFinishing());
        assertEquals("小雨", text(main.getWindow().getDecorView(), R.id.tv_name));
    }

    @Test
    public void loggingOutForgetsTheUserOnThisDevice() throws Exception {
        signIn("13900000004");
        // Range 0 is stored first so that the test can see logout set it back to 3.
        AppPrefs.setBulletinReceiveRange(app, 0);
        MainActivity main = openMineTab();
        main.findViewById(R.id.btn_logout).performClick();
        idle(300);
        // Logout takes effect on this device, and the name field falls back to the login prompt
        // string.
        assertFalse(AccountManager.getInstance(app).isLogin());
        assertEquals(3, AppPrefs.getBulletinReceiveRange(app));
        assertEquals(app.getString(R.string.mine_login), text(main.getWindow().getDecorView(), R.id.tv_name));
    }

    @Test
    public void deletingTheAccountRemovesItFromTheServer() throws Exception {
        Account account = signIn("13900000005");
        MainActivity main = openMineTab();
        main.findViewById(R.id.ll_del_id).performClick();
        // Confirms the delete popup, which ends the session locally.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.b_alert_confirm).performClick();
        idle(1500);
        assertFalse(AccountManager.getInstance(app).isLogin());
        // The old token is set again so that the server can be asked about the deleted user; it
        // must answer with code 111.
        Setting.setKeyToken(account.getTokenCode());
        Map<String, Object> query = new HashMap<>();
        query.put("userId", account.getUserId());
        assertEquals("111", ArmsUtils.obtainAppComponentFromContext(app).repositoryManager().obtainRetrofitService(EarthquakeApiService.class)
                .getUserById(query).blockingFirst().getCode());
    }

    @Test
    public void anExpiredSessionSendsTheUserToLogin() throws Exception {
        signIn("13900000006");
        // An invalid token plus message code 14 must log the user out and open LoginActivity.
        Setting.setKeyToken("expired");
        MainActivity main = openMineTab();
        EventBusUtil.postMessage("", 14);
        idle(1500);
        assertFalse(AccountManager.getInstance(app).isLogin());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void aLoginOnAnotherDeviceEndsThisOneWithItsNotice() throws Exception {
        // Signing in twice with one number makes the first token stale. Restoring that token and
        // posting message code 14 must show the other-device toast and open LoginActivity.
        Account first = signIn("13900000007");
        signIn("13900000007");
        Setting.setKeyToken(first.getTokenCode());
        MainActivity main = openMineTab();
        EventBusUtil.postMessage("", 14);
        idle(1500);
        assertEquals("您的账号在别的设备上登陆,请重新登陆", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void anOlderInstallDownloadsTheNewVersionAndHandsItToTheInstaller() throws Exception {
        // Version code 0 makes the server's version newer, and install permission is granted so
        // the flow can reach the installer.
        PackageInfo installed = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        installed.versionCode = 0;
        shadowOf(app.getPackageManager()).setCanRequestPackageInstalls(true);
        MainActivity main = openMineTab();
        main.findViewById(R.id.ll_versions).performClick();
        idle(1000);
        AppUpdateDialog update = (AppUpdateDialog) shadowOf(app).getLatestPopupWindow();
        // The update dialog is a popup whose title is the server's version name.
        assertEquals("1.0", text(update.getContentView(), R.id.tv_title));

        update.getContentView().findViewById(R.id.btn_update).performClick();
        idle(2000);
        // After the download, the installer intent carries the APK mime type and a content uri
        // from the app's file provider for the downloaded file.
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("content://com.tornerel.earthquakewarn.sc.provider.StoreFileProvider/external_files/Download/1.0.apk",
                install.getData().toString());
    }

    @Test
    public void anUnreachableServerIsToldAsANetworkError() throws Exception {
        MainActivity main = openMineTab();
        // Stopping the server makes the version check fail. A new server is started and stored
        // back in server before the assertion, so it is running again whatever the assertion's
        // outcome.
        server.stop();
        main.findViewById(R.id.ll_versions).performClick();
        idle(1500);
        server = standin.StandInServer.start();
        // The failure is shown in a Snackbar, read through the Material snackbar text id.
        assertEquals("网络异常", text(main.getWindow().getDecorView(), com.google.android.material.R.id.snackbar_text));
    }
}
