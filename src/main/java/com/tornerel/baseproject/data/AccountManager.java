/*
 * Keeps the signed-in account in memory as one process-wide instance, loaded once from the JSON
 * that Setting stores in shared preferences when the instance is first built. The getters read the
 * cached Account and return a fixed default ("", 0, 22:00, 08:00 or a range index) when there is
 * no account or the field is unset. setAccount writes to preferences before it replaces the cache.
 * clearAccount blanks both the stored account and the separate token key.
 */
package com.tornerel.baseproject.data;

import android.content.Context;
import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;
import com.tornerel.basefram.utils.JsonUtil;
import com.tornerel.baseproject.data.entity.Account;

import logging.util.Logger;

public class AccountManager {

    private Account mAccount;

    private static volatile AccountManager mAccountManager;
    private static Context mContext;


    private AccountManager() {
        String accountJson = Setting.getAccount();
        // The stored JSON carries the login token, so only whether there is one is logged.
        Logger.log(TextUtils.isEmpty(accountJson) ? "no stored account" : "stored account read");
        // If there is no stored text, or parsing gives null, mAccount stays null and every getter
        // returns its logged-out default.
        if (!TextUtils.isEmpty(accountJson)) {
            Account account = JsonUtil.fromJson(accountJson, Account.class);
            if (account != null) {
                mAccount = account;
            }
        }
    }

    /**
     * Double-checked locking; the volatile field keeps other threads from seeing a half-built
     * instance. The application context is kept, so no activity stays reachable from here.
     */
    public static AccountManager getInstance(Context context) {
        // This is replaced on every call, even after the instance exists, so it always holds the
        // context from the latest caller.
        mContext = context.getApplicationContext();
        if (mAccountManager == null) {
            synchronized (AccountManager.class) {
                if (mAccountManager == null) {
                    mAccountManager = new AccountManager();
                }
            }
        }
        return mAccountManager;
    }

    public void clearAccount() {
        // Only acts when an account is cached; with none, preferences are left as they are. An
        // empty string is written rather than the key being removed, and Setting.getAccount treats
        // empty the same as absent.
        if (mAccount != null) {
            SPUtils.getInstance().put(Setting.KEY_ACCOUNT, "");
            Setting.setKeyToken("");
            mAccount = null;
        }
    }

    public Account getAccount() {
        return mAccount;
    }

    public String getBeganSleepTime() {
        // Zero counts as unset, so an account with no time stored still shows 22:00.
        if (mAccount == null || mAccount.getBeganSleepTime() == 0) {
            return "22:00";
        }
        return DateUtil.longToStr(mAccount.getBeganSleepTime(), "HH:mm");
    }

    public int getBulletinRange() {
        if (mAccount != null) {
            // Maps stored codes to positions: 0 gives 3, 2 gives 0, 300 gives 1 and 600 gives 2.
            // For example, a stored 300 returns 1. Any other code, or no account, falls through to
            // 0, the same result as code 2.
            switch (mAccount.getBulletinRange()) {
                case 0:
                    return 3;
                case 2:
                    return 0;
                case 300:
                    return 1;
                case 600:
                    return 2;
            }
        }
        return 0;
    }

    public int getEarlywarnRange() {
        // Shifts the stored value down by 3, so 3 gives 0 and 5 gives 2; anything below 3,
        // including an unset 0, gives 0.
        if (mAccount == null || mAccount.getEarlywarnRange() < 3) {
            return 0;
        }
        return mAccount.getEarlywarnRange() - 3;
    }

    public String getEndSleepTime() {
        if (mAccount == null || mAccount.getEndSleepTime() == 0) {
            return "08:00";
        }
        return DateUtil.longToStr(mAccount.getEndSleepTime(), "HH:mm");
    }


    public long getId() {
        if (mAccount == null || mAccount.getUserId() == 0) {
            return 0l;
        }
        return mAccount.getUserId();
    }

    public String getPhone() {
        if (mAccount == null || TextUtils.isEmpty(mAccount.getMobile())) {
            return "";
        }
        return mAccount.getMobile();
    }

    public String getToken() {
        if (mAccount == null || TextUtils.isEmpty(mAccount.getTokenCode())) {
            return "";
        }
        return mAccount.getTokenCode();
    }

    public long getUserId() {
        return mAccount != null ? mAccount.getUserId() : 0l;
    }

    public String getUserName() {
        if (mAccount == null || TextUtils.isEmpty(mAccount.getUserName())) {
            return "";
        }
        return mAccount.getUserName();
    }

    public boolean isLogin() {
        // Logged in means a cached account with a non-empty token; the separate KEY_TOKEN
        // preference is not read here.
        if (mAccount == null) {
            return false;
        }
        return !TextUtils.isEmpty(mAccount.getTokenCode());
    }

    public boolean isWhiteList() {
        // Only the exact value 3 counts; any other value gives false.
        return mAccount != null && mAccount.getIsWhiteList() == 3;
    }

    public void setAccount(Account account) {
        // The account carries the login token, so only its user id is logged.
        Logger.log(account == null ? "account cleared" : "account set for user " + account.getUserId());
        // Storage is written first, so the constructor restores this same account on the next
        // process start.
        Setting.setAccount(account);
        mAccount = account;
    }

}
