/*
 * Stand-in for RetrofitUrlManager (me.jessyan:retrofit-url-manager 1.4), which no registry serves:
 * the base URL in advanced mode. The app registers no other domain, so requests go out to the base
 * URL unchanged.
 */
package me.jessyan.retrofiturlmanager;

import okhttp3.OkHttpClient;

public final class RetrofitUrlManager {
    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();
    private String mBaseUrl;

    private RetrofitUrlManager() {
    }

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public void startAdvancedModel(String baseUrl) {
        mBaseUrl = baseUrl;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder;
    }
}
