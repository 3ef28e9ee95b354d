/*
 * Robolectric tests of the home tab. Each test places the device in Ya'an through openHomeInYaan,
 * builds MainActivity and lets its started services run. It then drives views and checks the
 * location label, weather, news ticker, warning and bulletin lists, the search form and the city
 * pickers. Results are read from views, AppPrefs and the intents Robolectric captures, and one
 * test reads the saved cities back through the app's own Retrofit service. findText walks a view
 * tree to reach list entries that have no fixed id.
 */
package com.tornerel.earthquakewarn.sc.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.animation.AnimatorSet;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.viewpager.widget.ViewPager;

import com.tornerel.baseproject.data.entity.CityEntity;
import com.tornerel.basefram.eventbus.EventBusUtil;
import com.tornerel.earthquakewarn.popup.EarlywarningPopup;
import com.tornerel.earthquakewarn.sc.AppTest;
import com.tornerel.earthquakewarn.sc.R;
import com.tornerel.earthquakewarn.sc.api.EarthquakeApiService;
import com.tornerel.earthquakewarn.sc.bean.Earlywarning;
import com.tornerel.earthquakewarn.sc.login.mvp.view.activity.PickCityActivity;
import com.tornerel.earthquakewarn.sc.main.mvp.fragment.EqFragment;
import com.tornerel.earthquakewarn.sc.main.mvp.view.activity.MainActivity;
import com.tornerel.earthquakewarn.sc.utils.AppPrefs;
import com.tornerel.earthquakewarn.sc.utils.SystemUtils;
import com.jess.arms.utils.ArmsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HomeTabTest extends AppTest {

    /**
     * The position is placed before MainActivity is built so that its first location read can see
     * it. Every home test relies on this order: place, build, pause, run the started services,
     * pause.
     */
    private MainActivity openHomeInYaan() throws Exception {
        placeAt(103.0, 29.98, "四川省", "雅安市", "雨城区", "511802");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(300);
        runStartedServices();
        idle(1500);
        return main;
    }

    /**
     * Casts the view found by id to TextView, so an id that is missing or not a TextView fails the
     * test with an exception rather than an assertion.
     */
    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void theLocatedDistrictBecomesTheCurrentCityWithItsWeather() throws Exception {
        MainActivity main = openHomeInYaan();
        // The label shows the district, not the city, while the adcode saved in AppPrefs is the
        // one passed to placeAt.
        assertEquals("雨城区", text(main.getWindow().getDecorView(), R.id.tv_location));
        assertEquals("511802", AppPrefs.getAdcode(main));
        assertEquals("9", text(main.getWindow().getDecorView(), R.id.txt_weather));
        assertEquals("小雨", text(main.getWindow().getDecorView(), R.id.txt_state));
        // A positive offset shows the fragment leaves room for the status bar.
        assertTrue(statusBarOffset(main, EqFragment.class) > 0);

        // The weather card opens a web page whose url carries the city name and the longitude
        // given to placeAt, 103.0.
        main.findViewById(R.id.cl_weather).performClick();
        Intent web = shadowOf(main).getNextStartedActivity();
        assertTrue(web.getStringExtra("url").contains("html/weather/weather.html?name=雅安市&longitude=103.0"));
    }

    @Test
    public void theWeatherTurnsOneStepAtATimeAndANewReportTakesOverTheLoop() throws Exception {
        MainActivity main = openHomeInYaan();
        EqFragment home = (EqFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(EqFragment.class::isInstance).findFirst().get();
        // Reads the private field by its name, so renaming it in EqFragment breaks this test.
        java.lang.reflect.Field loop = EqFragment.class.getDeclaredField("animatorSet");
        loop.setAccessible(true);
        idle(9000);
        // After the long pause the running set must hold at most four child animations, so the
        // weather turns one step at a time.
        AnimatorSet turning = (AnimatorSet) loop.get(home);
        assertTrue(turning.getChildAnimations().size() <= 4);

        // Message code 7 must replace the loop: the old set is stopped and stripped of its
        // listeners, so getListeners returns null, while reading the field again yields a new set
        // that is running.
        EventBusUtil.postMessage("", 7);
        idle(1500);
        assertFalse(turning.isStarted());
        assertNull(turning.getListeners());
        assertTrue(((AnimatorSet) loop.get(home)).isStarted());
    }

    @Test
    public void aPositionInAnotherCityIsTakenOnlyOnceTheUserAgrees() throws Exception {
        // A district in another city is stored as the saved location before launch, so the located
        // Ya'an district differs from it.
        CityEntity chengdu = new CityEntity();
        chengdu.setName("武侯区");
        chengdu.setCity("成都市");
        chengdu.setDistrict("武侯区");
        chengdu.setAdcode("510107");
        AppPrefs.setLocationCity(app, chengdu);
        MainActivity main = openHomeInYaan();
        // Until the prompt is answered, the stored district stays as it was.
        assertEquals("武侯区", AppPrefs.getDistrict(main));

        // The latest dialog is taken to be the switch prompt; confirming it moves both the label
        // and AppPrefs to the located district.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle(1000);
        assertEquals("雨城区", text(main.getWindow().getDecorView(), R.id.tv_location));
        assertEquals("雨城区", AppPrefs.getDistrict(main));
    }

    @Test
    public void theTickerShowsDisasterNewsOpensItAndCloses() throws Exception {
        MainActivity main = openHomeInYaan();
        View bar = main.findViewById(R.id.ll_news);
        assertEquals(View.VISIBLE, bar.getVisibility());
        // TextSwitcher holds two child views, and getCurrentView returns the one on screen, which
        // must show the first news title.
        TextView shown = (TextView) ((android.widget.TextSwitcher) main.findViewById(R.id.tv_news)).getCurrentView();
        assertEquals("宜宾长宁4.6级地震无人员伤亡", shown.getText().toString());

        shown.performClick();
        // The news url must end with the item's id and org parameters.
        assertTrue(shadowOf(main).getNextStartedActivity().getStringExtra("url").endsWith("api/share/news?id=4&isAPP=true&org=sc"));
        // Closing hides the whole bar with GONE, not just its text.
        main.findViewById(R.id.iv_close).performClick();
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void warningRowsAreSeenFromTheUsersPositionAndOpenTheirDetail() throws Exception {
        MainActivity main = openHomeInYaan();
        // Takes the first laid-out row of the warning list inside the pager.
        View row = ((androidx.recyclerview.widget.RecyclerView) main.findViewById(R.id.vp_eq).findViewById(R.id.global_refresh_view)).getChildAt(0);
        assertEquals("四川雅安市芦山县", text(row, R.id.eq_warn_item_palce_name));
        assertEquals("发生5.8级地震", text(row, R.id.eq_warn_item_magnitude));
        // Distance and intensity are the values expected for the Ya'an position placed by
        // openHomeInYaan.
        assertEquals("34公里", text(row, R.id.eq_warn_item_distance));
        assertEquals("3度", text(row, R.id.eq_warn_item_intensity));

        row.performClick();
        // The whole Earlywarning travels as a Serializable extra, and its event id identifies the
        // row that was opened.
        Earlywarning opened = (Earlywarning) shadowOf(main).getNextStartedActivity().getSerializableExtra("earlywarn");
        assertEquals("SC202612011432_3", opened.getEventId());
    }

    @Test
    public void searchFiltersTheListAndClearingBringsEveryRowBack() throws Exception {
        MainActivity main = openHomeInYaan();
        main.findViewById(R.id.tv_search).performClick();
        // The search form is a popup window read from the application shadow, not a dialog.
        PopupWindow search = shadowOf(app).getLatestPopupWindow();
        ((EditText) search.getContentView().findViewById(R.id.et_site)).setText("西昌");
        search.getContentView().findViewById(R.id.b_alert_confirm).performClick();
        idle(1500);
        androidx.recyclerview.widget.RecyclerView list = main.findViewById(R.id.vp_eq).findViewById(R.id.global_refresh_view);
        // Only one row matches the place text, and that row carries the cancelled mark.
        assertEquals(1, list.getAdapter().getItemCount());
        View cancelled = list.getChildAt(0);
        assertEquals(View.VISIBLE, cancelled.findViewById(R.id.news_cancel_iv).getVisibility());
        // A cancelled row opens EarlywarningPopup instead of starting an activity.
        cancelled.performClick();
        assertTrue(shadowOf(app).getLatestPopupWindow() instanceof EarlywarningPopup);

        // Clearing the search must bring back all four rows.
        main.findViewById(R.id.tv_eliminate).performClick();
        idle(1500);
        assertEquals(4, list.getAdapter().getItemCount());
    }

    @Test
    public void aStartDateAfterTheEndDateIsRefused() throws Exception {
        MainActivity main = openHomeInYaan();
        main.findViewById(R.id.tv_search).performClick();
        View form = shadowOf(app).getLatestPopupWindow().getContentView();
        ((TextView) form.findViewById(R.id.tv_end_date)).setText("2026-11-01");
        form.findViewById(R.id.tv_start_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, so month 10 picks the twentieth of the end date's
        // month, nineteen days after the end; the start field must stay empty.
        shadowOf(picker).getOnDateSetListenerCallback().onDateSet(picker.getDatePicker(), 2026, 10, 20);
        assertEquals("", text(form, R.id.tv_start_date));
    }

    @Test
    public void theBulletinTabListsSichuanBulletinsAndOpensOne() throws Exception {
        MainActivity main = openHomeInYaan();
        ((ViewPager) main.findViewById(R.id.vp_eq)).setCurrentItem(1);
        idle(500);
        androidx.recyclerview.widget.RecyclerView list =
                ((ViewPager) main.findViewById(R.id.vp_eq)).getChildAt(1).findViewById(R.id.global_refresh_view);
        // Six bulletins are expected, and the first is titled with its place and the kind of
        // measurement.
        assertEquals(6, list.getAdapter().getItemCount());
        View first = list.getChildAt(0);
        assertEquals("四川雅安市芦山县[正式测定]", text(first, R.id.tv_bulletin_place));
        first.performClick();
        // Opening a bulletin passes its event id as a string extra.
        assertEquals("CC20261201143205.00", shadowOf(main).getNextStartedActivity().getStringExtra("event_id"));
    }

    @Test
    public void aCityPickedFromTheLabelBecomesTheCurrentCity() throws Exception {
        MainActivity main = openHomeInYaan();
        main.findViewById(R.id.tv_location).performClick();
        // follow returns the PickCityActivity that the location label started.
        PickCityActivity picker = follow(main, PickCityActivity.class);
        ((SearchView) picker.findViewById(R.id.m_search_view)).setQuery("mianyang", false);
        idle(300);
        findText(picker.findViewById(R.id.fragment_search), "绵阳").performClick();
        idle(1500);
        // Picking finishes the picker, and the home tab then shows the chosen city's district and
        // its own temperature.
        assertTrue(picker.isFinishing());
        assertEquals("涪城区", text(main.getWindow().getDecorView(), R.id.tv_location));
        assertEquals("10", text(main.getWindow().getDecorView(), R.id.txt_weather));
    }

    @Test
    public void aFollowedCityIsSavedOnTheServer() throws Exception {
        // With the first-run flag cleared and the location extra set to false, the picker is
        // opened to choose a followed city.
        AppPrefs.setFirst(app, false);
        PickCityActivity picker = Robolectric.buildActivity(PickCityActivity.class,
                new Intent(app, PickCityActivity.class).putExtra("location", false)).setup().get();
        idle(1500);
        findText(picker.findViewById(R.id.indexable_layout), "成都").performClick();
        idle(1500);
        assertTrue(picker.isFinishing());
        assertEquals("成都", AppPrefs.getAttentionCity(app).getName());
        // The saved cities are looked up under user id 0 and the device id, since no user signed
        // in.
        Map<String, Object> query = new HashMap<>();
        query.put("appUserId", 0);
        query.put("equipmentId", SystemUtils.getDeviceId(app));
        List<CityEntity> saved = ArmsUtils.obtainAppComponentFromContext(app).repositoryManager()
                .obtainRetrofitService(EarthquakeApiService.class).getUserCityList(query).blockingFirst().getData();
        // The followed city is expected first in the server's list.
        assertEquals("成都", saved.get(0).getName());
    }

    /**
     * Depth-first, pre-order search for the first TextView whose text equals the given string
     * exactly. contentEquals compares the CharSequence, so styled text still matches. A view is
     * checked before its children, the first match in child order wins, and null is returned when
     * nothing matches, including for a null root.
     */
    static View findText(View root, String text) {
        if (root instanceof TextView && text.contentEquals(((TextView) root).getText())) {
            return root;
        }
        if (root instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
