/*
 * Static wrappers over the default SPUtils preferences store, with one key for each setting. The
 * readers return a default ("" or true) when their key is absent. The account is kept as JSON
 * text, which AccountManager parses back into an Account.
 */
package com.tornerel.baseproject.data;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.tornerel.basefram.utils.JsonUtil;
import com.tornerel.baseproject.data.entity.Account;

public class Setting {

    //Global SharePreferences
    public static final String KEY_ACCOUNT = "key_account";
    public static final String KEY_FIRST = "key_first";
    public static final String KEY_TOKEN = "key_token";


    public static String getAccount() {
        return SPUtils.getInstance().getString(KEY_ACCOUNT, "");
    }

    public static String getKeyToken() {
        return SPUtils.getInstance().getString(KEY_TOKEN, "");
    }

    public static boolean isFirst() {
        // Defaults to true, so a fresh install reads as a first launch until setFirst(false) is
        // stored.
        return SPUtils.getInstance().getBoolean(KEY_FIRST, true);
    }

    public static void setAccount(Account account) {
        SPUtils.getInstance().put(KEY_ACCOUNT, JsonUtil.toJson(account));
    }
    public static void setFirst(boolean isFirst) {
        SPUtils.getInstance().put(KEY_FIRST, isFirst);
    }

    public static void setKeyToken(String token) {
        // A null token is stored as "", so getKeyToken never returns null.
        SPUtils.getInstance().put(KEY_TOKEN, TextUtils.isEmpty(token) ? "" : token);
    }


}
