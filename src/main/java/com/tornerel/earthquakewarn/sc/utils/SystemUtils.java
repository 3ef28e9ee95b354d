/*
 * Groups device-level helpers: the device id, random strings, media volume, a check on the MQTT
 * connection service, and the JPush silent period and tags. The device id prefers ANDROID_ID and
 * falls back to a generated id kept in the default preferences file. The push settings read the
 * bulletin switch, the night times and the cities from AppPrefs.
 */
package com.tornerel.earthquakewarn.sc.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.media.AudioManager;
import android.provider.Settings;
import android.text.TextUtils;

import com.tornerel.baseproject.data.entity.CityEntity;
import com.tornerel.earthquakewarn.sc.mqtt.MqttConnService;

import java.security.SecureRandom;
import java.util.HashSet;
import java.util.Set;
import java.util.UUID;

import cn.jpush.android.api.JPushInterface;

/**
 * 设备标识、音量、MQTT 服务状态和推送设置
 */
public class SystemUtils {
    private static final String CHARS = "abcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    public static String generateUuid() {
        // A random UUID with its four dashes removed, which leaves 32 hex characters.
        return UUID.randomUUID().toString().replace("-", "");
    }

    /**
     * ANDROID_ID；取不到时生成一个并保存，之后一直使用它
     */
    @SuppressLint("HardwareIds")
    public static String getDeviceId(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(id)) {
            return id;
        }
        // The fallback id is stored under key_device_id, so later calls return the same generated
        // value for as long as ANDROID_ID stays empty.
        id = (String) PrefsUtils.getPrefValue(context, "key_device_id", "");
        if (TextUtils.isEmpty(id)) {
            // Keeps the first 16 of the 32 hex characters.
            id = generateUuid().substring(0, 16);
            PrefsUtils.putPrefValue(context, "key_device_id", id);
        }
        return id;
    }

    public static int getMusicVolume(Context context) {
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        return audio.getStreamVolume(AudioManager.STREAM_MUSIC);
    }

    /**
     * 设置媒体音量，超过最大音量时按最大音量
     */
    public static void setMusicVolume(int volume, Context context) {
        AudioManager audio = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        // Math.min only caps the value from above: with a maximum of 15, a request of 20 sets 15.
        // Flag 0 shows no volume UI.
        audio.setStreamVolume(AudioManager.STREAM_MUSIC,
                Math.min(volume, audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC)), 0);
    }

    public static String getRandomString(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            // Each character is drawn uniformly from the 36 lowercase letters and digits using
            // SecureRandom.
            sb.append(CHARS.charAt(RANDOM.nextInt(CHARS.length())));
        }
        return sb.toString();
    }

    @SuppressWarnings("deprecation")
    public static boolean isMqttServiceRunning(Context context) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        // From Android O, getRunningServices returns only the caller's own services, which covers
        // this app's MQTT service.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (MqttConnService.className.equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * 按夜间免打扰的开关和起止时间设置推送的静默时段；关闭时不静默
     */
    public static void setPushSilenceTime(Context context) {
        if (!AppPrefs.isBulletinReceiving(context)) {
            JPushInterface.setSilenceTime(context, 0, 0, 0, 0);
            return;
        }
        // Both stored times must be in H:mm form. The two halves become hour and minute, so 22:30
        // to 7:00 becomes the arguments 22, 30, 7, 0.
        String[] start = AppPrefs.getNightStartTime(context).split(":");
        String[] end = AppPrefs.getNightEndTime(context).split(":");
        JPushInterface.setSilenceTime(context, Integer.parseInt(start[0]), Integer.parseInt(start[1]),
                Integer.parseInt(end[0]), Integer.parseInt(end[1]));
    }

    /**
     * 推送标签：关注城市和定位城市的行政区划代码
     */
    public static void updatePushTags(Activity activity) {
        Set<String> tags = new HashSet<>();
        // The set drops a duplicate when both cities share an adcode. Null cities and blank codes
        // are skipped, so an empty set may be sent.
        for (CityEntity city : new CityEntity[]{AppPrefs.getAttentionCity(activity), AppPrefs.getLocationCity(activity)}) {
            if (city != null && !TextUtils.isEmpty(city.getAdcode())) {
                tags.add(city.getAdcode());
            }
        }
        // 1 is the sequence number that JPush returns in its tag callback.
        JPushInterface.setTags(activity, 1, tags);
    }
}
