/*
 * Keeps an MQTT connection alive from an Android service. Each onStartCommand posts a silent
 * foreground notification on Android O and later, checks the network, connects the shared
 * MqttManager on a new thread if it is not connected, and starts a single heartbeat. The heartbeat
 * checks the connection every minute after a five-minute delay and asks MqttManager to reconnect.
 * After repeated misses it broadcasts a reboot action and stops the service. Topic-change events
 * from the event bus go to the manager's handleTopicAction, and onDestroy broadcasts the same
 * reboot action before disconnecting.
 */
package com.tornerel.earthquakewarn.sc.mqtt;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;

import com.tornerel.baseproject.EventBusTags;
import com.tornerel.basefram.eventbus.BaseEvent;
import com.tornerel.basefram.utils.ConfigUtils;
import com.jess.arms.base.BaseService;

import timber.log.Timber;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class MqttConnService extends BaseService {

    /**
     * Set only by connectInThread. While it is null, topic-change events are ignored and
     * stopConnection has nothing to disconnect.
     */
    private static MqttManager manager;

    private static final String tag = MqttConnService.class.getSimpleName();

    public static String className = "com.tornerel.earthquakewarn.sc.mqtt.MqttConnService";
    private Context context;
    private NotificationManager notificationManager;

    /**
     * Android O and later require startForegroundService, which obliges the service to call
     * startForeground soon after; onCreate and onStartCommand do that through initService.
     */
    public static void start(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(new Intent(context, MqttConnService.class));
        } else {
            context.startService(new Intent(context, MqttConnService.class));
        }
    }

    /**
     * 心跳检测  Rx调度
     * 间隔1分钟检测一次MQTT连接是否正常 有问题会重新发起链接
     */
    private int retryCount = 0;
    /**
     * Non-null once the heartbeat has started, which makes later startHeartbeat calls return
     * early; it is also handed to addDispose on subscribe.
     */
    private Disposable heartbeat;

    private void startHeartbeat() {
        // onStartCommand runs on every start of the service; one heartbeat per instance is enough.
        if (heartbeat != null) {
            return;
        }

        // interval(5, 1, MINUTES) emits first after five minutes and then once a minute; each tick
        // is handled on the main thread.
        heartbeat = Observable.interval(5, 1, TimeUnit.MINUTES).doOnSubscribe(this::addDispose).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                // Fetches the singleton directly rather than the static field, so the check runs
                // even when connectInThread never set that field.
                MqttManager manager = MqttManager.getInstance(context);
                boolean connected = manager.isConnected();
                if (!connected) {
                    // retryCount counts consecutive misses. Misses 1 to 8 call startConnect, the
                    // ninth broadcasts the reboot action and stops the service, and any connected
                    // tick resets it to 0.
                    retryCount++;
                    if (retryCount < 9) {
                        //尝试连接9次， 未重连成功 中断服务，发起 重启广播 通知 重新启动服务
                        manager.startConnect();
                    } else {
                        Intent intent = new Intent("com.tornerel.earthquakewarn.sc.mqtt.MqttConnService.reboot");
                        sendBroadcast(intent);
                        stopConnection();
                    }
                    Timber.d("mqtt 轮询是否开启 当前状态 未存活 ，重新开启中...mq连接状态 = " + connected);
                } else {
                    retryCount = 0;
                    Timber.d("mqtt 轮询是否开启 当前状态 存活中 mq连接状态 = " + connected);
                }
            }
        });
    }

    /**
     * Clears the static reference so later topic events are ignored, then stops the service, which
     * leads to onDestroy.
     */
    private void stopConnection() {
        if (manager != null) {
            manager.disconnect();
        }
        manager = null;
        stopSelf();
    }


    private NotificationManager getNotificationManager() {
        if (notificationManager == null) {
            notificationManager = (NotificationManager) getSystemService
                    (Context.NOTIFICATION_SERVICE);
        }
        return notificationManager;
    }

    private void startForegroundNotification() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String CHANNEL_ONE_ID = "my_channel_01";
            String CHANNEL_ONE_NAME = "EarthQuakeWarn";
            // Importance none, with sound and vibration cleared, keeps the required foreground
            // notification silent. Creating a channel with an existing ID updates it, so the calls
            // from both onCreate and onStartCommand do not fail.
            NotificationChannel notificationChannel = new NotificationChannel(CHANNEL_ONE_ID,
                    CHANNEL_ONE_NAME, NotificationManager.IMPORTANCE_NONE);
            notificationChannel.setSound(null, null);
            notificationChannel.setVibrationPattern(null);
            getNotificationManager().createNotificationChannel(notificationChannel);
            Notification notification = new Notification.Builder(getApplicationContext(),
                    CHANNEL_ONE_ID).setContentTitle("").setVibrate(null).setSound
                    (null).setContentText("").build();
            // Reusing ID 10000 on each call replaces the notification instead of adding another.
            startForeground(10000, notification);
        }

    }


    private void checkConnection() {
        try {
            // With no network nothing is attempted here; the heartbeat tries again later.
            if (ConfigUtils.isNetworkConnected(context)) {
                if (manager != null && manager.isConnected()) {
                    Timber.i(tag, "MQTT连接状态正常...");
                } else {
                    connectInThread();
                }
            }
        } catch (Exception e) {
            e.getMessage();
        }
    }

    private final AtomicInteger threadCounter = new AtomicInteger(1);

    private void connectInThread() {
        // Each call starts a new named thread (longConnectThread1, longConnectThread2, …), and
        // MqttManager then posts the actual connect to its own handler thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                manager = MqttManager.getInstance(context);
                manager.startConnect();
            }
        }, "longConnectThread" + threadCounter.getAndIncrement()).start();
    }

    @Override
    public void init() {
    }

    /**
     * 初始化Service
     */
    public void initService() {
        startForegroundNotification();
    }

    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        // The foreground notification is posted before the base class's onCreate runs.
        initService();
        super.onCreate();
    }

    @Override
    public void onDestroy() {
        Timber.d("onDestroy");
        Intent intent = new Intent("com.tornerel.earthquakewarn.sc.mqtt.MqttConnService.reboot");
        sendBroadcast(intent);
        super.onDestroy();
        stopConnection();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onEventReceived(BaseEvent event) {
        // Only topic-change events are handled, and their data must be a PushPayload whose action
        // code handleTopicAction dispatches.
        if(manager!=null && event.getType() == EventBusTags.TAG_CHAGNE_TOPICK){
            PushPayload pushPayload = (PushPayload) event.getData();
            manager.handleTopicAction(pushPayload.getAction(),pushPayload.getTopic());
        }

    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        initService();
        // context must be set before checkConnection and the heartbeat, because both read it.
        context = MqttConnService.this.getApplicationContext();
        checkConnection();
        startHeartbeat();
        // START_STICKY asks the system to recreate the service after it is killed, which runs
        // onStartCommand again.
        return START_STICKY;
    }
}
