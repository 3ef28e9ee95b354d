/*
 * Runs the app's MQTT push handling end to end against a broker whose host is read from the
 * earthquakewarn.host system property. Before each test a second Paho client acts as the sending
 * side: it subscribes to the two receipt topics, queues whatever arrives, and publishes the
 * warnings and bulletins the tests need. Most tests first start MqttConnService and wait until
 * MqttManager reports a connection, because messages sent at QoS 0 without retain reach only
 * clients already subscribed. Results are then read from the shadowed notification manager, the
 * next started activity or service, the topics kept in AppPrefs and the queued receipts.
 */
package com.tornerel.earthquakewarn.sc.mqtt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tornerel.baseproject.data.entity.CityEntity;
import com.tornerel.basefram.eventbus.EventBusUtil;
import com.tornerel.earthquakewarn.sc.AppTest;
import com.tornerel.earthquakewarn.sc.R;
import com.tornerel.earthquakewarn.sc.bulletin.mvp.view.activity.BulletinInfoActivity;
import com.tornerel.earthquakewarn.sc.earlywarning.mvp.view.activity.EarlywarningInfoActivity;
import com.tornerel.earthquakewarn.sc.main.mvp.view.activity.MainActivity;
import com.tornerel.earthquakewarn.sc.utils.AppPrefs;
import com.tornerel.earthquakewarn.sc.utils.SystemUtils;

