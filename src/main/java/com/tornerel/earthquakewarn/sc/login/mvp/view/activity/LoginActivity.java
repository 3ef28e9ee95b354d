/*
 * Login screen where the user signs in with a phone number, an SMS code and an image code. The
 * activity collects input, loads the image code through Glide keyed by uuid, and forwards clicks
 * and text edits to LoginPresenter. The presenter calls back through the LoginView methods at the
 * bottom to read fields, toggle buttons and show text. The send-code button's clickable flag is
 * shared state: the presenter sets it through setSendCodeEnabled, and the phone watcher reads and
 * restores it. On every resume, setupAgreementText makes two ranges of tvService tappable.
 */
package com.tornerel.earthquakewarn.sc.login.mvp.view.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.tornerel.baseproject.R;
import com.tornerel.baseproject.ServerHost;
import com.tornerel.baseproject.mvp.activity.BaseExtendableActivity;
import com.tornerel.earthquakewarn.sc.di.component2.DaggerLoginComponent;
import com.tornerel.earthquakewarn.sc.di.module2.LoginModule;
import com.tornerel.earthquakewarn.sc.policy.contract.LoginView;
import com.tornerel.earthquakewarn.sc.login.mvp.presenter.LoginPresenter;
import com.tornerel.earthquakewarn.sc.utils.SystemUtils;

/**
 * Login screen with three inputs: etPhone, etYzm (returned by getSmsCode) and etXym (returned by
 * getValidateCode). The image in ivXym is requested with uuid, and getCaptchaUuid returns that same
 * uuid.
 */
public class LoginActivity extends BaseExtendableActivity<LoginPresenter> implements LoginView {

    @BindView(R.id.toolbar_left_img)
    ImageView toolbarLeftImg;//左侧的图片按钮
    @BindView(R.id.et_phone)
    EditText etPhone;
    @BindView(R.id.et_yzm)
    EditText etYzm;
    @BindView(R.id.btn_yzm)
    Button btnYzm;
    @BindView(R.id.btn_login)
    Button btnLogin;
    @BindView(R.id.btn_wechat)
    ImageView btnWechat;
    @BindView(R.id.et_xym)
    EditText etXym;
    @BindView(R.id.iv_xym)
    ImageView ivXym;
    @BindView(R.id.checkBox)
    CheckBox checkBox;
    @BindView(R.id.tv_service)
    TextView tvService;

    /**
     * Replaced on every image refresh. Since getCaptchaUuid hands out the current value, a typed image
     * code only pairs with the most recently loaded image.
     */
    String uuid;

    /**
     * Plain intent with no extras, and the target screen reads nothing from it.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    /**
     * Memory and disk caching are both off, so every call fetches the image from the network
     * instead of reusing a copy under the same URL. fallback is used when url is null and error
     * when the load fails, and centerCrop fills the target.
     */
    public static void loadImage(Context context, ImageView target, String url, int placeId, int errId) {
        RequestOptions options = new RequestOptions()
                .error(errId)
                .fallback(placeId)
                //禁止Glide缓存
                .skipMemoryCache(true)
                //禁止DiskCacheStrategy缓存
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                //禁止过度动画
                .dontAnimate()
                .centerCrop();
        //加载图片
        Glide.with(context)
                .load(url)
                .apply(options)
                .into(target);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs the generated LoginActivity_ViewBinding, which fills the @BindView fields and wires
        // the click handler.
        ButterKnife.bind(this);
    }


