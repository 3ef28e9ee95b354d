/*
 * Drives the login screen through the captcha, SMS code and login requests against the base's
 * server. It checks what is stored after a login and what the send-code button shows for bad
 * input. The server helpers captchaOf and smsSentTo give the codes the screen must be fed, so the
 * steps run in a fixed order: captcha typed, code requested, code typed, check box ticked, login
 * pressed. The last test hands WeChat responses straight to the entry activity.
 */
package com.tornerel.earthquakewarn.sc.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;
import android.widget.TextView;

import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tornerel.baseproject.data.AccountManager;
import com.tornerel.baseproject.data.Setting;
import com.tornerel.earthquakewarn.sc.AppTest;
import com.tornerel.earthquakewarn.sc.R;
import com.tornerel.earthquakewarn.sc.login.mvp.view.activity.LoginActivity;
import com.tornerel.earthquakewarn.sc.utils.AppPrefs;
import com.tornerel.earthquakewarn.sc.wxapi.WXEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LoginTest extends AppTest {

    /**
     * Sets the field's text directly, with no key events or focus changes involved.
     */
    private static void type(LoginActivity login, int id, String text) {
        ((EditText) login.findViewById(id)).setText(text);
    }

    @Test
    public void theSmsCodeSentAfterTheCaptchaLogsTheUserIn() throws Exception {
        LoginActivity login = launch(LoginActivity.class, new Intent(app, LoginActivity.class));
        type(login, R.id.et_phone, "13900000001");
        // The captcha is looked up by the uuid the screen itself holds, so the answer matches the
        // screen's request.
        type(login, R.id.et_xym, server.captchaOf(login.getCaptchaUuid()));
        login.findViewById(R.id.btn_yzm).performClick();
        idle(1500);
        // After 1.5 s the button shows a countdown starting at 59 seconds, which it does only once
        // the code request has gone through.
        assertEquals("59秒后重发", ((TextView) login.findViewById(R.id.btn_yzm)).getText().toString());

        type(login, R.id.et_yzm, server.smsSentTo("13900000001"));
        // The check box is ticked before login is pressed, with 100 ms of idling in between.
        login.findViewById(R.id.checkBox).performClick();
        idle(100);
        login.findViewById(R.id.btn_login).performClick();
        idle(1500);
        assertTrue(login.isFinishing());
        AccountManager account = AccountManager.getInstance(app);
        assertEquals("13900000001", account.getPhone());
        assertEquals(account.getToken(), Setting.getKeyToken());
        // A fresh login leaves earthquake range 2 and bulletin range 3 stored.
        assertEquals(2, AppPrefs.getEarthReceiveRange(app));
        assertEquals(3, AppPrefs.getBulletinReceiveRange(app));
        // Every line logged under the "Logger" tag is checked, so the token must appear in none of
        // them.
        for (ShadowLog.LogItem line : ShadowLog.getLogsForTag("Logger")) {
            assertFalse(line.msg.contains(account.getToken()));
        }
    }

    @Test
    public void noCodeIsSentForABadPhoneOrWithoutTheCaptcha() throws Exception {
        LoginActivity login = launch(LoginActivity.class, new Intent(app, LoginActivity.class));
        // A seven-digit number is refused at once: the message replaces the button text before any
        // idling.
        type(login, R.id.et_phone, "1390000");
        login.findViewById(R.id.btn_yzm).performClick();
        assertEquals("请输入正确的手机号", ((TextView) login.findViewById(R.id.btn_yzm)).getText().toString());
        idle(300);
        type(login, R.id.et_phone, "13900000001");
        login.findViewById(R.id.btn_yzm).performClick();
        idle(1000);
        // With a valid number but an empty captcha field, a second message shows and smsSentTo
        // returns null, so no code was recorded for that number.
        assertEquals("请输入校验码", ((TextView) login.findViewById(R.id.btn_yzm)).getText().toString());
        assertNull(server.smsSentTo("13900000001"));
    }

    @Test
    public void aWrongCaptchaIsRefusedByTheServerAndTheButtonComesBack() throws Exception {
        LoginActivity login = launch(LoginActivity.class, new Intent(app, LoginActivity.class));
        type(login, R.id.et_phone, "13900000001");
        type(login, R.id.et_xym, "nope");
        login.findViewById(R.id.btn_yzm).performClick();
        idle(1500);
        assertEquals("图形验证码错误", ((TextView) login.findViewById(R.id.btn_yzm)).getText().toString());
        // The refusal for "nope" comes back from the server, and the button is clickable again so
        // the user can retry.
        assertTrue(login.findViewById(R.id.btn_yzm).isClickable());
    }

    @Test
    public void weChatAnswersAreToldAndCloseTheirScreen() {
        // onResp is called directly on the set-up activity. A granted response gives the success
        // toast and finishes it, and a later cancelled response on the same activity gives the
        // cancel toast.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class).setup().get();
        SendAuth.Resp granted = new SendAuth.Resp();
        granted.errCode = BaseResp.ErrCode.ERR_OK;
        entry.onResp(granted);
        assertEquals(app.getString(R.string.errcode_success), ShadowToast.getTextOfLatestToast());
        assertTrue(entry.isFinishing());

        SendAuth.Resp cancelled = new SendAuth.Resp();
        cancelled.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        entry.onResp(cancelled);
        assertEquals(app.getString(R.string.errcode_cancel), ShadowToast.getTextOfLatestToast());
    }
}
