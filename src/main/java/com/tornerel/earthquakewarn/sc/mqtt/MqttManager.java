/*
 * Owns one process-wide MQTT client and the topics it listens on. getInstance builds the singleton
 * once with a background HandlerThread, a client ID taken from the device ID, and file persistence
 * in the cache directory. Connect attempts, disconnects and topic changes sent through
 * handleTopicAction are posted to that thread and run in order. startConnect blocks a second
 * pending attempt and picks the main or backup server URL. doConnect then opens a fresh client,
 * subscribes to fixed topics plus the bulletin, warning and common topics stored in AppPrefs, and
 * retries on failure. The subscribe methods keep AppPrefs in step with the broker so those topics
 * come back after a reconnect, and the publish methods send JSON receipts keyed by numeric
 * strings.
 */
package com.tornerel.earthquakewarn.sc.mqtt;

import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.tornerel.basefram.utils.ConfigUtils;
import com.tornerel.baseproject.data.DateUtil;
import com.tornerel.earthquakewarn.sc.bean.Bulletin;
import com.tornerel.earthquakewarn.sc.bean.Earlywarning;
import com.tornerel.earthquakewarn.sc.utils.AppPrefs;
import com.tornerel.earthquakewarn.sc.utils.SystemUtils;

import timber.log.Timber;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.json.JSONObject;

public class MqttManager {
    private static Context appContext;
    private static MqttManager instance;
    private static org.eclipse.paho.client.mqttv3.persist.MqttDefaultFilePersistence persistence;
    private static String clientId;
    private static Handler handler;

    private MqttClient client;
    private MqttConnectOptions connectOptions;
    private String serverUrl;

    /**
     * Guards startConnect so that a second attempt is not queued while one is still pending.
     */
    private boolean connected = false;
    /**
     * Counts consecutive failed connects; reset to 0 on success and after a server switch.
     */
    private Integer retryTimes = 0;

    private String username = "YOUR_MQTT_USERNAME";
    private char[] password = "YOUR_MQTT_PASSWORD".toCharArray();

    /**
     * 获取代表此app的MqttManager
     */
    public static synchronized MqttManager getInstance(Context appContext) {
        // Only the first call's context is kept. Later calls return the same instance whatever
        // context they pass.
        if (instance == null) {

            MqttManager.appContext = appContext;
            instance = new MqttManager();

            HandlerThread handlerThread = new HandlerThread("MqttService");
            handlerThread.start();
            // Every task posted through this handler runs one at a time on the MqttService thread.
            handler = new Handler(handlerThread.getLooper());
            String ANDROID_ID = SystemUtils.getDeviceId(appContext);
            Timber.d("ANDROID_ID" + ANDROID_ID);
            clientId = String.format("%s", ANDROID_ID);
            // One persistence store shared by every client this manager creates.
            persistence = new org.eclipse.paho.client.mqttv3.persist.MqttDefaultFilePersistence(appContext.getCacheDir().getAbsolutePath());
        }
        return instance;
    }

    /**
     * 设置速报主题
     *
     * @param topic 主题
     */
    private void setSpeedTopic(String topic) {

        // Runs only for a non-empty topic that differs from the stored one. Example: stored "a",
        // new "b" unsubscribes "a", subscribes "b" and stores "b"; new "a" does nothing. If a
        // broker call throws, the stored topic is left as it was.
        String oldTopic = AppPrefs.getBulletinTopic(appContext);
        if (!TextUtils.isEmpty(topic)) {
            if (!oldTopic.equals(topic)) {
                try {
                    // Unsubscribe the old topic && Subscribe the newTopic
                    if (!TextUtils.isEmpty(oldTopic)) {
                        client.unsubscribe(oldTopic);
                    }
                    if (!TextUtils.isEmpty(topic)) {
                        client.subscribe(topic);
                        AppPrefs.setBulletinTopic(appContext, topic);
                    }
                    Timber.i("修改了速报主题成功" + topic);
                } catch (MqttException e) {
                    e.printStackTrace();
                    Timber.w("修改了速报主题失败");
                }
            }
        }
    }