    @Override
    public void initData(Bundle savedInstanceState) {
        mPresenter.requestPermissions();
        // The uuid is set before the URL is built, so the first image shown and getCaptchaUuid
        // agree.
        uuid = SystemUtils.generateUuid();
        System.out.println("dddddddddddddddddddd yyyy uuid 1 :" + uuid);
        loadImage(getContext(), ivXym, ServerHost.of("http://203.0.113.10:8002/api/common/getValidateCode?uuid=" + uuid), 2131623953, 2131623952);
        // Turning off long-press removes the text selection and paste menu, so all three fields
        // must be typed.
        etPhone.setLongClickable(false);
        etYzm.setLongClickable(false);
        etXym.setLongClickable(false);

        etPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                Log.e("showLogin", s.toString());
                // Runs on every edit before the length check, so the login button state follows
                // partial input too.
                mPresenter.updateLoginButton();
                try {
                    // Example: a code is sent to 13800000000, so btnYzm is unclickable during the
                    // countdown. If the user retypes a different 11-digit number, it no longer
                    // equals mPresenter.getPhone(). The countdown is then cancelled, the button
                    // becomes clickable again, and its text is set through showMessage. Lengths
                    // other than 11 never reach this check.
                    if (!TextUtils.isEmpty(s.toString()) && s.toString().length() == 11) {
                        //输入的手机号与发送验证码用的手机号不一致且验证码按钮不可点击时，取消倒数并恢复按钮
                        if (s.toString().equals(mPresenter.getPhone()) || btnYzm.isClickable()) {
                            //什么都不做
                        } else {
                            mPresenter.cancelCountdown();
                            btnYzm.setClickable(true);
                            showMessage(getResourceString(2131820666));
                        }
                    }
                } catch (Exception e) {
                    // Any exception is printed and dropped, so a failing presenter call cannot
                    // escape the text watcher.
                    e.printStackTrace();
                }
            }
        });

        etYzm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Only the login button is re-evaluated here, because the SMS code has no
                // countdown rule.
                mPresenter.updateLoginButton();
            }
        });


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick({R.id.toolbar_left_img, R.id.iv_xym, R.id.btn_yzm, R.id.btn_login, R.id.btn_wechat,R.id.checkBox})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.toolbar_left_img:
                onBackPressed();
                break;
            case R.id.btn_yzm:
                mPresenter.sendVerifyCode();
                break;
            case R.id.btn_login:
                mPresenter.login();
                break;
            case R.id.btn_wechat:
                // The presenter receives the fixed argument 1 for this button.
                mPresenter.onWechatClick(1);
                break;

            case R.id.iv_xym:
                // A tap issues a new uuid and reloads, so a code typed for the old image no longer
                // pairs with getCaptchaUuid.
                uuid = SystemUtils.generateUuid();
                System.out.println("dddddddddddddddddddd yyyy uuid 3 :" + uuid);
                LoginActivity.loadImage(getContext(), ivXym, ServerHost.of("http://203.0.113.10:8002/api/common/getValidateCode?uuid=" + uuid), 2131623953, 2131623952);
                break;
            // isAgreed reads this checkbox, so each toggle re-evaluates the login button.
            case R.id.checkBox:
                mPresenter.updateLoginButton();
                break;
        }
    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return 2131492904;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume. Because getText().toString() drops the spans set last time, they
        // are rebuilt once each time and do not pile up.
        setupAgreementText();
    }

    @Override
    public void setupActivityComponent(com.jess.arms.di.component.AppComponent appComponent) {
        // Builds the login component with a LoginModule around this activity as the view, then
        // injects this activity.
        DaggerLoginComponent.builder()
                .appComponent(appComponent)
                .loginModule(new LoginModule(this))
                .build()
                .inject(this);
    }

    @Override
    public void viewClick(View view) {

    }

    @Override
    public void showMessage(String msg) {
        // Text goes onto btnYzm, not into a toast, so any presenter message replaces the button's
        // label.
        btnYzm.setText(msg);
    }

    public void setupAgreementText() {
        // The spans are placed by fixed character offsets into the trimmed text. If that text is
        // shorter than 21 characters, setSpan throws IndexOutOfBoundsException.
        SpannableString spannableString = new SpannableString(tvService.getText().toString().trim());
        ClickableSpan userServiceSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                mPresenter.requestServiceAgreement();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
            }
        };
        ClickableSpan servicePolicySpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                mPresenter.requestPrivacyPolicy();
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
            }
        };
        // Characters 12 to 15 request the service agreement, and characters 17 to 20 request the
        // privacy policy. Character 16 is not clickable.
        spannableString.setSpan(userServiceSpan, 12, 16, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(servicePolicySpan, 17, 21, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod, taps on the TextView would not reach the ClickableSpans.
        tvService.setMovementMethod(LinkMovementMethod.getInstance());
        tvService.setText(spannableString);
    }


    @Override
    public String getResourceString(int stringId) {
        return  com.jess.arms.utils.ArmsUtils.getString(getApplicationContext(), stringId);
    }

    @Override
    public String formatCountdown(int formatStringId, long millisUntilFinished) {
        // The remaining milliseconds become the single format argument of the given string
        // resource.
        return getString(formatStringId, millisUntilFinished);
    }

    @Override
    public String getPhone() {

        return etPhone.getText().toString().trim();
    }

    @Override
    public String getValidateCode() {
        return etXym.getText().toString().trim();
    }

    @Override
    public String getSmsCode() {
        return etYzm.getText().toString().trim();
    }

    @Override
    public String getCaptchaUuid() {
        return uuid;
    }

    @Override
    public boolean isAgreed() {
        return checkBox.isChecked();
    }

    // 交由框架接口的默认实现
    @Override
    public void hideLoading() {
    }

    // 交由框架接口的默认实现
    @Override
    public void showLoading() {
    }

    @Override
    public void setSendCodeEnabled(boolean enabled) {
        // Only clickability changes, so the button keeps its look. The phone watcher's isClickable
        // check depends on this flag.
        btnYzm.setClickable(enabled);
    }

    @Override
    public void setSubmitEnabled(boolean enabled) {
        // Unlike the send-code button, the login button uses the enabled state, which also changes
        // how it is drawn.
        btnLogin.setEnabled(enabled);

    }

    @Override
    public void closePage() {
        finish();
    }

    @Override
    public void showToast(String msg) {
        ToastUtils.showShort(msg);
    }

    @Override
    public Activity getActivity() {
        return this;
    }


    @Override
    public Context getContext() {
        return this;
    }
}
