/*
 * Exercises the warning detail pager, the live alert, the cancellation popup and the bulletin
 * screen against the test base's server, with most tests first storing a home location in Chengdu.
 * Helpers build warnings as the screens receive them in the "earlywarn" Intent extra, poll the
 * alert's countdown label, and count sound pool plays by reading private fields through
 * reflection. The base's idle waits let timers and requests run, so each asserted state holds only
 * once the wait before it is long enough. Two tests fix the screen to 360 by 760 dp so that layout
 * heights can be compared.
 */
package com.tornerel.earthquakewarn.sc.earlywarning;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.SoundPool;
import android.view.View;
import android.widget.TextView;

import com.amap.api.maps.MapView;
import com.tornerel.baseproject.data.AccountManager;
import com.tornerel.baseproject.data.entity.Account;
import com.tornerel.baseproject.data.entity.CityEntity;
import com.tornerel.basefram.eventbus.EventBusUtil;
import com.tornerel.earthquakewarn.popup.EarlywarningPopup;
import com.tornerel.earthquakewarn.sc.AppTest;
import com.tornerel.earthquakewarn.sc.R;
import com.tornerel.earthquakewarn.sc.bean.Earlywarning;
import com.tornerel.earthquakewarn.sc.bulletin.mvp.popup.ProductPopupWindow;
import com.tornerel.earthquakewarn.sc.bulletin.mvp.view.activity.BulletinInfoActivity;
import com.tornerel.earthquakewarn.sc.earlywarning.mvp.view.activity.EarlyWarningActivity;
import com.tornerel.earthquakewarn.sc.earlywarning.mvp.view.activity.EarlywarningInfoActivity;
import com.tornerel.earthquakewarn.sc.main.mvp.view.activity.MainActivity;
import com.tornerel.earthquakewarn.sc.utils.AppPrefs;
import com.tornerel.earthquakewarn.sc.utils.NotifyUtils;
import com.tornerel.earthquakewarn.sc.utils.alert.SoundPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

@RunWith(RobolectricTestRunner.class)
public class WarningScreensTest extends AppTest {

    /**
     * Stores a city at 104.06, 30.67 as the user's location, and the warning screens measure
     * distance from it. For example, a warning at latitude 31.08 is 0.41 degrees north, about 45
     * km.
     */
    private void liveInChengdu() {
        CityEntity chengdu = new CityEntity();
        chengdu.setName("武侯区");
        chengdu.setLongitude(104.06);
        chengdu.setLatitude(30.67);
        AppPrefs.setLocationCity(app, chengdu);
    }

