/*
 * Persists the app's settings through PrefsUtils. Each getter pairs a fixed key with a default
 * that is returned when nothing is stored, and each setter writes the same key. The popup filter
 * values (site, magnitude bounds and time bounds) go to the store named PrefsUtils.PREF_NAMES[1],
 * and clearPopupWindow removes all five together. Every other setting uses the PrefsUtils calls
 * that take no store name. City records are saved as Gson JSON strings, and the adcode, city,
 * district, province and coordinate getters each parse the stored location city again on every
 * call.
 */
package com.tornerel.earthquakewarn.sc.utils;

import android.content.Context;
import android.text.TextUtils;

import com.tornerel.baseproject.ServerHost;
import com.tornerel.baseproject.data.entity.CityEntity;
import com.google.gson.Gson;

public class AppPrefs {

    /**
     * Removes the five keys that the popup getters and setters use, so afterwards each popup
     * getter falls back to its empty-string default.
     */
    public static void clearPopupWindow(Context context) {
        PrefsUtils.removePref(context, PrefsUtils.PREF_NAMES[1], "key_popup_window_site");
        PrefsUtils.removePref(context, PrefsUtils.PREF_NAMES[1], "key_popup_window_magnitude_start");
        PrefsUtils.removePref(context, PrefsUtils.PREF_NAMES[1], "key_popup_window_magnitude_end");
        PrefsUtils.removePref(context, PrefsUtils.PREF_NAMES[1], "key_popup_window_time_start");
        PrefsUtils.removePref(context, PrefsUtils.PREF_NAMES[1], "key_popup_window_time_end");
    }

    /**
     * Written to the store without a name, which is the one getOldEarthwarnEventId reads, not the
     * popup store.
     */
    public static void setOldEarthwarnEventId(Context context, String eventID) {
        PrefsUtils.putPrefValue(context, "key_old_earthwarn_event_id", eventID);
    }

    public static String getPopupSite(Context context) {
        // The cast assumes a String was stored under this key; a value of another type makes the
        // cast throw ClassCastException.
        return (String) PrefsUtils.getPrefValue(context, PrefsUtils.PREF_NAMES[1], "key_popup_window_site", "");
    }

    public static void setPopupSite(Context context, String site) {
        PrefsUtils.putPrefValue(context, PrefsUtils.PREF_NAMES[1], "key_popup_window_site", site);
    }

    public static String getPopupMagnitudeStart(Context context) {
        return (String) PrefsUtils.getPrefValue(context, PrefsUtils.PREF_NAMES[1], "key_popup_window_magnitude_start", "");
    }

    public static String getPopupMagnitudeEnd(Context context) {
        return (String) PrefsUtils.getPrefValue(context, PrefsUtils.PREF_NAMES[1], "key_popup_window_magnitude_end", "");
    }
    public static String getPopupTimeStart(Context context) {
        return (String) PrefsUtils.getPrefValue(context, PrefsUtils.PREF_NAMES[1], "key_popup_window_time_start", "");
    }

    public static String getPopupTimeEnd(Context context) {
        return (String) PrefsUtils.getPrefValue(context, PrefsUtils.PREF_NAMES[1], "key_popup_window_time_end", "");
    }

    public static void setPopupMagnitudeStart(Context context, String magnitude) {
        PrefsUtils.putPrefValue(context, PrefsUtils.PREF_NAMES[1], "key_popup_window_magnitude_start", magnitude);
    }
    public static void setPopupMagnitudeEnd(Context context, String magnitude) {
        PrefsUtils.putPrefValue(context, PrefsUtils.PREF_NAMES[1], "key_popup_window_magnitude_end", magnitude);
    }


    public static void setPopupTimeStart(Context context, String time) {
        PrefsUtils.putPrefValue(context, PrefsUtils.PREF_NAMES[1], "key_popup_window_time_start", time);
    }
    public static void setPopupTimeEnd(Context context, String time) {
        PrefsUtils.putPrefValue(context, PrefsUtils.PREF_NAMES[1], "key_popup_window_time_end", time);
    }

    /**
     * 是否第一次运行APP
     */
    public static boolean isFirst(Context context) {
        // Defaults to true, so a fresh install reads as a first run until setFirst(context, false)
        // is stored.
        return (boolean) PrefsUtils.getPrefValue(context, "key_first", true);
    }

    public static void setFirst(Context context, boolean first) {
        PrefsUtils.putPrefValue(context, "key_first", first);
    }

    /**
     * 是否接收预警通告
     */
    public static boolean isBulletinReceiving(Context context) {
        // Defaults to true, so bulletins count as wanted until setRecBulletin stores false.
        return (boolean) PrefsUtils.getPrefValue(context, "key_rec_bulletin", true);
    }

    public static void setRecBulletin(Context context, boolean isReceiving) {
        PrefsUtils.putPrefValue(context, "key_rec_bulletin", isReceiving);
    }

    public static String getOldEarthwarnEventId(Context context) {
        return (String) PrefsUtils.getPrefValue(context, "key_old_earthwarn_event_id", "");
    }

    public static String getVersionNumber(Context context) {
        // The default is the string "0", not a number, so callers get "0" before any
        // setVersionNumber call.
        return (String) PrefsUtils.getPrefValue(context, "key_version_number", "0");
    }

    public static void setVersionNumber(Context context, String number) {
        PrefsUtils.putPrefValue(context, "key_version_number", number);
    }

