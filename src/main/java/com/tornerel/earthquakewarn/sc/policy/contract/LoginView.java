/*
 * Declares what the SMS login page's view gives its caller: the entered phone number and codes,
 * the captcha uuid and the agreement state, plus hooks to toggle both buttons, show toasts and
 * close the page.
 */
package com.tornerel.earthquakewarn.sc.policy.contract;

import android.app.Activity;

import com.tornerel.baseproject.mvp.view.BaseView;

/**
 * 短信登录页
 */
public interface LoginView extends BaseView {
    String getResourceString(int stringId);

    /**
     * Builds display text from a format string resource id and the remaining milliseconds.
     */
    String formatCountdown(int formatStringId, long millisUntilFinished);

    String getPhone();

    /**
     * 图形验证码
     */
    String getValidateCode();

    /**
     * 短信验证码
     */
    String getSmsCode();

    /**
     * 图形验证码对应的 uuid
     */
    String getCaptchaUuid();

    boolean isAgreed();

    void setSendCodeEnabled(boolean enabled);

    void setSubmitEnabled(boolean enabled);

    void closePage();

    void showToast(String msg);

    Activity getActivity();
}