    /** A warning as the push handler hands it to the alert screen: received now, struck some seconds ago. */
    private static Earlywarning received(double lng, double lat, double magnitude, int intensity, int secondsAgo) {
        // Every time field comes from one currentTimeMillis reading, so the shock, creation and
        // receive times agree. The shock is that reading minus secondsAgo, so secondsAgo 1 puts
        // the strike one second before receipt.
        Earlywarning warning = new Earlywarning();
        long now = System.currentTimeMillis();
        warning.setId(0L);
        // Embedding the current millisecond gives each warning built in a run its own event id.
        warning.setEventId("TS" + now + "_1");
        warning.setPlaceName("四川测试地点");
        warning.setLongitude(lng);
        warning.setLatitude(lat);
        warning.setMagnitude(magnitude);
        // Multiplying by 1000L keeps the product in long arithmetic. The text is formatted in the
        // JVM's default time zone, and Locale.ROOT keeps its digits ASCII.
        warning.setShockTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(now - secondsAgo * 1000L)));
        warning.setCreateTime(String.valueOf(now));
        warning.setReceiveTimeMs(now);
        warning.setIntensity(String.valueOf(intensity));
        warning.setIntensityInt(String.valueOf(intensity));
        warning.setInfoTypeName("自动");
        warning.setTopic("EEW/JSON/APP");
        warning.setMsgType("[真实]");
        return warning;
    }

    /** The first report of a warning in the history, as its row hands it to the detail screen. */
    private static Earlywarning firstReport() {
        // Only the id, event id, position and magnitude are filled in. The later reports the
        // detail screen pages through are not carried by this object.
        Earlywarning first = new Earlywarning();
        first.setId(3L);
        first.setEventId("SC202612011432_3");
        first.setLongitude(102.96);
        first.setLatitude(30.29);
        first.setMagnitude(5.8);
        return first;
    }

    /** Watches the alert's countdown for this long and gives the lowest second it showed. */
    private static int lowestCountdownShown(EarlywarningInfoActivity alert, int seconds) throws Exception {
        // MAX_VALUE makes the first reading always the lowest so far. With seconds 0 the loop
        // never runs and MAX_VALUE is returned.
        int lowest = Integer.MAX_VALUE;
        // Polls four times a second, so 13 seconds means 52 checks 250 ms apart. A value shown for
        // less than a quarter second can go unseen.
        for (int i = 0; i < seconds * 4; i++) {
            idle(250);
            // Dropping every non-digit lets a label mixing the number with text parse as an int. A
            // label with no digits makes parseInt throw, which fails the test.
            String shown = ((TextView) alert.findViewById(R.id.tv_count_down)).getText().toString().replaceAll("\\D", "");
            lowest = Math.min(lowest, Integer.parseInt(shown));
        }
        return lowest;
    }

    /**
     * Reads the private soundPool field of the SoundPlayer singleton, then the private
     * playedSounds list in Robolectric's shadow of that pool. Both fields are looked up by name,
     * so renaming either makes this throw NoSuchFieldException.
     */
    private List<Object> soundsPlayed() throws Exception {
        java.lang.reflect.Field pool = SoundPlayer.class.getDeclaredField("soundPool");
        pool.setAccessible(true);
        java.lang.reflect.Field played = org.robolectric.shadows.ShadowSoundPool.class.getDeclaredField("playedSounds");
        played.setAccessible(true);
        // The list is copied so that a count taken now stays fixed while the alert goes on
        // playing.
        return new ArrayList<>((List<?>) played.get(shadowOf((SoundPool) pool.get(SoundPlayer.getInstance()))));
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void aWarningDetailPagesThroughItsReportsOnTheMap() throws Exception {
        liveInChengdu();
        Earlywarning first = firstReport();
        EarlyWarningActivity detail = launch(EarlyWarningActivity.class,
                new Intent(app, EarlyWarningActivity.class).putExtra("earlywarn", first));
        // The screen starts on report one of three. The map holds a single marker and takes more
        // than a third of the window's height on the 360 by 760 dp screen.
        assertEquals("1/3", ((TextView) detail.findViewById(R.id.tv_num)).getText().toString());
        assertEquals(1, ((MapView) detail.findViewById(R.id.map)).getMap().getMapScreenMarkers().size());
        assertTrue(detail.findViewById(R.id.map).getHeight() > detail.getWindow().getDecorView().getHeight() / 3);

        // The right arrow moves the pager forward. 300 ms of idling lets the page change settle
        // before the counter and the address are read.
        detail.findViewById(R.id.iv_right).performClick();
        idle(300);
        assertEquals("2/3", ((TextView) detail.findViewById(R.id.tv_num)).getText().toString());
        androidx.viewpager.widget.ViewPager pages = detail.findViewById(R.id.vp_info);
        // The fragment is fetched through the adapter at the pager's current position, so the
        // address read is from the page actually shown, not from another page holding the same
        // view id.
        android.view.View page = ((com.tornerel.baseproject.adapter.FragmentAdapter) pages.getAdapter()).getFragement(pages.getCurrentItem()).getView();
        assertEquals("四川雅安市芦山县自动-第2报", ((TextView) page.findViewById(R.id.tv_address)).getText().toString());

        // the first page is let go on the last one, and the pager still finds the page shown
        detail.findViewById(R.id.iv_right).performClick();
        idle(300);
        page = ((com.tornerel.baseproject.adapter.FragmentAdapter) pages.getAdapter()).getFragement(pages.getCurrentItem()).getView();
        assertEquals("四川雅安市芦山县正式-第3报", ((TextView) page.findViewById(R.id.tv_address)).getText().toString());
    }

    @Test
    public void aWarningDetailSharesBeforeItsReportsArriveAndShowsArrowsOnlyWithThem() throws Exception {
        liveInChengdu();
        Earlywarning first = firstReport();
        // The screen is set up between hold() and release(). The arrow is checked hidden, and
        // share is pressed, before release.
        server.hold();
        EarlyWarningActivity detail = Robolectric.buildActivity(EarlyWarningActivity.class,
                new Intent(app, EarlyWarningActivity.class).putExtra("earlywarn", first)).setup().get();
        assertEquals(View.GONE, detail.findViewById(R.id.iv_right).getVisibility());
        detail.findViewById(R.id.toobar_right_img).performClick();
        server.release();
        // After release, 1.5 s of idling is enough for the arrow to become visible.
        idle(1500);
        assertEquals(View.VISIBLE, detail.findViewById(R.id.iv_right).getVisibility());
    }

    @Test
    public void aWarningWithoutAPlaceKeepsAnEmptyLabelWhenNoPlaceIsFound() throws Exception {
        liveInChengdu();
        // placeNowhere() from the base is combined with an empty place name, and the alert's
        // address label must stay empty.
        placeNowhere();
        Earlywarning warning = received(104.06, 30.95, 4.0, 2, 1);
        warning.setPlaceName("");
        EarlywarningInfoActivity alert = launch(EarlywarningInfoActivity.class,
                new Intent(app, EarlywarningInfoActivity.class).putExtra("earlywarn", warning).putExtra("type", 1));
        assertEquals("", ((TextView) alert.findViewById(R.id.tv_address)).getText().toString());
    }

    @Test
    public void aNearStrongWarningCountsDownWithToneSirenAndSpokenSeconds() throws Exception {
        liveInChengdu();
        // Registers the siren clip's resource URI with Robolectric's media player shadow, with a
        // 300 ms duration and no preparation delay, so the alert can play it.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://" + app.getPackageName() + "/" + R.raw.siren1),
                new ShadowMediaPlayer.MediaInfo(300, 0));
        idle(500);
        // The sound pool belongs to a singleton and may already hold plays, so later counts are
        // compared with this baseline rather than with zero.
        int before = soundsPlayed().size();
        // 45 km north of the user, struck 1 s ago: the S-wave needs 11 s more; intensity 5 sounds the
        // siren, then the level tone, then the seconds are spoken once the tone has had its 3 s
        Earlywarning warning = received(104.06, 31.08, 8.0, 5, 1);
        EarlywarningInfoActivity alert = launch(EarlywarningInfoActivity.class,
                new Intent(app, EarlywarningInfoActivity.class).putExtra("earlywarn", warning).putExtra("type", 1));
        AudioManager audio = (AudioManager) app.getSystemService(Context.AUDIO_SERVICE);
        // A strong alert must have set the music stream to its maximum volume.
        assertEquals(audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC), audio.getStreamVolume(AudioManager.STREAM_MUSIC));
        // 13 seconds of polling (52 checks) must see the countdown reach 1 or lower, after which
        // the again button must be enabled.
        assertTrue(lowestCountdownShown(alert, 13) <= 1);
        assertTrue(alert.findViewById(R.id.btn_again).isEnabled());
        // At least three plays must be added to the sound pool beyond the baseline.
        assertTrue(soundsPlayed().size() - before >= 3);
    }

    @Test
    @Config(qualifiers = "w360dp-h760dp-xhdpi")
    public void aWeakWarningCountsDownWithoutSound() throws Exception {
        liveInChengdu();
        idle(500);
        int before = soundsPlayed().size();
        Earlywarning warning = received(104.06, 30.95, 4.0, 2, 1);
        EarlywarningInfoActivity alert = launch(EarlywarningInfoActivity.class,
                new Intent(app, EarlywarningInfoActivity.class).putExtra("earlywarn", warning).putExtra("type", 1));
        View again = alert.findViewById(R.id.btn_again);
        int[] at = new int[2];
        again.getLocationInWindow(at);
        // The button's top in the window plus its height gives its bottom edge, which must fit
        // inside the decor view. The map must still get some height.
        assertTrue(at[1] + again.getHeight() <= alert.getWindow().getDecorView().getHeight());
        assertTrue(alert.findViewById(R.id.map).getHeight() > 0);
        // Nine seconds of polling (36 checks) must see the countdown reach 1 or lower, while this
        // intensity-2, magnitude-4.0 warning adds no plays to the pool.
        assertTrue(lowestCountdownShown(alert, 9) <= 1);
        assertEquals(before, soundsPlayed().size());
    }

    @Test
    public void theLiveAlertCancelsItsNoticeAndTakesTheServersSharePage() throws Exception {
        liveInChengdu();
        // Struck six seconds before receipt at the first report's position. The event id is then
        // replaced with that report's id.
        Earlywarning warning = received(102.96, 30.29, 5.8, 3, 6);
        warning.setEventId("SC202612011432_3");
        // A WARN notice is posted first and counted, so the test can see the alert remove it.
        new NotifyUtils(app).showNotification(NotifyUtils.NotifyID.WARN, "地震预警", "", new Intent(app, EarlywarningInfoActivity.class));
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(1, shadowOf(notifications).getAllNotifications().size());
        EarlywarningInfoActivity alert = launch(EarlywarningInfoActivity.class,
                new Intent(app, EarlywarningInfoActivity.class).putExtra("earlywarn", warning).putExtra("type", 2));
        // received() sets no share URL, so the value for id 3 is filled in while the alert
        // launches.
        assertEquals("api/share/earlywarning?id=3", alert.getEarlywarning().getShareURL());
        // The notice is checked as gone only after 5.5 s of idling, so it need not go away at
        // launch.
        idle(5500);
        assertEquals(0, shadowOf(notifications).getAllNotifications().size());
    }

    @Test
    public void aCancelledWarningIsAnnouncedAsCancelled() throws Exception {
        // The main screen is set up and idled before the cancellation object is posted through
        // EventBusUtil. 300 ms later the latest popup is read.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(500);
        Earlywarning cancelled = new Earlywarning();
        cancelled.setPlaceName("四川凉山州西昌市");
        cancelled.setMagnitude(3.9);
        cancelled.setIntensity("5");
        cancelled.setAmendMsg("误报");
        // The expected notice below is built from this object's place name, magnitude and amend
        // message.
        EventBusUtil.postObject(cancelled, "", 13);
        idle(300);
        EarlywarningPopup popup = (EarlywarningPopup) shadowOf(app).getLatestPopupWindow();
        assertEquals("由中国地震预警网发布的四川凉山州西昌市3.9级地震橙色地震预警为误报，现予以取消，请勿惊慌！",
                ((TextView) popup.getContentView().findViewById(R.id.tv_popup_notice)).getText().toString());
    }

    @Test
    public void aBulletinShowsTheQuakeAndAWhitelistedUserItsPictures() throws Exception {
        liveInChengdu();
        Account account = new Account();
        account.setUserId(1001);
        // User id 1001 with white-list value 3 is the account the pictures list is shown for.
        account.setIsWhiteList(3);
        AccountManager.getInstance(app).setAccount(account);
        BulletinInfoActivity bulletin = launch(BulletinInfoActivity.class,
                new Intent(app, BulletinInfoActivity.class).putExtra("event_id", "CC20261201143205.00"));
        assertEquals("四川雅安市芦山县[正式测定]", ((TextView) bulletin.findViewById(R.id.tv_address)).getText().toString());
        // 113 km is the distance from the stored location (104.06, 30.67) to the marker at about
        // 102.96, 30.29. That is roughly 106 km west and 42 km south. The latitude is compared
        // exactly as a double.
        assertEquals("震中距：113公里", ((TextView) bulletin.findViewById(R.id.tv_distance)).getText().toString());
        assertTrue(((MapView) bulletin.findViewById(R.id.map)).getMap().getMapScreenMarkers().get(0).getPosition().latitude == 30.29);

        bulletin.findViewById(R.id.tv_resource_pic).performClick();
        idle(1500);
        ProductPopupWindow pictures = (ProductPopupWindow) shadowOf(app).getLatestPopupWindow();
        androidx.recyclerview.widget.RecyclerView list = pictures.getContentView().findViewById(R.id.product_list);
        assertEquals(2, list.getAdapter().getItemCount());
        // Zero specs mean UNSPECIFIED in both directions. Laying the list out at 480 by 800 then
        // makes it create child views, so the second item exists to click.
        list.measure(0, 0);
        list.layout(0, 0, 480, 800);
        list.getChildAt(1).performClick();
        // After the click the adapter reports 4 items instead of 2.
        assertEquals(4, list.getAdapter().getItemCount());
    }
}