    /**
     * 设置预警主题
     *
     * @param topic 主题
     */
    private void setWarningTopic(String topic) {
        // Same steps as setSpeedTopic, but for the stored warning topic.
        String oldTopic = AppPrefs.getWarnTopic(appContext);
        if (!TextUtils.isEmpty(topic)) {
            if (!oldTopic.equals(topic)) {
                try {
                    // Unsubscribe the old topic && Subscribe the newTopic
                    if (!TextUtils.isEmpty(oldTopic)) {
                        client.unsubscribe(oldTopic);
                    }
                    if (!TextUtils.isEmpty(topic)) {
                        client.subscribe(topic);
                        AppPrefs.setWarnTopic(appContext, topic);
                    }
                    Timber.i("修改了预警主题成功" + topic);
                } catch (MqttException e) {
                    e.printStackTrace();
                    Timber.w("修改了预警主题失败");
                }
            }
        }
    }

    /**
     *连接推送服务器
     */
    private synchronized  void doConnect() {
        // The attempt is posted to the handler thread, so this method returns at once and several
        // attempts queue one behind another.
        handler.post(new Runnable() {
            @Override
            public void run() {
                long conTime = System.currentTimeMillis();
                Timber.i("连接推送服务器 设备id：" + clientId + " with URL: " + serverUrl + " times:" + String.valueOf(retryTimes));
                try {
                    Timber.d("deviceId" + clientId);
                    // The last attempt's client is closed first, releasing its threads and the
                    // shared persistence that the new one opens again.
                    if (client != null) {
                        client.close(true);
                    }
                    // Create an Mqtt Client.
                    client = new MqttClient(serverUrl, clientId, persistence);
                    // Create connection spec
                    connectOptions = new MqttConnectOptions();
                    connectOptions.setCleanSession(true);
                    connectOptions.setUserName(username);
                    connectOptions.setPassword(password);

                    // Timeout and keep-alive are both in seconds: 10 to connect, 20 between pings.
                    connectOptions.setConnectionTimeout(10);

                    connectOptions.setKeepAliveInterval(20);

                    // 设置回调
                    client.setCallback(new MqttCallbackHandler(appContext));

                    // MqttClient is synchronous, so this blocks the handler thread until the
                    // connection succeeds, fails or times out.
                    client.connect(connectOptions);

                    client.subscribe("EEW/JSON/APP",0);

                    // A clean session starts with no subscriptions, so the stored bulletin, warning
                    // and common topics are restored after each connect.
                    String oldTopic = AppPrefs.getBulletinTopic(appContext);
                    if (!TextUtils.isEmpty(oldTopic)) {
                        client.subscribe(oldTopic,0);
                    }
                    String warnTopic = AppPrefs.getWarnTopic(appContext);
                    if (!TextUtils.isEmpty(warnTopic)) {
                        client.subscribe(warnTopic,0);
                    }
                    String commonTopics = AppPrefs.getCommonTopic(appContext);
                    if (!TextUtils.isEmpty(commonTopics)) {
                        // The common topics are stored comma-separated and subscribed together
                        // with the one-argument subscribe.
                        client.subscribe(commonTopics.split(","));
                    }

                    Timber.i("预警服务器连接成功");
                    retryTimes = 0;
                    if (!TextUtils.isEmpty("EEW/ACK")) {
                        client.subscribe("EEW/ACK",0);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    retryTimes++;
                    Timber.w("预警服务器连接失败");

                } finally {
                    // Cleared whether or not the attempt worked, so a later startConnect is not
                    // stopped by the pending-attempt check.
                    connected = false;
                    Timber.w("程序运行时间： " + (System.currentTimeMillis() - conTime) + "ms");
                    // Failures retry at once while retryTimes is below 3. At 3 this chain stops,
                    // and the next startConnect switches servers. A success resets the count.
                    if (!isConnected() && retryTimes < 3) {
                        // startConnect posts a new attempt behind this one on the same thread
                        // instead of recursing on the stack.
                        startConnect();
                    }
                }
            }
        });
    }

    /**
     * 处理服务器端推送过来的数据项: 增、删、改、查，具体是哪个，由action指定
     *
     * @param action 增、删、改、查
     * @param topic  主题
     */
    public synchronized void handleTopicAction(final int action, final String topic) {
        // Empty topics are dropped before anything is queued.
        if (TextUtils.isEmpty(topic)) {
            return;
        }

        handler.post(new Runnable() {
            @Override
            public void run() {
                // Action codes: 0 warning topic, 1 bulletin topic, 2 replace the common list, 3
                // add one common topic, 4 remove one. Any other code does nothing.
                switch (action) {
                    case 0:
                        // 修改预警主题
                        setWarningTopic(topic);
                        break;
                    case 1:
                        // 修改速报主题
                        setSpeedTopic(topic);
                        break;
                    case 2:
                        // 更新订阅主题
                        updateSubscriptions(topic);
                        break;
                    case 3:
                        // 加入订阅主题
                        subscribeTopic(topic);
                        break;
                    case 4:
                        // 取消订阅主题
                        unsubscribeTopic(topic);
                        break;
                }
            }
        });
    }

    /**
     *上传速报回执
     */
    public void publishBulletin(Bulletin bulletin){
        try {
            String systemTime = DateUtil.dateFormat("yyyy-MM-dd HH:mm:ss.SSS",new Date());
            Map map = new HashMap();
            // Keys: 1 event ID, 2 message type, 3 local send time, 4 bulletin creation time (both
            // times as yyyy-MM-dd HH:mm:ss.SSS), 5 "APP" plus the device ID.
            map.put("1",bulletin.getEventId());
            map.put("2",bulletin.getMsgType());
            map.put("3",systemTime);
            map.put("4",DateUtil.longToStr(bulletin.getCreateTime(),"yyyy-MM-dd HH:mm:ss.SSS"));
            map.put("5","APP"+ SystemUtils.getDeviceId(appContext));
            JSONObject jsonObject = new JSONObject(map);

            Integer qos = 0;
            Boolean retained = false;

            System.out.println("ddddddddddddddddddddyyy 开始上传主题字节"+ "EQR/ACK");
            System.out.println("ddddddddddddddddddddyyy 开始上传内容："+jsonObject.toString());
            // Sent at QoS 0 and not retained. Any failure, including a missing client, ends in the
            // catch and is only printed.
            client.publish("EQR/ACK", jsonObject.toString().getBytes(), qos, retained);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     *上传预警接收回执
     */
    public void publishEarlywarning(Earlywarning earlywarning,String reason){
        try {
            String soketTime = DateUtil.dateFormat("yyyy-MM-dd HH:mm:ss.SSS",DateUtil.longToDate(earlywarning.getReceiveTimeMs()));
            String sysTime = DateUtil.dateFormat("yyyy-MM-dd HH:mm:ss.SSS",new Date());
            Map map = new HashMap();
            map.put("1",earlywarning.getEventId());
            // Only these three labels map to codes; any other label leaves msgType null for key 2.
            String msgType = null;
            if (earlywarning.getMsgType().equals("[真实]")){
                msgType = "0101";
            }else if(earlywarning.getMsgType().equals("[测试]")){
                msgType = "0201";
            }else if(earlywarning.getMsgType().equals("[误报]")){
                msgType = "0199";
            }
            map.put("2",msgType);
            map.put("3",soketTime);
            map.put("4",sysTime);
            map.put("5","APP"+ SystemUtils.getDeviceId(appContext));
            map.put("6",earlywarning.getCheckCode());
            map.put("7",earlywarning.getVersion());
            map.put("8",earlywarning.getEewId());
            map.put("9",earlywarning.getMsgSource());
            map.put("10",reason);
            JSONObject actionMap = new JSONObject();
            // A flag equal to 1 becomes "yes", any other value "no"; Packs is always "1".
            actionMap.put("Leds",earlywarning.getIsLamp()==1?"yes":"no");
            actionMap.put("Sounds",earlywarning.getIsAlarm()==1?"yes":"no");
            actionMap.put("Display",earlywarning.getIsShow()==1?"yes":"no");
            actionMap.put("Packs","1");
            map.put("11",actionMap);
            map.put("12",earlywarning.getIntensityInt());
            map.put("13",earlywarning.getDistance());
            map.put("14",earlywarning.getCountdown());
            JSONObject jsonObject = new JSONObject(map);
            Integer qos = 0;
            Boolean retained = false;

            System.out.println("ddddddddddddddddddddyyy 开始上传主题字节"+ "EEW/ACK");
            System.out.println("ddddddddddddddddddddyyy 开始上传内容："+jsonObject.toString());
            client.publish("EEW/ACK", jsonObject.toString().getBytes(), qos, retained);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 订阅相应主题
     *
     * @param topic 主题
     */
    public synchronized void subscribeTopic(String topic) {
        try {
            if (null != topic) {
                // drill_sb_ topics are subscribed but never stored, so doConnect does not restore
                // them after a reconnect.
                if (topic.startsWith("drill_sb_")) {
                    client.subscribe(topic);
                    Timber.w("测试预警加入订阅主题成功：新增CommonTopic = " + topic + "   本地CommonTopic = " + AppPrefs.getCommonTopic(appContext));
                    return;
                } else {
                    String oldTopic = AppPrefs.getCommonTopic(appContext);
                    String newTopic;
                    if (!TextUtils.isEmpty(oldTopic)) {
                        // Duplicates are found by exact match in the stored list. Example: stored
                        // "a,b" plus "b" keeps "a,b" without subscribing; plus "c" subscribes and
                        // stores "a,b,c".
                        if (!Arrays.asList(oldTopic.split(",")).contains(topic)) {
                            client.subscribe(topic);
                            newTopic = oldTopic + "," + topic;
                        } else {
                            newTopic = oldTopic;
                        }
                    } else {
                        client.subscribe(topic);
                        newTopic = topic;
                    }
                    AppPrefs.setCommonTopic(appContext, newTopic);
                }
            }
            Timber.w("加入订阅主题成功：新增CommonTopic = " + topic + "   本地CommonTopic = " + AppPrefs.getCommonTopic(appContext));
        } catch (MqttException e) {
            e.printStackTrace();
            Timber.w("加入订阅主题失败" + topic);
        }
    }

    public boolean isConnected() {
        try {
            // Any exception from the client counts as not connected.
            return client != null && client.isConnected();
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public synchronized void disconnect() {
        // The flag is true only between startConnect and the end of its posted attempt; after it
        // the client itself tells whether there is a connection to close.
        if (!connected && !isConnected()) {
            Timber.w("试图停止推送服务器但是推送服务并没有运行");
            return;
        }

        if (client != null) {
            // The disconnect is queued behind any pending connect on the handler thread, so the
            // log below runs before it.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    try {
                        client.disconnect();
                        client.close();
                    } catch (MqttException e) {
                        e.printStackTrace();
                    } catch (NullPointerException e) {
                        e.printStackTrace();
                    }
                    // client is cleared even if disconnect threw, so the next attempt builds a new
                    // one.
                    client = null;
                    connected = false;
                }
            });
        }
        Timber.w("MQTT连接已关闭...");
    }

    /**
     * 取消对相应主题的订阅
     *
     * @param topic 主题
     */
    public synchronized void unsubscribeTopic(String topic) {
        try {
            if (!TextUtils.isEmpty(topic)) {
                String oldReceiveTopics = AppPrefs.getCommonTopic(appContext);
                String newReceiveTopics;

                if (!TextUtils.isEmpty(oldReceiveTopics)) {
                    if (oldReceiveTopics.contains(topic)) {
                        String[] soldReceiveTopics = oldReceiveTopics.split(",");
                        StringBuffer newTopicsBuffer = new StringBuffer("");
                        // Example: stored "a,b,c" minus "b" builds "a,c," and the trailing comma
                        // is trimmed to "a,c"; removing the only entry leaves an empty buffer, so
                        // "" is stored.
                        for (String item : soldReceiveTopics) {
                            if (!item.equals(topic)) {
                                newTopicsBuffer.append(item);
                                newTopicsBuffer.append(",");
                            }
                        }

                        if (!TextUtils.isEmpty(newTopicsBuffer)) {
                            newReceiveTopics = newTopicsBuffer.substring(0, newTopicsBuffer.length() - 1);
                        } else {
                            newReceiveTopics = "";
                        }
                        AppPrefs.setCommonTopic(appContext, newReceiveTopics);
                    }
                }
                // The broker unsubscribe runs even when the topic was not in the stored list.
                client.unsubscribe(topic);
            }
            Timber.w("取消订阅主题成功：取消CommonTopic = " + topic + "   本地CommonTopic = " + AppPrefs.getCommonTopic(appContext));
        } catch (MqttException e) {
            e.printStackTrace();
            Timber.w("取消订阅主题失败" + topic);
        }
    }

    public synchronized  void startConnect() {
        // The three early returns (attempt pending, no network, already connected) queue nothing.
        if (connected) {
            Timber.w("尝试启动推送服务，但推送服务已经启动");
            return;
        }

        if (!ConfigUtils.isNetworkConnected(appContext)) {
            Timber.w("检测到网络未打开，无法正常启动长连接，直接return...");
            return;
        }

        if (isConnected()) {
            return;
        }

        // Set before doConnect posts its task, so calls that arrive before that task finishes stop
        // at the first check.
        connected = true;
        if (TextUtils.isEmpty(serverUrl)) {
            // Generate the server URL.
            serverUrl = AppPrefs.getMqttServer(appContext);
            Timber.i("推送服务器URL：" + serverUrl);
        }

        // After three failed attempts, switch between the main and the backup URL
        if (retryTimes == 3) {
            retryTimes = 0;
            if (serverUrl.equals(AppPrefs.getMqttServer(appContext))) {
                serverUrl = AppPrefs.getMqttServerBak(appContext);
                Timber.i("切换至备用推送服务器URL：" + serverUrl);
            } else {
                serverUrl = AppPrefs.getMqttServer(appContext);
                Timber.i("切换至主推送服务器URL：" + serverUrl);
            }
        }
        doConnect();
    }

    /**
     * 更新订阅主题
     *
     * @param topic 主题
     */
    public synchronized void updateSubscriptions(String topic) {

        if (TextUtils.isEmpty(topic)) {
            return;
        }

        // Example: "a,b" with stored "x" unsubscribes "x", stores "", subscribes "a" and "b", then
        // stores "a,b".
        String[] topics = topic.split(",");
        try {
            // 先用本地已存的订阅主题取消订阅
            String localCommonTopics = AppPrefs.getCommonTopic(appContext);
            if (!TextUtils.isEmpty(localCommonTopics)) {
                String[] localTopics = localCommonTopics.split(",");
                client.unsubscribe(localTopics);
                // The stored list is cleared before the new subscribe, so if that subscribe
                // throws, the prefs hold no common topics.
                AppPrefs.setCommonTopic(appContext, "");
            }

            // 用已下发的订阅主题列表更新 Update the local commonTopic
            client.subscribe(topics);

            StringBuffer topicBuffer = new StringBuffer("");
            for (String item : topics) {
                topicBuffer.append(item);
                topicBuffer.append(",");
            }

            if (!TextUtils.isEmpty(topicBuffer)) {
                AppPrefs.setCommonTopic(appContext, topicBuffer.substring(0, topicBuffer.length() - 1));
            } else {
                AppPrefs.setCommonTopic(appContext, "");
            }

            Timber.w("更新订阅主题成功：更新CommonTopic = " + topic + "   本地CommonTopic = " + AppPrefs.getCommonTopic(appContext));
        } catch (MqttException e) {
            e.printStackTrace();
            Timber.w("更新订阅主题失败" + topics);
        }
    }

}
