package com.tornerel.earthquakewarn.sc;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;

import com.tornerel.earthquakewarn.sc.service.LocationService;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import standin.StandInServer;

/**
 * Base of the tests that run the app's screens against the stand-in server and broker: starts them
 * for each test, places the device, lets the main looper and the network threads run, and starts
 * the services the app asked for. Animation frames run only as the clock moves, so the app's
 * endless animations can't hold a test.
 */
@Config(shadows = AppTest.PlacedGeocoder.class)
public abstract class AppTest {
    protected StandInServer server;
    protected Application app;

    @Before
    public void startStandIn() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // a device names the app's process after its package
        app.getApplicationInfo().processName = app.getPackageName();
        // the crash reporter's handler would end the whole test run on a stray exception
        Thread.setDefaultUncaughtExceptionHandler((thread, error) -> error.printStackTrace());
        freshProcess();
        server = StandInServer.start();
        ShadowChoreographer.setPaused(true);
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA);
    }

    /**
     * Each test is a fresh start of the app, but the JVM keeps the statics of the last one: the
     * cached account, the event bus with the last test's screens on it, the push client of the last
     * test's broker, the preference cache, the
     * sound player whose loading the last test's looper never finished, and ButterKnife's click
     * debouncing, which that looper never re-enabled either.
     */
    private void freshProcess() throws Exception {
        setStatic(com.tornerel.baseproject.data.AccountManager.class, "mAccountManager", null);
        setStatic(org.greenrobot.eventbus.EventBus.class, "defaultInstance", null);
        java.lang.reflect.Field prefs = com.blankj.utilcode.util.SPUtils.class.getDeclaredField("SP_UTILS_MAP");
        prefs.setAccessible(true);
        ((java.util.Map<?, ?>) prefs.get(null)).clear();
        setStatic(butterknife.internal.DebouncingOnClickListener.class, "enabled", true);
        setStatic(com.tornerel.earthquakewarn.sc.mqtt.MqttManager.class, "instance", null);
        setStatic(com.tornerel.earthquakewarn.sc.mqtt.MqttConnService.class, "manager", null);
        setStatic(com.tornerel.earthquakewarn.sc.utils.alert.SoundPlayer.class, "instance", null);
        com.tornerel.earthquakewarn.sc.utils.alert.SoundPlayer.init(app);
    }

    private static void setStatic(Class<?> type, String name, Object value) throws Exception {
        java.lang.reflect.Field field = type.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    @After
    public void stopStandIn() {
        server.stop();
    }

    /** Lets this much app time pass, with the network threads running in real time beside it. */
    protected static void idle(long millis) throws InterruptedException {
        for (long t = 0; t < millis; t += 50) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper(50, TimeUnit.MILLISECONDS);
        }
    }

    /** Logs a user in on the stand-in the way the login screen does, and keeps the account as it does. */
    protected com.tornerel.baseproject.data.entity.Account signIn(String phone) throws Exception {
        com.tornerel.baseproject.mvp.apiservice.LoginService login = com.jess.arms.utils.ArmsUtils.obtainAppComponentFromContext(app)
                .repositoryManager().obtainRetrofitService(com.tornerel.baseproject.mvp.apiservice.LoginService.class);
        String uuid = "captcha-" + phone;
        new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url("http://" + System.getProperty("earthquakewarn.host")
                + ":" + StandInServer.HTTP_PORT + "/api/common/getValidateCode?uuid=" + uuid).build()).execute().close();
        java.util.HashMap<String, Object> form = new java.util.HashMap<>();
        form.put("phone", phone);
        form.put("validateCode", server.captchaOf(uuid));
        form.put("uuid", uuid);
        login.tackCode(form).blockingFirst();
        form.clear();
        form.put("mobile", phone);
        form.put("emcode", server.smsSentTo(phone));
        com.tornerel.baseproject.data.entity.Account account = login.mobileLogin(form).blockingFirst().getData();
        com.tornerel.baseproject.data.AccountManager.getInstance(app).setAccount(account);
        com.tornerel.baseproject.data.Setting.setKeyToken(account.getTokenCode());
        return account;
    }

    /** Puts the device at a position whose area the geocoder knows. */
    protected void placeAt(double lng, double lat, String province, String city, String district, String adcode) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLongitude(lng);
        location.setLatitude(lat);
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        Address address = new Address(Locale.CHINA);
        address.setAdminArea(province);
        address.setLocality(city);
        address.setSubLocality(district);
        address.setPostalCode(adcode);
        PlacedGeocoder.addresses.clear();
        PlacedGeocoder.addresses.add(address);
    }

    /** Runs the location and push services the app started, the way the system would. */
    protected void runStartedServices() {
        for (Intent intent; (intent = shadowOf(app).getNextStartedService()) != null; ) {
            if (LocationService.class.getName().equals(intent.getComponent().getClassName())) {
                Robolectric.buildService(LocationService.class, intent).create().startCommand(0, 1);
            } else if (com.tornerel.earthquakewarn.sc.mqtt.MqttConnService.class.getName().equals(intent.getComponent().getClassName())) {
                Robolectric.buildService(com.tornerel.earthquakewarn.sc.mqtt.MqttConnService.class, intent).create().startCommand(0, 1);
            }
        }
    }

    /** Starts the activity that the given one asked for. */
    protected <T extends Activity> T follow(Activity from, Class<T> type) throws Exception {
        return launch(type, shadowOf(from).getNextStartedActivity());
    }

    /**
     * Starts an activity and lets its first frames attach and lay out its window, as a device does,
     * before the server's answers come in; then lets it load.
     */
    protected <T extends Activity> T launch(Class<T> type, Intent intent) throws Exception {
        server.hold();
        T activity = Robolectric.buildActivity(type, intent).setup().get();
        ShadowLooper.idleMainLooper(100, TimeUnit.MILLISECONDS);
        server.release();
        idle(1500);
        return activity;
    }

    /** How far a tab of the main screen moves its top below the status bar. */
    protected static int statusBarOffset(androidx.fragment.app.FragmentActivity main, Class<?> tab) {
        for (androidx.fragment.app.Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (tab.isInstance(fragment)) {
                return ((android.view.ViewGroup.MarginLayoutParams) fragment.getView()
                        .findViewById(R.id.fake_status_bar).getLayoutParams()).topMargin;
            }
        }
        throw new AssertionError(tab + " is not shown");
    }

    /** Leaves the geocoder without any place, as when it can't be reached. */
    protected void placeNowhere() {
        PlacedGeocoder.addresses.clear();
    }

    @Implements(Geocoder.class)
    public static class PlacedGeocoder {
        static final List<Address> addresses = new ArrayList<>();

        @Implementation
        protected static boolean isPresent() {
            return true;
        }

        @Implementation
        protected List<Address> getFromLocation(double latitude, double longitude, int maxResults) {
            return new ArrayList<>(addresses);
        }
    }
}
