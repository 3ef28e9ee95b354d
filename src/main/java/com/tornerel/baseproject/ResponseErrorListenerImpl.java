/*
 * Turns a Throwable from a network call into a short Chinese message that the user sees.
 * handleResponseError shows that message in a snackbar. The static helpers let callers fetch the
 * same message, or an HTTP status code, without showing anything. parseResponseError sorts errors
 * by exception type, and convertStatusCode refines HTTP errors by status.
 */
package com.tornerel.baseproject;

import android.content.Context;
import android.net.ParseException;

import com.google.gson.JsonIOException;
import com.google.gson.JsonParseException;

import timber.log.Timber;

import java.net.HttpURLConnection;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import me.jessyan.rxerrorhandler.handler.listener.ResponseErrorListener;

import org.json.JSONException;

import retrofit2.HttpException;

/**
 * desc   : error处理
 */
public class ResponseErrorListenerImpl implements ResponseErrorListener {

    @Override
    public void handleResponseError(Context context, Throwable t) {
        String msg = parseResponseError(context,t);
        com.jess.arms.utils.ArmsUtils.snackbarText(msg);
    }

    public static int getHandlerResponseErrorCode(Context context,Throwable t){
       // Errors that are not HttpException, such as timeouts or parse failures, are reported as
       // 500, so callers always get a status-like number.
       return t instanceof HttpException ? ((HttpException)t).code() : HttpURLConnection.HTTP_INTERNAL_ERROR;
    }
    public static String getHandlerResponseError(Context context,Throwable t) {
        return parseResponseError( context,t);
    }

    private static String parseResponseError(Context context,Throwable t) {
        Timber.tag("Catch-Error").d(t.getMessage());
        String msg ;
        if (t instanceof UnknownHostException) {
            msg = "网络不可用";
        } else if (t instanceof SocketTimeoutException) {
            msg = "请求网络超时";
        } else if (t instanceof SocketException) {
            msg = "网络异常";
        } else if (t instanceof HttpException) {
            HttpException httpException = (HttpException) t;
            msg = convertStatusCode(httpException);
        } else if (t instanceof JsonParseException || t instanceof ParseException || t instanceof JSONException
                || t instanceof JsonIOException) {
            msg = "数据解析错误";
        } else {
            msg = "未知错误";
        }
        return msg;
    }
    private static String convertStatusCode(HttpException httpException) {
        String msg;
        if (httpException.code() == 500) {
            msg = "服务器发生错误";
        } else if (httpException.code() == 404) {
            msg = "请求地址不存在";
        } else if (httpException.code() == 403) {
            msg = "请求被服务器拒绝";
        } else if (httpException.code() == 307) {
            msg = "请求被重定向到其他页面";
        } else {
            // Codes not listed fall back to the HTTP reason phrase, e.g. a 401 yields the server's
            // status message such as "Unauthorized".
            msg = httpException.message();
        }
        return msg;
    }
}
