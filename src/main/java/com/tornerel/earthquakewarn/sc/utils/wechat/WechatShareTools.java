/*
 * Wraps the WeChat SDK behind one shared IWXAPI instance. register must create that instance
 * before handleIntent, requestAuth or shareWebpage run, because those methods use the field
 * directly; shareApp calls register itself. Both share methods build a WXMediaMessage and pass it
 * to send, which wraps it in a request aimed at the chosen scene.
 */
package com.tornerel.earthquakewarn.sc.utils.wechat;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXTextObject;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tornerel.baseproject.Constants;
import com.tornerel.earthquakewarn.sc.R;

/**
 * 微信开放平台：注册应用、处理微信回调、授权登录和分享
 */
public class WechatShareTools {

    /**
     * 分享到：好友会话
     */
    public enum SharePlace {
        Friend(SendMessageToWX.Req.WXSceneSession);

        private final int scene;

        SharePlace(int scene) {
            this.scene = scene;
        }
    }

    /**
     * Created once per process by register from the application context, then reused by every
     * later call.
     */
    private static IWXAPI api;

    public static void register(Context context) {
        // Later calls skip both the creation and registerApp.
        if (api == null) {
            api = WXAPIFactory.createWXAPI(context.getApplicationContext(), Constants.WX_APP_ID, true);
            api.registerApp(Constants.WX_APP_ID);
        }
    }

    public static void handleIntent(Intent intent, IWXAPIEventHandler handler) {
        // Passes the SDK's entry intent on, so the handler receives the request or response it
        // carries.
        api.handleIntent(intent, handler);
    }

    /**
     * 请求微信授权登录，结果由 WXEntryActivity 收到
     */
    public static boolean requestAuth() {
        SendAuth.Req req = new SendAuth.Req();
        req.scope = "snsapi_userinfo";
        req.state = "earthquake_warn_login";
        // Returns whether the SDK accepted the request to send, not whether the user granted the
        // authorisation.
        return api.sendReq(req);
    }

    /**
     * 把应用推荐给微信好友
     */
    public static boolean shareApp(Context context) {
        register(context);
        String text = context.getString(R.string.share_app_text, context.getString(R.string.app_name));
        WXTextObject textObject = new WXTextObject(text);
        WXMediaMessage message = new WXMediaMessage(textObject);
        message.description = text;
        return send(message, SharePlace.Friend);
    }

    public static boolean shareWebpage(WechatShareModel model, SharePlace place) {
        WXWebpageObject webpage = new WXWebpageObject(model.getUrl());
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = model.getTitle();
        message.description = model.getDescription();
        // Any thumbnail that is not a Bitmap, including null, is sent without an image.
        if (model.getThumb() instanceof Bitmap) {
            message.setThumbImage((Bitmap) model.getThumb());
        }
        return send(message, place);
    }

    private static boolean send(WXMediaMessage message, SharePlace place) {
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction is the current time in milliseconds, which lets a response be matched to
        // its request.
        req.transaction = String.valueOf(System.currentTimeMillis());
        req.message = message;
        req.scene = place.scene;
        return api.sendReq(req);
    }
}
