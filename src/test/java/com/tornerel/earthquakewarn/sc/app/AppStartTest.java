/*
 * Checks two things in the app as its manifest sets it up. A Retrofit service obtained from the
 * app component's repository manager reaches the configured host and returns the agreement text.
 * The bulletin scope screen shows the stored receive range as a checked tab and stores the tab
 * picked when the toolbar's right text is pressed.
 */
package com.tornerel.earthquakewarn.sc.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.RadioGroup;

import com.jess.arms.utils.ArmsUtils;
import com.tornerel.earthquakewarn.sc.AppTest;
import com.tornerel.earthquakewarn.sc.R;
import com.tornerel.earthquakewarn.sc.api.EarthquakeApiService;
import com.tornerel.earthquakewarn.sc.bulletin.mvp.view.activity.BulletinScopeActivity;
import com.tornerel.earthquakewarn.sc.utils.AppPrefs;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AppStartTest extends AppTest {

    @Test
    public void applicationFromManifestSendsRequestsToTheConfiguredHost() {
        // blockingFirst waits for the first item on the calling thread, so the request completes
        // before the assertion runs.
        String agreement = ArmsUtils.obtainAppComponentFromContext(app).repositoryManager()
                .obtainRetrofitService(EarthquakeApiService.class).getExceptions().blockingFirst().getData().getExceptionsContent();
        assertTrue(agreement.startsWith("<p>欢迎使用地震预警服务"));
    }

    @Test
    public void bulletinScopeScreenShowsTheStoredRangeAndStoresANewOne() {
        // Range values and tabs are offset by one: stored 1 checks tab 2, and checking tab 4
        // stores 3.
        AppPrefs.setBulletinReceiveRange(app, 1);
        BulletinScopeActivity activity = Robolectric.buildActivity(BulletinScopeActivity.class).setup().get();
        RadioGroup group = activity.findViewById(R.id.rg_bulletin);
        assertEquals(R.id.rb_bulletin_tab2, group.getCheckedRadioButtonId());

        group.check(R.id.rb_bulletin_tab4);
        activity.findViewById(R.id.toolbar_right_txt).performClick();

        assertEquals(3, AppPrefs.getBulletinReceiveRange(activity));
        // Pressing the toolbar text both saves the range and finishes the screen.
        assertTrue(activity.isFinishing());
    }
}
