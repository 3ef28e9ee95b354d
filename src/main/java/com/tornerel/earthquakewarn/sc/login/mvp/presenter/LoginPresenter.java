/*
 * Drives the SMS login screen. It checks the phone and codes read from the view, runs a 60-second
 * resend countdown, and passes each model call to the base presenter's request method with an
 * integer id. Results come back through onDataOOrLSuccess, onErrorData and onMessage keyed by that
 * id: 0 is login, 1 the SMS code, 5 the privacy policy and 6 the service agreement. The
 * countdown's Disposable and the latest popup are kept in fields, so a failed send can stop the
 * timer and the dialog listeners can dismiss the popup. A successful login stores the account and
 * its settings, posts a login event and closes the page.
 */
package com.tornerel.earthquakewarn.sc.login.mvp.presenter;

import android.Manifest;
import android.text.TextUtils;

import com.tornerel.baseproject.EventBusTags;
import com.tornerel.basefram.eventbus.EventBusUtil;
import com.tornerel.baseproject.data.AccountManager;
import com.tornerel.baseproject.data.Setting;
import com.tornerel.baseproject.data.entity.Account;
import com.tornerel.baseproject.mvp.presenter.BasePresenter;
import com.tornerel.baseproject.mvp.util.RxJavaUtils;
import com.tornerel.baseproject.network.exception.ApiException;
import com.tornerel.earthquakewarn.sc.R;
import com.tornerel.earthquakewarn.sc.bean.PolicyBean;
import com.tornerel.earthquakewarn.popup.AlertPopup;
import com.tornerel.earthquakewarn.sc.policy.contract.SmsLoginModel;
import com.tornerel.earthquakewarn.sc.policy.contract.LoginView;
import com.tornerel.earthquakewarn.sc.utils.AppPrefs;
import com.tornerel.earthquakewarn.sc.utils.SystemUtils;
import com.tornerel.earthquakewarn.sc.utils.wechat.WechatShareTools;
import com.google.gson.Gson;
import com.jess.arms.utils.PermissionUtil;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 登录的presenter
 */
public class LoginPresenter extends BasePresenter<SmsLoginModel, LoginView> {

    /**
     * Both injected fields are used only by requestPermissions.
     */
    @Inject
    RxErrorHandler errorHandler;
    @Inject
    RxPermissions rxPermissions;

    /**
     * Subscription of the countdown, set in onSubscribe. It is null until the first countdown
     * starts and after cancelCountdown or a failed send disposes it.
     */
    Disposable disposable;

    /**
     * Holds only the latest privacy or agreement popup. Every listener dismisses whatever this
     * field holds at the moment it is tapped.
     */
    AlertPopup policyDialog;

    /**
     * The number read by the last sendVerifyCode call, stored before it is validated. It stays
     * empty until that method first runs.
     */
    String phone = "";

    public String getPhone(){
        return this.phone;
    }

    public LoginPresenter(SmsLoginModel model, LoginView rootView) {
        super(model, rootView);
    }

    /**
     * Requires a phone of exactly 11 characters and a non-empty captcha code. It then disables the
     * send button, shows the 60-second text, sends request 1 with the captcha uuid, and starts the
     * countdown at once without waiting for the reply. onErrorData undoes the countdown if the
     * send fails.
     */
    public void sendVerifyCode() {
        String phone = mRootView.getPhone();
        this.phone = phone;
        if (TextUtils.isEmpty(phone) || phone.length() != 11) {
            mRootView.showMessage(mRootView.getResourceString(R.string.mobile_invalid));
        } else {
            if (TextUtils.isEmpty(mRootView.getValidateCode())){
                mRootView.showMessage("请输入校验码");
                return;
            }

            mRootView.setSendCodeEnabled(false);
            setSendButtonText(mRootView.formatCountdown(R.string.sendding, 60));
            request(mModel.sendSmsCode(phone,  mRootView.getValidateCode(),mRootView.getCaptchaUuid()),1);
            startCountdown();
        }
    }

