/*
 * Process-wide singleton that turns an Earlywarning and the user's stored coordinates into a
 * DataProcessor through GeoCalc. The reference time is either the receive time, cached per event
 * id, the create time, or now. restoreCountdown reads the cached result and recomputes only the
 * seconds left, so the countdown keeps falling between calls.
 */
package com.tornerel.earthquakewarn.sc.mqtt;

import android.content.Context;
import android.text.TextUtils;

import com.tornerel.baseproject.data.DateUtil;
import com.tornerel.earthquakewarn.sc.bean.DataProcessor;
import com.tornerel.earthquakewarn.sc.bean.Earlywarning;
import com.tornerel.earthquakewarn.sc.utils.AppPrefs;
import com.tornerel.earthquakewarn.sc.utils.alert.GeoCalc;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * 地震波到达用户所在地（定位城市）的倒计时、距离和烈度。
 * 发布时的倒计时按预警生成时间算；实时倒计时按现在算；收到预警时算出的结果按事件保存，之后据此恢复剩余秒数
 */
public class CountdownManager {
    private static final CountdownManager INSTANCE = new CountdownManager();
    /**
     * Keyed by event id, so a later alert with the same id replaces the earlier entry. Only the
     * synchronized methods touch it.
     */
    private final Map<String, DataProcessor> countdowns = new HashMap<>();

    private CountdownManager() {
    }

    public static CountdownManager getInstance() {
        return INSTANCE;
    }

    /**
     * 收到预警时的倒计时，按事件保存
     */
    public synchronized DataProcessor createCountdown(Context context, Earlywarning earlywarning) {
        Long received = earlywarning.getReceiveTimeMs();
        // A missing or non-positive receive time falls back to the current time.
        DataProcessor processor = calculate(context, earlywarning, received != null && received > 0 ? received : System.currentTimeMillis());
        countdowns.put(earlywarning.getEventId(), processor);
        return processor;
    }

    /**
     * 已保存的倒计时此刻还剩的秒数，没有保存过时先按收到时算
     */
    public synchronized DataProcessor restoreCountdown(Context context, Earlywarning earlywarning) {
        DataProcessor saved = countdowns.get(earlywarning.getEventId());
        if (saved == null) {
            // Still under this object's lock, since synchronized is reentrant. The new result is
            // cached before it is read below.
            saved = createCountdown(context, earlywarning);
        }
        // A new object is filled so the cached entry keeps its original countdown.
        DataProcessor restored = new DataProcessor();
        restored.setDistance(saved.getDistance());
        restored.setIntensity(saved.getIntensity());
        restored.setEqArriveTime(saved.getEqArriveTime());
        restored.setLog(saved.getLog());
        // Example: arrival 12,500 ms away gives 12 seconds, because integer division truncates. An
        // arrival already passed gives 0, never a negative value.
        long left = saved.getEqArriveTime().getTime() - System.currentTimeMillis();
        restored.setCountdown(left > 0 ? (int) (left / 1000) : 0);
        return restored;
    }

    /**
     * 预警发布时（生成时间）的倒计时
     */
    public DataProcessor createDataProcessor(Context context, Earlywarning earlywarning) {
        // The create time is the reference here. If it is absent or unreadable, now is used.
        // Nothing is cached.
        return calculate(context, earlywarning, timeOf(earlywarning.getCreateTime(), System.currentTimeMillis()));
    }

    public DataProcessor getDataProcessor(Context context, Earlywarning earlywarning) {
        // Same result as createDataProcessor. Nothing is cached.
        return createDataProcessor(context, earlywarning);
    }

    /**
     * 从现在起的倒计时
     */
    public DataProcessor process(Context context, Earlywarning earlywarning) {
        return calculate(context, earlywarning);
    }

    public DataProcessor calculate(Context context, Earlywarning earlywarning) {
        return calculate(context, earlywarning, System.currentTimeMillis());
    }

    private DataProcessor calculate(Context context, Earlywarning earlywarning, long receivedMs) {
        // A missing magnitude is passed as 0 instead of failing on unboxing.
        double magnitude = earlywarning.getMagnitude() == null ? 0 : earlywarning.getMagnitude();
        // An unreadable shock time falls back to the reference time itself, so both dates can be
        // equal.
        return GeoCalc.buildAlertInfo(earlywarning.getLongitude(), earlywarning.getLatitude(),
                AppPrefs.getLongitude(context), AppPrefs.getLatitude(context), magnitude,
                new Date(timeOf(earlywarning.getShockTime(), receivedMs)), new Date(receivedMs));
    }

    /**
     * 毫秒数的字符串或 yyyy-MM-dd HH:mm:ss；都不是时取默认值
     */
    private static long timeOf(String time, long defaultMs) {
        if (TextUtils.isEmpty(time)) {
            return defaultMs;
        }
        try {
            // A string of digits is taken as milliseconds since the epoch, as is.
            return Long.parseLong(time);
        } catch (NumberFormatException e) {
            // Non-numeric text goes to the date parser, and a null result gives the default.
            Date date = DateUtil.dateFormat("", time);
            return date == null ? defaultMs : date.getTime();
        }
    }
}
