/*
 * Stand-in for MVPArms (me.jessyan:arms 2.5), which no registry serves: the OkHttp interceptor that
 * lets the GlobalHttpHandler rewrite each request and read each response body.
 */
package com.jess.arms.http.log;

import com.jess.arms.http.GlobalHttpHandler;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Unlike MVPArms, whose interceptor also logs each request and response through its printer, this
 * stub does no logging and only calls the GlobalHttpHandler.
 */
public class RequestInterceptor implements Interceptor {
    private static final long MAX_BODY = 1024 * 1024;
    private final GlobalHttpHandler mHandler;

    public RequestInterceptor(GlobalHttpHandler handler) {
        mHandler = handler;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        if (mHandler == null) {
            return chain.proceed(request);
        }
        Response response = chain.proceed(mHandler.onHttpRequestBefore(chain, request));
        ResponseBody body = response.body();
        String result = body != null && isText(body.contentType()) ? response.peekBody(MAX_BODY).string() : null;
        return mHandler.onHttpResultResponse(result, chain, response);
    }

    private static boolean isText(MediaType mediaType) {
        return mediaType != null && ("text".equals(mediaType.type()) || isJson(mediaType));
    }

    public static boolean isJson(MediaType mediaType) {
        return mediaType != null && mediaType.subtype() != null
                && mediaType.subtype().toLowerCase().contains("json");
    }
}