    /**
     * Emits 1 to 60, one tick per second with the first after one second, delivered to the main
     * thread through io2Main. For example, tick 1 shows 59 and tick 60 shows 0, then onComplete
     * re-enables the button with the resend text. Any earlier countdown is cancelled first, so
     * only one subscription updates the view.
     */
    private void startCountdown() {
        cancelCountdown();

        Observable.intervalRange(1, 60, 1, 1, TimeUnit.SECONDS)
                .compose(RxJavaUtils.io2Main(mRootView))
                .subscribe(new Observer<Long>() {
                    @Override
                    public void onNext(Long aLong) {
                        setSendButtonText(mRootView.formatCountdown(R.string.sendding, 60 - aLong));
                    }

                    @Override
                    public void onComplete() {
                        resetSendButton(mRootView.getResourceString(R.string.resend));
                    }

                    @Override
                    public void onError(Throwable e) {
                        resetSendButton(mRootView.getResourceString(R.string.resend));
                    }

                    @Override
                    public void onSubscribe(Disposable disposable) {
                        // Kept so cancelCountdown and onErrorData can stop the ticks. Disposing
                        // calls neither onComplete nor onError, so the button stays disabled
                        // unless the caller resets it, as onErrorData does.
                        LoginPresenter.this.disposable = disposable;
                    }
                });
    }

    /**
     * The text goes to the view's showMessage, not to a button setter.
     */
    private void setSendButtonText(String buttonText) {
        mRootView.showMessage(buttonText);
    }

    private void resetSendButton(String buttonText) {
        mRootView.setSendCodeEnabled(true);
        mRootView.showMessage(buttonText);
    }

    public void onWechatClick(int drawableRes) {
        WechatShareTools.register(mRootView.getContext());
        WechatShareTools.requestAuth();
    }

    public void requestServiceAgreement() {
        request(mModel.loadAgreement(), 6);
    }

    public void requestPrivacyPolicy() {
        request(mModel.loadPolicy(), 5);
    }

    public void login() {
        // validateInput returns true when input is invalid, so true here means return without
        // sending a request.
        if (validateInput()) return;
        request(mModel.login(mRootView.getPhone(), mRootView.getSmsCode()), 0);
    }

    /**
     * Checks, in order, for an empty phone, a phone length other than 11 and an empty SMS code. It
     * shows the first failing message and returns true; false means every check passed.
     */
    private boolean validateInput() {
        String mobile = mRootView.getPhone();
        String smsCode = mRootView.getSmsCode();
        if (TextUtils.isEmpty(mobile)) {
            mRootView.showMessage(mRootView.getResourceString(R.string.mobile_empty));
            return true;
        }

        if (mobile.length() != 11) {
            mRootView.showMessage(mRootView.getResourceString(R.string.mobile_invalid));
            return true;
        }

        if (TextUtils.isEmpty(smsCode)) {
            mRootView.showMessage(mRootView.getResourceString(R.string.validation_code_empty));
            return true;
        }
        return false;
    }