import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class PushTest extends AppTest {
    /** Another client on the broker, where the warning centre would read the app's receipts. */
    private MqttClient centre;
    /**
     * Each entry is the topic, a space and the UTF-8 payload; Paho's listener threads add to it
     * and receipt() takes from it, hence a thread-safe queue. JUnit builds a new instance per
     * test, so receipts never carry over.
     */
    private final BlockingQueue<String> receipts = new LinkedBlockingQueue<>();

    @Before
    public void listenForReceipts() throws Exception {
        // The user's place is stored before any service starts. The warning from publishWarning
        // sits 0.41 further in the second coordinate (31.08 against 30.67), about 45 km at roughly
        // 111 km per degree of latitude.
        CityEntity chengdu = new CityEntity();
        chengdu.setName("武侯区");
        chengdu.setLongitude(104.06);
        chengdu.setLatitude(30.67);
        AppPrefs.setLocationCity(app, chengdu);
        centre = new MqttClient("tcp://" + System.getProperty("earthquakewarn.host") + ":1883", "centre", new MemoryPersistence());
        MqttConnectOptions options = new MqttConnectOptions();
        options.setUserName("YOUR_MQTT_USERNAME");
        options.setPassword("YOUR_MQTT_PASSWORD".toCharArray());
        centre.connect(options);
        // Each topic has its own listener at QoS 0; the topic prefix lets receipt() tell an
        // EEW/ACK from an EQR/ACK in the one shared queue.
        centre.subscribe(new String[]{"EEW/ACK", "EQR/ACK"}, new int[]{0, 0},
                new org.eclipse.paho.client.mqttv3.IMqttMessageListener[]{
                        (topic, message) -> receipts.add(topic + " " + new String(message.getPayload(), "UTF-8")),
                        (topic, message) -> receipts.add(topic + " " + new String(message.getPayload(), "UTF-8"))});
    }

    @After
    public void stopListening() throws Exception {
        centre.disconnect();
    }

    private void connectApp() throws Exception {
        Robolectric.buildService(MqttConnService.class).create().startCommand(0, 1);
        // Waits at most 60 rounds of idle(100). The assertion then fails the test early rather
        // than let a publish go to an app that is not yet subscribed.
        for (int i = 0; i < 60 && !MqttManager.getInstance(app).isConnected(); i++) {
            idle(100);
        }
        assertTrue(MqttManager.getInstance(app).isConnected());
    }

    /** Publishes as the warning centre would, from its own client. */
    private void publish(String topic, String payload) throws Exception {
        // QoS 0 and not retained, so the broker keeps nothing: only a client subscribed at this
        // moment receives the message.
        centre.publish(topic, payload.getBytes("UTF-8"), 0, false);
    }

    /** A magnitude 8 warning 45 km north of the user, struck a second ago, as the centre sends it. */
    private void publishWarning(String topic, String eventId) throws Exception {
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ROOT).format(new Date(System.currentTimeMillis() - 1000));
        // substring(11) drops the 11 characters of yyyy-MM-dd and its space, leaving HH:mm:ss for
        // field 3, while field 12 carries the full stamp.
        publish(topic, "{\"1\":\"" + eventId + "\",\"2\":\"0101\",\"3\":\"" + now.substring(11) + "\",\"4\":\"centre\","
                + "\"5\":\"c0de\",\"6\":\"1\",\"7\":\"SC20261216\",\"9\":\"中国地震预警网\",\"12\":\"" + now + "\","
                + "\"13\":\"四川德阳市\",\"14\":104.06,\"15\":31.08,\"17\":8.0,\"18\":9.0}");
    }

    /**
     * Waits up to 3 s for each next receipt and drops any on another topic, so a dropped receipt
     * is lost to later calls. Returns the text after the topic and its space, or null once 3 s
     * pass with nothing.
     */
    private String receipt(String topic) throws InterruptedException {
        for (String received; (received = receipts.poll(3, TimeUnit.SECONDS)) != null; ) {
            if (received.startsWith(topic + " ")) {
                return received.substring(topic.length() + 1);
            }
        }
        return null;
    }

    @Test
    public void aWarningOnTheBrokerRaisesTheNoticeAndTheLiveAlertWhichSendsItsReceipt() throws Exception {
        connectApp();
        publishWarning("EEW/JSON/APP", "SC20261216_1");
        idle(1500);
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(shadowOf(notifications).getNotification(com.tornerel.earthquakewarn.sc.utils.NotifyUtils.NotifyID.WARN));
        // The live alert is the next activity the app started; getIntExtra gives 0 when type is
        // missing, so 2 proves it was set.
        Intent alert = shadowOf(app).getNextStartedActivity();
        assertEquals(2, alert.getIntExtra("type", 0));

        // The receipt is expected once the alert screen runs, so the screen is launched with the
        // very intent the app started.
        launch(EarlywarningInfoActivity.class, alert);
        // If no EEW/ACK arrives in time, receipt() gives null and parsing it throws, failing the
        // test here.
        JsonObject ack = JsonParser.parseString(receipt("EEW/ACK")).getAsJsonObject();
        assertEquals("SC20261216_1", ack.get("1").getAsString());
        assertEquals("0101", ack.get("2").getAsString());
        assertEquals("APP" + SystemUtils.getDeviceId(app), ack.get("5").getAsString());
        assertEquals("orange", ack.get("10").getAsString());
    }

    @Test
    public void aBulletinOnTheBrokerIsAcknowledgedAndOpensItsDetail() throws Exception {
        connectApp();
        publish("scea/eewproject/eqrmsg", "{\"1\":\"CC20261216090000.00\",\"2\":\"CC\",\"3\":\"四川乐山市犍为县\",\"4\":29.2,"
                + "\"5\":103.9,\"6\":10,\"7\":4.2,\"8\":1,\"10\":\"2026-12-16 09:00:00\"}");
        idle(1500);
        JsonObject ack = JsonParser.parseString(receipt("EQR/ACK")).getAsJsonObject();
        assertEquals("CC20261216090000.00", ack.get("1").getAsString());
        assertEquals("CC", ack.get("2").getAsString());
        assertEquals("CC20261216090000.00", shadowOf(app).getNextStartedActivity().getStringExtra("event_id"));
    }

    @Test
    public void aBulletinBeyondTheReceiveRangeIsOnlyAcknowledged() throws Exception {
        AppPrefs.setBulletinReceiveRange(app, 0);
        connectApp();
        publish("scea/eewproject/eqrmsg", "{\"1\":\"CC20261216091000.00\",\"2\":\"CC\",\"3\":\"云南大理州宾川县\",\"4\":25.6,"
                + "\"5\":100.8,\"6\":10,\"7\":5.1,\"8\":1,\"10\":\"2026-12-16 09:10:00\"}");
        idle(1500);
        // The receipt is still sent, but getNextStartedActivity gives null, proving no detail
        // screen was opened.
        assertNotNull(receipt("EQR/ACK"));
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void topicCommandsMoveTheBulletinSubscription() throws Exception {
        connectApp();
        // A PushPayload of type 1 with a topic, posted on the event bus, must move the bulletin
        // subscription and store the new topic.
        EventBusUtil.postObject(new PushPayload(1, "test/eewproject/eqrmsg"), "", 10);
        idle(1000);
        assertEquals("test/eewproject/eqrmsg", AppPrefs.getBulletinTopic(app));
        publish("test/eewproject/eqrmsg", "{\"1\":\"CC20261216092000.00\",\"2\":\"AU\",\"3\":\"四川绵阳市\",\"4\":31.5,"
                + "\"5\":104.7,\"6\":10,\"7\":3.5,\"8\":1,\"10\":\"2026-12-16 09:20:00\"}");
        idle(1500);
        assertEquals(BulletinInfoActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void theTestWarningComesBackOnItsOwnTopicWithoutAReceipt() throws Exception {
        // Here MainActivity starts the service instead of the test. Unlike connectApp, the wait
        // below asserts nothing if no connection comes.
        MainActivity main = launch(MainActivity.class, new Intent(app, MainActivity.class));
        runStartedServices();
        for (int i = 0; i < 60 && !MqttManager.getInstance(app).isConnected(); i++) {
            idle(100);
        }
        ((BottomNavigationView) main.findViewById(R.id.navigation)).setSelectedItemId(R.id.navigation_personal);
        idle(500);
        main.findViewById(R.id.rl_test_warning).performClick();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.b_alert_confirm).performClick();
        idle(5000);
        Intent alert = shadowOf(app).getNextStartedActivity();
        // The test warning's topic begins with drill_sb_, not the warning topic.
        assertTrue(((com.tornerel.earthquakewarn.sc.bean.Earlywarning) alert.getSerializableExtra("earlywarn")).getTopic().startsWith("drill_sb_"));
        launch(EarlywarningInfoActivity.class, alert);
        // A test warning must send no receipt, so receipt() waits its full 3 s and returns null.
        assertNull(receipt("EEW/ACK"));
    }

    @Test
    public void aMovedWarningTopicIsHeardAgainAfterTheServiceRestarts() throws Exception {
        org.robolectric.android.controller.ServiceController<MqttConnService> service =
                Robolectric.buildService(MqttConnService.class).create().startCommand(0, 1);
        for (int i = 0; i < 60 && !MqttManager.getInstance(app).isConnected(); i++) {
            idle(100);
        }
        EventBusUtil.postObject(new PushPayload(0, "EEW/JSON/SC"), "", 10);
        idle(1000);
        assertEquals("EEW/JSON/SC", AppPrefs.getWarnTopic(app));
        service.destroy();
        idle(1000);
        assertFalse(MqttManager.getInstance(app).isConnected());

        // The fresh service must subscribe to the stored EEW/JSON/SC again, since the warning
        // below is published only there.
        connectApp();
        publishWarning("EEW/JSON/SC", "SC20261216_2");
        idle(1500);
        assertEquals(2, shadowOf(app).getNextStartedActivity().getIntExtra("type", 0));
    }

    @Test
    public void aTopicInsideAStoredOneIsStillSubscribed() throws Exception {
        connectApp();
        // The second topic is a leading part of the first; both must be kept, comma-joined in
        // posting order.
        EventBusUtil.postObject(new PushPayload(3, "EEW/JSON/SC/chengdu"), "", 10);
        EventBusUtil.postObject(new PushPayload(3, "EEW/JSON/SC"), "", 10);
        idle(1000);
        assertEquals("EEW/JSON/SC/chengdu,EEW/JSON/SC", AppPrefs.getCommonTopic(app));
    }

    @Test
    public void aServiceStartedAgainStillRetriesForNineMinutesWithoutNetwork() throws Exception {
        // With the TestScheduler in place of RxJava's computation scheduler, its timers fire only
        // when the test advances the clock.
        io.reactivex.schedulers.TestScheduler clock = new io.reactivex.schedulers.TestScheduler();
        io.reactivex.plugins.RxJavaPlugins.setComputationSchedulerHandler(scheduler -> clock);
        try {
            shadowOf((android.net.ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
            // Two start commands (start ids 1 and 2), as when the service is started again while
            // it runs.
            MqttConnService service = Robolectric.buildService(MqttConnService.class).create()
                    .startCommand(0, 1).startCommand(0, 2).get();
            idle(500);
            for (int minute = 1; minute <= 9; minute++) {
                clock.advanceTimeBy(1, TimeUnit.MINUTES);
                idle(100);
            }
            assertFalse(shadowOf(service).isStoppedBySelf());
        } finally {
            // Resetting in finally restores the real schedulers even when the test fails, so later
            // tests are not left on a clock nobody advances.
            io.reactivex.plugins.RxJavaPlugins.reset();
        }
    }

    @Test
    public void aStoppedServiceAsksToBeStartedAgain() throws Exception {
        // Destroying right after the start must make the service ask for its own restart, read
        // back as the next started service.
        Robolectric.buildService(MqttConnService.class).create().startCommand(0, 1).destroy();
        idle(300);
        assertEquals(MqttConnService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
    }
}
