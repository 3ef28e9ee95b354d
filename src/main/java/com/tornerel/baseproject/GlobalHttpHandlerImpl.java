/*
 * Plugs into the MVPArms HTTP layer to stamp every outgoing request with the stored token, JSON
 * headers and a User-Agent, then inspects every JSON response afterwards. A response whose code
 * means the token has expired or the user is logged in elsewhere is turned into an AppManager
 * Message. Any other response saves the token from its "authorization" header through Setting, so
 * that the next onHttpRequestBefore call sends it. Both directions share only the token held in
 * Setting, plus the Context used to read the WebView User-Agent.
 */
package com.tornerel.baseproject;

import android.content.Context;
import android.os.Build;
import android.os.Message;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.tornerel.basefram.utils.JsonUtil;
import com.tornerel.baseproject.data.Setting;
import com.jess.arms.http.GlobalHttpHandler;
import com.jess.arms.integration.AppManager;
import com.jess.arms.http.log.RequestInterceptor;

import timber.log.Timber;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * desc   : 统一设置 Request 和处理 Response
 */
public class GlobalHttpHandlerImpl implements GlobalHttpHandler {
    private Context context;

    public GlobalHttpHandlerImpl(Context context) {
        this.context = context;
    }

    @Override
    public Response onHttpResultResponse(String httpResult, Interceptor.Chain chain, Response response) {
        try {
            // Only non-empty JSON bodies are parsed; any other body skips every check and is
            // returned unchanged.
            if (!TextUtils.isEmpty(httpResult) && RequestInterceptor.isJson(response.body().contentType())) {
                BaseResponse baseResponse = JsonUtil.fromJson(httpResult, BaseResponse.class);
                String url = response.request().url().url().toString();
                boolean isContainsToken = false;
                // 本服务与其他服务使用不同的 token 失效码
                if(url.contains(Config.BASE_URL)){
                    isContainsToken = baseResponse != null && (String.valueOf(Config.TOKEN_INVALID).equals(baseResponse.getCode()) ||
                            String.valueOf(Config.TOKEN_INVALIDI).equals(baseResponse.getCode()) ||
                            String.valueOf(Config.TOKEN_INVALID2).equals(baseResponse.getCode()));
                }else{
                    isContainsToken = baseResponse != null && String.valueOf(Config.CODE_TOKEN_TRAFFIC).equals(baseResponse.getCode());
                }
                // The Message always carries what = 997 (TOKEN_INVALID), whichever of the token
                // codes matched, so one listener covers every case.
                if (isContainsToken) {
                    Message message = new Message();
                    message.what = Config.TOKEN_INVALID;
                    AppManager.post(message);
                } else if (baseResponse != null && String.valueOf(Config.REPEAT_LOGIN).equals(baseResponse.getCode())) {
                    Message message = new Message();
                    message.what = Config.REPEAT_LOGIN;
                    AppManager.post(message);
                } else{
                    // The token is refreshed only on responses that are neither token failures nor
                    // repeat logins, so a rejected response never overwrites the stored token.
                    String token = response.header(Constants.TOKEN_KEY);
                    if (!TextUtils.isEmpty(token)) {
                        Timber.d("token updated");
                        Setting.setKeyToken(token);
                    }
                    return response;
                }
            }
        } catch (Exception e) {
            // A parse failure or a missing body is only printed; the response still passes through
            // unchanged, so a bad body never breaks the request chain.
            e.printStackTrace();
        }
        return response;
    }

    @Override
    public Request onHttpRequestBefore(Interceptor.Chain chain, Request request) {

        // Builds on chain.request(); the header() calls replace any existing values, so each
        // request carries exactly one Authorization, Content-Type and Accept header.
        Request oldRequest = chain.request();
        // 新的请求
        return oldRequest.newBuilder()
                .header("Authorization", Setting.getKeyToken())
                .header("Content-Type", "application/json")
                .header("Accept", "application/json")
                .removeHeader("User-Agent")
                .addHeader("User-Agent", getUserAgent())
                .build();
    }

    /**
     * 获取请求使用的 UA
     * @return UA
     */
    private String getUserAgent() {
        String webUserAgent = null;

        // WebSettings.getDefaultUserAgent exists from API 17 on; on older devices, or if that call
        // throws, the JVM "http.agent" property is used instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            try {
                webUserAgent = WebSettings.getDefaultUserAgent(context);
            } catch (Exception e) {
                webUserAgent = System.getProperty("http.agent");
            }
        } else {
            webUserAgent = System.getProperty("http.agent");
        }

        StringBuffer sb = new StringBuffer();
        // 遍历字符串中的所有字符
        for (int i = 0, length = webUserAgent.length(); i < length; i++) {
            char c = webUserAgent.charAt(i);
            // 对所有非可打印ASCII字符进行编码
            if (c <= '\u001f' || c >= '\u007f') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        return sb.toString();
    }
}
