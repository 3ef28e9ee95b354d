/*
 * Paho callback that decodes each payload as UTF-8, drops acknowledgement topics and posts the
 * rest to the main thread. There onEarlywarning or onBulletin filters the message, shows a
 * notification and may open a detail screen. Alerts are deduplicated against the last event id in
 * AppPrefs and take their countdown from CountdownManager, which caches it per event. Bulletins
 * are handed to MqttManager before their distance filter.
 */
package com.tornerel.earthquakewarn.sc.mqtt;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.tornerel.baseproject.EventBusTags;
import com.tornerel.basefram.eventbus.EventBusUtil;
import com.tornerel.baseproject.Config;
import com.tornerel.baseproject.Constants;
import com.tornerel.baseproject.data.DateUtil;
import com.tornerel.earthquakewarn.sc.bean.Bulletin;
import com.tornerel.earthquakewarn.sc.bean.DataProcessor;
import com.tornerel.earthquakewarn.sc.bean.Earlywarning;
import com.tornerel.earthquakewarn.sc.bulletin.mvp.view.activity.BulletinInfoActivity;
import com.tornerel.earthquakewarn.sc.earlywarning.mvp.view.activity.EarlywarningInfoActivity;
import com.tornerel.earthquakewarn.sc.utils.AppPrefs;
import com.tornerel.earthquakewarn.sc.utils.NotifyUtils;
import com.tornerel.earthquakewarn.sc.utils.alert.GeoCalc;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttMessage;

import java.nio.charset.StandardCharsets;
import java.util.Calendar;
import java.util.Date;

import timber.log.Timber;

/**
 * 推送消息：速报主题上的是地震速报，其它订阅主题上的是地震预警；回执主题上的消息不处理。
 * 预警按接收范围（本地烈度）过滤，速报按距离过滤；夜间免打扰时段内只发通知，不打开页面
 */
public class MqttCallbackHandler implements MqttCallback {
    /**
     * 速报接收范围对应的距离（公里），最后一档不限
     */
    private static final long[] BULLETIN_RANGES_KM = {200, 300, 600, Long.MAX_VALUE};

    private final Context context;
    /**
     * Paho calls messageArrived on its own thread. The handlers below run on the main thread
     * through this Handler.
     */
    private final Handler main = new Handler(Looper.getMainLooper());

    public MqttCallbackHandler(Context context) {
        // Only the application context is kept, so the callback holds no activity.
        this.context = context.getApplicationContext();
    }

    @Override
    public void connectionLost(Throwable cause) {
        Timber.w("MQTT连接断开：" + cause);
    }