    /**
     * Asks for phone-state and external-storage-write permission. A grant is only logged. Both
     * refusal paths show the same message, and the never-ask-again path also logs the refused list
     * as JSON.
     */
    public void requestPermissions() {
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                timber.log.Timber.d("amap  onRequestPermissionSuccess", new Object[0]);
            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                mRootView.showMessage("未开启权限");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                timber.log.Timber.d(new Gson().toJson(permissions), new Object[0]);
                mRootView.showMessage("未开启权限");
            }
        }, rxPermissions, errorHandler, Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /**
     * Enables submit only when the phone and SMS code are both non-empty and the agreement is
     * accepted. The phone length is checked later, by validateInput at login.
     */
    public void updateLoginButton() {
        boolean result = !TextUtils.isEmpty(mRootView.getPhone())
                && !TextUtils.isEmpty(mRootView.getSmsCode())
                && mRootView.isAgreed();
        mRootView.setSubmitEnabled(result);
    }

    /**
     * Does nothing when no countdown exists or it is already disposed.
     */
    public void cancelCountdown() {
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
            disposable = null;
        }
    }

    /**
     * Switches on the request id. A login result is cast to Account and saved; ids 5 and 6 open a
     * popup showing the bean's content. Success for ids 1 and 2 does nothing here.
     */
    @Override
    public void onDataOOrLSuccess(int requestId, Object resultObj) {
        super.onDataOOrLSuccess(requestId, resultObj);
        switch (requestId) {
            case 0:
                Account account = (Account) resultObj;
                saveAccount(account);
                break;
            case 5:
                PolicyBean policyBean = (PolicyBean) resultObj;
                AlertPopup.AlertListener policyListener = new AlertPopup.AlertListener() {
                    @Override
                    public void onConfirm() {
                        if (policyDialog != null) {
                            policyDialog.dismiss();
                        }
                    }

                    @Override
                    public void onCancel() {
                        if (policyDialog != null) {
                            policyDialog.dismiss();
                        }
                    }
                };
                policyDialog = new AlertPopup(mRootView.getContext(), "隐私政策", policyBean.getExceptionsContent(), policyListener, true);
                policyDialog.setListener(policyListener);

                policyDialog.showAtCenter(mRootView.getActivity());

                break;
            case 6:
                PolicyBean agreement = (PolicyBean) resultObj;
                AlertPopup.AlertListener agreementListener = new AlertPopup.AlertListener() {
                    @Override
                    public void onConfirm() {
                        if (policyDialog != null) {
                            policyDialog.dismiss();
                        }
                    }

                    @Override
                    public void onCancel() {
                        if (policyDialog != null) {
                            policyDialog.dismiss();
                        }
                    }
                };
                policyDialog = new AlertPopup(mRootView.getContext(), "服务协议", agreement.getExceptionsContent(), agreementListener, true);
                policyDialog.setListener(agreementListener);

                policyDialog.showAtCenter(mRootView.getActivity());

                break;
            case 1:
                break;
            case 2:
                break;
            default:
                break;
        }
    }

    /**
     * For the SMS send (id 1) it stops the countdown inline, as cancelCountdown does, and
     * re-enables the button with the resend text. Every id then shows the error message before the
     * base handling runs.
     */
    @Override
    public void onErrorData(int requestId, ApiException ex) {
        if (requestId == 1) {
            if (null != disposable && !disposable.isDisposed()) {
                disposable.dispose();
                disposable = null;
            }
            System.out.println("dddddddddddddddddddd yyyy uuid 4 :"+this.mRootView.getCaptchaUuid());
            resetSendButton(mRootView.getResourceString(R.string.resend));
        }
        mRootView.showMessage(ex.getMessage());
        super.onErrorData(requestId, ex);
    }

    /**
     * Base handling runs first; for id 1 the view then shows the code-sent string.
     */
    @Override
    public void onMessage(int requestId, String message) {
        super.onMessage(requestId, message);
        if (requestId == 1) {
            mRootView.showMessage(mRootView.getResourceString(R.string.send_code_success));
        }
    }

    /**
     * A null account changes nothing and leaves the page open. The account is stored first because
     * the token, ranges and night times are then read back from the AccountManager. Push silence
     * is set after the night times are written; then the login event is posted and the page
     * closed.
     */
    private void saveAccount(Account account) {
        if (null != account) {
            AccountManager accountManager = AccountManager.getInstance(mRootView.getContext().getApplicationContext());
            accountManager.setAccount(account);
            Setting.setKeyToken(accountManager.getToken());
            AppPrefs.setBulletinReceiveRange(mRootView.getContext(), accountManager.getBulletinRange());
            AppPrefs.setEarthReceiveRange(mRootView.getContext(), accountManager.getEarlywarnRange());
            AppPrefs.setNightStartTime(mRootView.getContext(), accountManager.getBeganSleepTime());
            AppPrefs.setNightEndTime(mRootView.getContext(), accountManager.getEndSleepTime());
            SystemUtils.setPushSilenceTime(mRootView.getContext());
            EventBusUtil.postObject(account, "", EventBusTags.TAG_LOGIN);
            mRootView.closePage();
        }
    }
}
