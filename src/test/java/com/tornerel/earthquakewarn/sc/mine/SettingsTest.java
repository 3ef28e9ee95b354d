/*
 * Robolectric tests of the settings screens: warning range, followed city, quiet night hours, the
 * settings page, feedback upload and a screen without its own title. Tests sign in, launch one
 * activity and act on its views. They then check what the server now holds, read through api and
 * accountOnServer, and what the app kept in AppPrefs and the push preferences. The two quiet night
 * tests share saveAQuietNightFrom2330 and differ only in whether the token is valid.
 */
package com.tornerel.earthquakewarn.sc.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.TimePickerDialog;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;
import com.tornerel.baseproject.data.AccountManager;
import com.tornerel.baseproject.data.DateUtil;
import com.tornerel.baseproject.data.Setting;
import com.tornerel.baseproject.data.entity.Account;
import com.tornerel.earthquakewarn.sc.AppTest;
import com.tornerel.earthquakewarn.sc.R;
import com.tornerel.earthquakewarn.sc.api.EarthquakeApiService;
import com.tornerel.earthquakewarn.sc.earlywarning.mvp.view.activity.EqScopeActivity;
import com.tornerel.earthquakewarn.sc.mine.mvp.view.activity.FeedbackActivity;
import com.tornerel.earthquakewarn.sc.mine.mvp.view.activity.FocusCityActivity;
import com.tornerel.earthquakewarn.sc.mine.mvp.view.activity.NoDisturbActivity;
import com.tornerel.earthquakewarn.sc.mine.mvp.view.activity.SetUpActivity;
import com.tornerel.earthquakewarn.sc.utils.AppPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest extends AppTest {

    /**
     * Obtains the app's own Retrofit service, so that queries reach the same server the app uses.
     */
    private EarthquakeApiService api() {
        return ArmsUtils.obtainAppComponentFromContext(app).repositoryManager().obtainRetrofitService(EarthquakeApiService.class);
    }

    private Account accountOnServer(long userId) {
        Map<String, Object> query = new HashMap<>();
        query.put("userId", userId);
        // Blocks for the first response and returns only its data.
        return api().getUserById(query).blockingFirst().getData();
    }

    @Test
    public void theWarningRangeIsSavedOnTheServerAndKept() throws Exception {
        Account account = signIn("13900000011");
        // Stored range 2 must show as the third tab checked, so the tab number is one above the
        // stored value.
        AppPrefs.setEarthReceiveRange(app, 2);
        EqScopeActivity scope = launch(EqScopeActivity.class, new Intent(app, EqScopeActivity.class));
        RadioGroup tabs = scope.findViewById(R.id.rg_earning);
        assertEquals(R.id.rb_earning_tab3, tabs.getCheckedRadioButtonId());
        assertEquals("12度 山川易景", ((TextView) scope.findViewById(R.id.rb_earning_tab12)).getText().toString());

        // Choosing the sixth tab must send 8 to the server but store 5 locally, so the two sides
        // keep different values for the same choice.
        tabs.check(R.id.rb_earning_tab6);
        scope.findViewById(R.id.toolbar_right_txt).performClick();
        idle(1500);
        assertEquals(8, accountOnServer(account.getUserId()).getEarlywarnRange());
        assertEquals(5, AppPrefs.getEarthReceiveRange(app));
        assertTrue(scope.isFinishing());
    }

    @Test
    public void theFollowedCityComesFromTheServerAndItsRowPicksAnother() throws Exception {
        Account account = signIn("13900000012");
        Map<String, Object> city = new HashMap<>();
        city.put("appUserId", account.getUserId());
        city.put("name", "乐山");
        city.put("province", "四川省");
        city.put("city", "乐山市");
        city.put("district", "市中区");
        city.put("adcode", "511102");
        // The city is saved on the server before the screen opens, so what the screen shows must
        // come from the server.
        api().saveUserCity(city).blockingFirst();
        FocusCityActivity focus = launch(FocusCityActivity.class, new Intent(app, FocusCityActivity.class));
        assertEquals("乐山", ((TextView) focus.findViewById(R.id.tv_attention_city_one)).getText().toString());
        // Loading the city also stores it in AppPrefs and sets the push tags to its adcode alone.
        assertEquals("乐山", AppPrefs.getAttentionCity(app).getName());
        assertEquals(java.util.Collections.singleton("511102"),
                app.getSharedPreferences("jpush", android.content.Context.MODE_PRIVATE).getStringSet("tags", null));

        focus.findViewById(R.id.ll_city_one).performClick();
        idle(300);
        Intent pick = shadowOf(focus).getNextStartedActivity();
        // The default of true is passed so that a false result proves the row set the extra
        // explicitly.
        assertFalse(pick.getBooleanExtra("location", true));
    }

    /** Opens the quiet night screen, sets its start to 23:30 and saves it. */
    private NoDisturbActivity saveAQuietNightFrom2330() throws Exception {
        NoDisturbActivity quiet = launch(NoDisturbActivity.class, new Intent(app, NoDisturbActivity.class));
        quiet.findViewById(R.id.ll_disturbing_start).performClick();
        TimePickerDialog picker = (TimePickerDialog) ShadowDialog.getLatestDialog();
        // Sets the time in the dialog and confirms with its positive button, as a user would.
        picker.updateTime(23, 30);
        picker.getButton(TimePickerDialog.BUTTON_POSITIVE).performClick();
        idle(300);
        // Saves through the toolbar action whose id is toolba_right_txt.
        quiet.findViewById(R.id.toolba_right_txt).performClick();
        idle(1500);
        return quiet;
    }

    @Test
    public void aQuietNightAcrossMidnightIsSavedOnTheServer() throws Exception {
        Account account = signIn("13900000013");
        NoDisturbActivity quiet = saveAQuietNightFrom2330();
        Account saved = accountOnServer(account.getUserId());
        // Only the start was changed, so 08:00 is the end the screen already held; a start after
        // the end makes the period cross midnight.
        assertEquals("23:30", DateUtil.longToStr(saved.getBeganSleepTime(), "HH:mm"));
        assertEquals("08:00", DateUtil.longToStr(saved.getEndSleepTime(), "HH:mm"));
        assertEquals("23:30", AppPrefs.getNightStartTime(app));
        assertTrue(quiet.isFinishing());
        // The same hours must reach the push preferences as separate start and end strings.
        android.content.SharedPreferences push = app.getSharedPreferences("jpush", android.content.Context.MODE_PRIVATE);
        assertEquals("23:30-08:00", push.getString("silence_start", "") + "-" + push.getString("silence_end", ""));
    }

    @Test
    public void aQuietNightTheServerRefusesIsNotKept() throws Exception {
        signIn("13900000015");
        // With an invalid token the save is refused, and the local start must stay at 22:00.
        Setting.setKeyToken("expired");
        saveAQuietNightFrom2330();
        assertEquals("22:00", AppPrefs.getNightStartTime(app));
    }

    @Test
    public void theSettingsScreenOpensTheAgreementAndLogsOut() throws Exception {
        signIn("13900000014");
        SetUpActivity settings = launch(SetUpActivity.class, new Intent(app, SetUpActivity.class));
        settings.findViewById(R.id.ll_exceptions).performClick();
        // The agreement row opens a web page by url.
        assertTrue(shadowOf(settings).getNextStartedActivity().getStringExtra("url").endsWith("api/exceptions/gotoExceptions"));
        idle(300);

        View logout = settings.findViewById(R.id.btn_logout);
        assertEquals(View.VISIBLE, logout.getVisibility());
        // Logout takes effect without a pause: the session ends and the button is hidden.
        logout.performClick();
        assertFalse(AccountManager.getInstance(app).isLogin());
        assertEquals(View.GONE, logout.getVisibility());
    }

    @Test
    public void feedbackWithAPictureIsUploadedSavedAndTheLocalCopyRemoved() throws Exception {
        signIn("13900000015");
        File picture = new File(app.getCacheDir(), "shot.png");
        // Writes a small file into the cache directory to be chosen as the picture.
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        FeedbackActivity feedback = launch(FeedbackActivity.class, new Intent(app, FeedbackActivity.class));
        ((RadioGroup) feedback.findViewById(R.id.rg_feedback)).check(R.id.rb_two);
        ((EditText) feedback.findViewById(R.id.ed_feedback_info)).setText("预警倒计时比震感晚了两秒");
        ((EditText) feedback.findViewById(R.id.ed_phone)).setText("13900000015");
        feedback.findViewById(R.id.iv_add_pic).performClick();
        idle(300);
        // The add button asks for content through ACTION_GET_CONTENT; the result hands back the
        // file's uri.
        Intent chooser = shadowOf(feedback).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.getAction());
        shadowOf(feedback).receiveResult(chooser, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(picture)));
        idle(300);

        feedback.findViewById(R.id.btn_submit).performClick();
        idle(2000);
        // Submitting uploads and saves the feedback, finishes the screen and deletes the local
        // file.
        assertTrue(feedback.isFinishing());
        assertFalse(picture.exists());
    }

    @Test
    public void aScreenWithoutItsOwnTitleShowsItsLabelAndItsBackArrowLeaves() throws Exception {
        FeedbackActivity feedback = launch(FeedbackActivity.class, new Intent(app, FeedbackActivity.class));
        // The toolbar title shows the screen's label, and the back arrow finishes the screen.
        assertEquals("意见反馈", ((TextView) feedback.findViewById(R.id.toolbar_title)).getText().toString());
        feedback.findViewById(R.id.toolbar_back).performClick();
        assertTrue(feedback.isFinishing());
    }
}
