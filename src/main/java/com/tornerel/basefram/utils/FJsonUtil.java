/*
 * Wraps fastjson parsing and serialization so that most malformed input gives an empty list, null
 * or an empty string instead of an exception. getString uses org.json instead to read one key from
 * the first element of an array.
 */
package com.tornerel.basefram.utils;

import com.alibaba.fastjson.JSONException;
import com.alibaba.fastjson.JSONObject;
import com.alibaba.fastjson.JSON;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public class FJsonUtil {
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static <T> ArrayList<T> getArrayList(String jsonString, Class<T> cls) {
        try {
            ArrayList list = (ArrayList) JSON.parseArray(jsonString, cls);
            if (list == null) {
                return new ArrayList<T>();
            } else {
                return list;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return new ArrayList<T>();
        }
    }

    /**
     * Unlike getArrayList, this lets a JSONException propagate to the caller.
     */
    public static <T> ArrayList<T> getArrayListUnHandler(String str, Class<T> cls) {
        ArrayList list = (ArrayList) JSON.parseArray(str, cls);
        return list == null ? new ArrayList<>() : list;
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static <T> List<T> getList(String jsonString, Class<T> cls) {
        try {
            ArrayList list = (ArrayList) JSON.parseArray(jsonString, cls);
            if (list == null) {
                return new ArrayList<T>();
            } else {
                return list;
            }
        } catch (JSONException e) {
            e.printStackTrace();
            return new ArrayList<T>();
        }
    }

    /**
     * Catches any Exception, not just JSONException, and returns null.
     */
    public static JSONObject getObject(String jsonString) {
        try {
            return JSON.parseObject(jsonString);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Only a JSONException is caught, and it leads to null.
     */
    public static <T> T getObject(String jsonString, Class<T> cls) {
        try {
            return JSON.parseObject(jsonString, cls);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String getString(String jsonArray, String key) {
        try {
            // An empty array or a missing key throws org.json.JSONException, which gives "".
            return new JSONArray(jsonArray).getJSONObject(0).getString(key);
        } catch (org.json.JSONException e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String toJSON(Object object) {
        String jsonString = "";
        try {
            jsonString = JSON.toJSON(object).toString();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonString;
    }


}
