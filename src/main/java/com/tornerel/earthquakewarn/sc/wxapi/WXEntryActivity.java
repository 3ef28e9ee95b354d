/*
 * Receives results from the WeChat SDK and turns each response into a short toast before closing.
 * onCreate registers through WechatShareTools and passes it the launch intent, onNewIntent does
 * the same for later intents, and the SDK reports back through onReq and onResp. A successful
 * response is posted on the event bus under the login-success tag.
 */
package com.tornerel.earthquakewarn.sc.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.tornerel.baseproject.EventBusTags;
import com.tornerel.basefram.eventbus.EventBusUtil;
import com.tornerel.earthquakewarn.sc.utils.wechat.WechatShareTools;
import com.google.gson.Gson;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;

import timber.log.Timber;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WechatShareTools.register(this);
        WechatShareTools.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replaces the stored intent so getIntent afterwards returns the newest one rather than
        // the launch intent.
        setIntent(intent);
        WechatShareTools.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
        Timber.d("onReq: " + new Gson().toJson(req), new Object[0]);
    }

    @Override
    public void onResp(BaseResp resp) {
        Timber.d("onResp: " + new Gson().toJson(resp), new Object[0]);
        // A null response returns before the toast and finish, leaving the activity open.
        if (resp == null) {
            return;
        }
        int stringId = -1;
        switch (resp.errCode) {
            case BaseResp.ErrCode.ERR_OK:
                try {
                    // Only a SendAuth.Resp survives this cast; any other successful response type
                    // throws ClassCastException and takes the catch branch with its own message.
                    EventBusUtil.postObject((SendAuth.Resp) resp, "", EventBusTags.TAG_WX_LOGIN_SUCCESS);//封装成自己的返回码
                    stringId = 2131820671;
                } catch (final Exception e) {
                    Timber.i("微信分享");
                    Timber.i(e);
                    stringId = 2131820679;
                }
                break;
            case BaseResp.ErrCode.ERR_USER_CANCEL:
                stringId = 2131820662;
                break;
            case BaseResp.ErrCode.ERR_UNSUPPORT:
                stringId = 2131820665;
                break;
            case BaseResp.ErrCode.ERR_AUTH_DENIED:
                stringId = 2131820663;
                break;
            default:
                stringId = 2131820664;
                break;
        }
        Toast.makeText(this, getResources().getString(stringId),
                Toast.LENGTH_SHORT).show();
        // Each non-null response ends the activity after its toast.
        finish();
    }
}