    public static CityEntity getAttentionCity(Context context) {
        String cityStr = (String) PrefsUtils.getPrefValue(context, "key_attention_cityentry", "");

        // An empty string is what setAttentionCity stores for a null entity, so both a never-set
        // key and a cleared one come back as null.
        if (TextUtils.isEmpty(cityStr)) {
            return null;
        } else {
            // Builds a new CityEntity on each call from the JSON that setAttentionCity wrote with
            // Gson.
            return new Gson().fromJson(cityStr, CityEntity.class);
        }
    }

    public static void setAttentionCity(Context context, CityEntity cityEntry) {
        // Starting from "" lets a null argument clear the saved city instead of storing JSON for
        // it.
        String cityStr = "";
        if (cityEntry != null) {
            cityStr = new Gson().toJson(cityEntry);
        }
        PrefsUtils.putPrefValue(context, "key_attention_cityentry", cityStr);
    }

    public static CityEntity getLocationCity(Context context) {
        String cityStr = (String) PrefsUtils.getPrefValue(context, "key_location_cityentry", "");

        if (TextUtils.isEmpty(cityStr)) {
            return null;
        } else {
            return new Gson().fromJson(cityStr, CityEntity.class);
        }
    }

    public static String getAdcode(Context context) {
        CityEntity locationCity = getLocationCity(context);
        // Falls back to "" when no location city is saved, so callers get an empty string rather
        // than null.
        return locationCity != null ? locationCity.getAdcode() : "";
    }


    public static String getCity(Context context) {
        CityEntity locationCity = getLocationCity(context);
        return locationCity != null ? locationCity.getCity() : "";
    }

    public static String getDistrict(Context context) {
        CityEntity locationCity = getLocationCity(context);
        return locationCity != null ? locationCity.getDistrict() : "";
    }


    public static String getProvince(Context context) {
        CityEntity locationCity = getLocationCity(context);
        return locationCity != null ? locationCity.getProvince() : "";
    }

    public static double getLatitude(Context context) {
        CityEntity locationCity = getLocationCity(context);
        // With no saved location city, both coordinate getters return 0.0.
        return locationCity != null ? locationCity.getLatitude() : 0.0d;
    }

    public static double getLongitude(Context context) {
        CityEntity locationCity = getLocationCity(context);
        return locationCity != null ? locationCity.getLongitude() : 0;
    }

    public static void setLocationCity(Context context, CityEntity cityEntry) {
        String cityStr = "";
        if (cityEntry != null) {
            cityStr = new Gson().toJson(cityEntry);
        }
        // Uses the same encoding as setAttentionCity: JSON for an entity and "" for null, which
        // getLocationCity reads back as null.
        PrefsUtils.putPrefValue(context, "key_location_cityentry", cityStr);
    }

    public static String getMqttServer(Context context) {
        // Both server getters share one default built by ServerHost.of, so until a value is saved
        // the backup server equals the primary one.
        return (String) PrefsUtils.getPrefValue(context, "key_mqtt_server", ServerHost.of("tcp://203.0.113.10:1883"));
    }

    public static String getMqttServerBak(Context context) {
        return (String) PrefsUtils.getPrefValue(context, "key_mqtt_server_bak", ServerHost.of("tcp://203.0.113.10:1883"));
    }

    public static String getCommonTopic(Context context) {
        // Unlike the bulletin and warning topics, the common topic has no built-in default and
        // stays empty until setCommonTopic runs.
        return (String) PrefsUtils.getPrefValue(context, "key_common_topic", "");
    }

    public static String getBulletinTopic(Context context) {
        return (String) PrefsUtils.getPrefValue(context, "key_bulletin_topic", "scea/eewproject/eqrmsg");
    }

    public static String getWarnTopic(Context context) {
        return (String) PrefsUtils.getPrefValue(context, "key_warn_topic", "EEW/JSON/APP");
    }

    public static String getSystemType(Context context) {
        return (String) PrefsUtils.getPrefValue(context, "key_system_type", "android");
    }

    public static int getEarthReceiveRange(Context context) {
        // Stored as an int and cast back. The two ranges default to 2 here and 3 for bulletins.
        return (int) PrefsUtils.getPrefValue(context, "key_earth_receive_range", 2);
    }

    public static int getBulletinReceiveRange(Context context) {
        return (int) PrefsUtils.getPrefValue(context, "key_bulletin_receive_range", 3);
    }

    public static void setCommonTopic(Context context, String topic) {
        PrefsUtils.putPrefValue(context, "key_common_topic", topic);
    }

    public static void setWarnTopic(Context context, String topic) {
        PrefsUtils.putPrefValue(context, "key_warn_topic", topic);
    }

    public static void setBulletinTopic(Context context, String topic) {
        PrefsUtils.putPrefValue(context, "key_bulletin_topic", topic);
    }

    public static void setEarthReceiveRange(Context context, int range) {
        PrefsUtils.putPrefValue(context, "key_earth_receive_range", range);
    }

    public static void setBulletinReceiveRange(Context context, int range) {
        PrefsUtils.putPrefValue(context, "key_bulletin_receive_range", range);
    }

    public static String getNightStartTime(Context context) {
        // Times are "HH:mm" strings. The default window runs 22:00 to 08:00, so it crosses
        // midnight and the end is earlier than the start.
        return (String) PrefsUtils.getPrefValue(context, "key_night_start_time", "22:00");
    }

    public static void setNightStartTime(Context context, String time) {
        PrefsUtils.putPrefValue(context, "key_night_start_time", time);
    }

    public static String getNightEndTime(Context context) {
        return (String) PrefsUtils.getPrefValue(context, "key_night_end_time", "08:00");
    }

    public static void setNightEndTime(Context context, String time) {
        PrefsUtils.putPrefValue(context, "key_night_end_time", time);
    }
}
