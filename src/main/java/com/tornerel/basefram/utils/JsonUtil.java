/*
 * Wraps Gson and org.json so that parse and serialize failures are logged and turned into null, an
 * empty string or an empty JSONArray instead of being thrown.
 */
package com.tornerel.basefram.utils;

import com.google.gson.Gson;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;

import org.json.JSONArray;

public class JsonUtil {

    public static <T> T fromJson(String jsonString, Class<T> cls) {
        T result = null;
        try {
            Gson gson = new Gson();
            result = gson.fromJson(jsonString, cls);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Takes a Type so that generic targets such as a typed List can be read.
     */
    public static <T> T fromJson(String jsonString, Type typeToken){
        T result = null;
        try {
            Gson gson = new Gson();
            result = gson.fromJson(jsonString, typeToken);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    public static String getJsonStringValueAsObject(String json, String key) {
        String result = "";
        try {
            JsonParser parser = new JsonParser();
            // A missing key makes get return null, and the exception that follows is caught, so
            // the result is "". A non-primitive value fails in getAsString and also gives "".
            result = parser.parse(json).getAsJsonObject().get(key).getAsString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result == null ? "" : result;
    }

    public static JSONArray toJSONArray(String params) {
        JSONArray result = null;
        try {
            result = new JSONArray(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Invalid input gives an empty array, never null.
        return result == null ? new JSONArray() : result;
    }

    public static String toJson(Object obj) {
        Gson gson = new Gson();
        String result = "";
        try {
            result = gson.toJson(obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result == null ? "" : result;
    }

}