    @Override
    public void messageArrived(String topic, MqttMessage message) {
        String payload = new String(message.getPayload(), StandardCharsets.UTF_8);
        Timber.i("收到推送 " + topic + "：" + payload);
        // Acknowledgement topics are dropped before any parsing.
        if (Config.TOPOC_ACK.equals(topic) || Config.TOPOC_EQR_ACK.equals(topic)) {
            return;
        }
        // The topic is compared with the bulletin topic stored at this moment. Every other topic,
        // drill ones included, is parsed as an early warning.
        if (topic.equals(AppPrefs.getBulletinTopic(context))) {
            Bulletin bulletin = new Bulletin(payload);
            bulletin.setTopic(topic);
            main.post(() -> onBulletin(bulletin));
        } else {
            Earlywarning earlywarning = new Earlywarning(payload);
            earlywarning.setTopic(topic);
            main.post(() -> onEarlywarning(earlywarning));
        }
    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {
    }

    void onEarlywarning(Earlywarning earlywarning) {
        // Only the most recent event id is remembered. A repeat of it is dropped, but in the
        // sequence A, B, A the second A passes again. A null id is dropped.
        if (earlywarning.getEventId() == null || earlywarning.getEventId().equals(AppPrefs.getOldEarthwarnEventId(context))) {
            return;
        }
        // Stored before the filters, so a misreport or an out-of-range alert still marks its id as
        // seen.
        AppPrefs.setOldEarthwarnEventId(context, earlywarning.getEventId());
        long now = System.currentTimeMillis();
        earlywarning.setReceiveTimeMs(now);
        Date sent = earlywarning.getSendtime() == null ? null : DateUtil.dateFormat("", earlywarning.getSendtime());
        // Stored as millisecond digits, which CountdownManager reads back directly: the parsed
        // send time if there is one, else the receive time.
        earlywarning.setCreateTime(String.valueOf(sent == null ? now : sent.getTime()));
        // Cached under the event id, so a later restoreCountdown finds this result.
        DataProcessor processor = CountdownManager.getInstance().createCountdown(context, earlywarning);
        earlywarning.setDistance(String.valueOf(processor.getDistance()));
        earlywarning.setIntensity(String.valueOf(processor.getIntensity()));
        earlywarning.setIntensityInt(String.valueOf(processor.getIntensity()));
        earlywarning.setCountdown(processor.getCountdown());

        // A misreport is flagged, posted on its own tag and handling ends here, with no list
        // refresh, notification or screen.
        if ("[误报]".equals(earlywarning.getMsgType())) {
            earlywarning.setStatus(2);
            earlywarning.setAmendMsg("误报");
            EventBusUtil.postObject(earlywarning, "", EventBusTags.TAG_MISINFORMATION);
            return;
        }
        EventBusUtil.postMessage("", EventBusTags.TAG_REFRESH_EARLYLIST);
        // Drill topics skip both the receive-range filter and quiet hours.
        boolean drill = earlywarning.getTopic().startsWith(Constants.TOPIC_TEST_START);
        // 接收范围：第 n 档为本地烈度 n+1 度及以上
        if (!drill && processor.getIntensity() < AppPrefs.getEarthReceiveRange(context) + 1) {
            // Example: with range 2, intensity 2 returns here and intensity 3 goes on.
            return;
        }
        // NEW_TASK is needed to start an activity from a non-activity context. SINGLE_TOP lets a
        // detail screen already on top take the new alert through onNewIntent.
        Intent intent = new Intent(context, EarlywarningInfoActivity.class)
                .putExtra("earlywarn", earlywarning)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // The notification gets a copy of the intent tagged type 1. The original is tagged type 2
        // only when it is started below, so the two extras never mix.
        new NotifyUtils(context).showNotification(NotifyUtils.NotifyID.WARN,
                "地震预警" + earlywarning.getMsgType(),
                earlywarning.getPlaceName() + "发生" + earlywarning.getMagnitude() + "级地震，预计本地烈度"
                        + processor.getIntensity() + "度，" + processor.getCountdown() + "秒后到达",
                new Intent(intent).putExtra("type", 1));
        // The notification is always shown at this point. Only the automatic screen is held back
        // during quiet hours.
        if (drill || !inQuietHours()) {
            context.startActivity(intent.putExtra("type", 2));
        }
    }

    void onBulletin(Bulletin bulletin) {
        bulletin.setCreateTime(System.currentTimeMillis());
        // The message type is taken from the auto flag.
        bulletin.setMsgType(bulletin.getAutoFlag());
        bulletin.setDistance(GeoCalc.calcDistance(bulletin.getLongitude(), bulletin.getLatitude(),
                AppPrefs.getLongitude(context), AppPrefs.getLatitude(context)));
        // Published before the distance check, so out-of-range bulletins are still handed to
        // MqttManager.
        MqttManager.getInstance(context).publishBulletin(bulletin);
        // The stored range indexes BULLETIN_RANGES_KM and must be 0 to 3, or the lookup throws.
        // Range 1 drops anything beyond 300 km, and range 3 drops nothing.
        if (bulletin.getDistance() > BULLETIN_RANGES_KM[AppPrefs.getBulletinReceiveRange(context)]) {
            return;
        }
        // Unlike the alert intent, this one has no SINGLE_TOP flag.
        Intent intent = new Intent(context, BulletinInfoActivity.class)
                .putExtra("event_id", bulletin.getEventId())
                .putExtra("bulletin", bulletin)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        new NotifyUtils(context).showNotification(NotifyUtils.NotifyID.BULLETIN, "地震速报",
                bulletin.getPlaceName() + "发生" + bulletin.getMagnitude() + "级地震", intent);
        if (!inQuietHours()) {
            context.startActivity(intent);
        }
    }

    /**
     * 夜间免打扰开启且现在在起止时间内；时段可以跨过午夜
     */
    boolean inQuietHours() {
        // The switch is read through isBulletinReceiving. When it is off, quiet hours never apply,
        // for alerts as well as bulletins.
        if (!AppPrefs.isBulletinReceiving(context)) {
            return false;
        }
        Calendar c = Calendar.getInstance();
        // Minutes since midnight, from 0 to 1439.
        int now = c.get(Calendar.HOUR_OF_DAY) * 60 + c.get(Calendar.MINUTE);
        int start = minutes(AppPrefs.getNightStartTime(context));
        int end = minutes(AppPrefs.getNightEndTime(context));
        // Example, 22:00 to 06:00: start 1320 is greater than end 360, so 23:10 (1390) is quiet
        // and 07:00 (420) is not. Equal start and end give an empty window, and the end minute
        // itself is always outside.
        return start <= end ? now >= start && now < end : now >= start || now < end;
    }

    private static int minutes(String time) {
        // Needs hours and minutes separated by a colon, so "22:30" gives 1350. Fewer than two
        // parts or non-numeric text throws.
        String[] parts = time.split(":");
        return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
    }
}
