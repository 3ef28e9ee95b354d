/*
 * Drives the account screen. It asks the AccountModel for account deletion, the agreement and
 * privacy texts, and fresh account data through the base-class request() with one of four request
 * codes, and handles the results by switching on that code in onDataSuccess and onDataOOrLSuccess.
 * Version checks and test warnings subscribe directly, using an ErrorHandleSubscriber built with
 * mErrorHandler. Both policy texts share one popup field, so only one can be open at a time. The
 * current account is read from and saved to AccountManager.
 */
package com.tornerel.earthquakewarn.sc.main.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;
import android.view.Gravity;

import androidx.fragment.app.FragmentActivity;

import com.blankj.utilcode.util.ToastUtils;
import com.tornerel.baseproject.EventBusTags;
import com.tornerel.basefram.eventbus.EventBusUtil;
import com.tornerel.basefram.utils.APKUtils;
import com.tornerel.baseproject.BaseResponse;
import com.tornerel.baseproject.data.AccountManager;
import com.tornerel.baseproject.data.entity.Account;
import com.tornerel.baseproject.data.entity.Version;
import com.tornerel.baseproject.mvp.presenter.BasePresenter;
import com.tornerel.baseproject.widget.AppUpdateDialog;
import com.tornerel.earthquakewarn.sc.bean.PolicyBean;
import com.tornerel.earthquakewarn.sc.contract2.AccountModel;
import com.tornerel.earthquakewarn.sc.contract2.MineView;
import com.tornerel.earthquakewarn.popup.AlertPopup;
import com.tornerel.earthquakewarn.sc.mqtt.PushPayload;
import com.tornerel.earthquakewarn.sc.utils.SystemUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

import timber.log.Timber;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class MinePresenter extends BasePresenter<AccountModel, MineView> {
    /**
     * This handler is passed to each ErrorHandleSubscriber in checkUpdate and sendTestWarning.
     */
    RxErrorHandler mErrorHandler;
    Application mApplication;
    ImageLoader mImageLoader;
    AppManager mAppManager;
    /**
     * Holds the popup currently showing either the agreement or the privacy text. It is null when
     * none is open, which lets a new one be created.
     */
    AlertPopup mPolicyPopup;

    /**
     * Request codes 1 to 4 tag each request() call. The result handlers below switch on the same
     * values, so the codes must stay distinct.
     */
    public static final int RQ_PRIVACY_POLICY = 0x001;
    public static final int RQ_POLICY = 0x002;
    public static final int RQ_ACCOUNT_LOG_OUT = 0x003;
    public static final int RQ_MINE_INFO = 0x004;


    public MinePresenter(AccountModel model, MineView rootView) {
        super(model, rootView);
    }

    /**
     * 账户注销
     */
    public void cancelAccount() {
        HashMap<String, Object> map = new HashMap<>();
        // The phone number comes from the locally stored account, not from the view.
        String phone = AccountManager.getInstance(mRootView.getContext()).getPhone();
        // A null or empty phone stops here with a toast, so no deletion request is sent.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("手机号信息为空");
            return;
        }
        map.put("mobile", phone);
        // Results tagged RQ_ACCOUNT_LOG_OUT have a case in both onDataSuccess and
        // onDataOOrLSuccess below.
        request(mModel.deleteAccount(map), RQ_ACCOUNT_LOG_OUT);
    }

    /**
     * 服务协议
     */
    public void loadServiceAgreement() {
        request(mModel.getAgreement(), RQ_POLICY);
    }

    /**
     * 隐私政策
     */

    public void loadPrivacyPolicy() {
        request(mModel.getPolicy(), RQ_PRIVACY_POLICY);
    }

    /**
     * 信息更新
     */

    public void refreshAccount() {
        HashMap<String, Object> map = new HashMap<>();
        // Unlike cancelAccount, this sends the stored id without an empty check.
        map.put("userId", AccountManager.getInstance(mRootView.getContext()).getId());
        request(mModel.getAccount(map), RQ_MINE_INFO);
    }

    /**
     * 检查更新
     */
    public void checkUpdate() {
         // The version request is subscribed on the io scheduler, and its result is delivered on
         // the main thread, where the view is updated.
         mModel.getVersion().subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(new Consumer<Disposable>() {
                    @Override
                    public void accept(Disposable disposable) throws Exception {
                        // Hands the disposable to addDispose, then shows a checking label while
                        // the request is pending.
                        addDispose(disposable);
                        mRootView.showVersion("检测更新...");
                    }
                })
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // doFinally runs on success, error or disposal, and each time resets the
                        // label to the view's own version text.
                        mRootView.showVersion(mRootView.getVersion());
                    }

                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Version>>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse<Version> baseResp) {
                        Version response = baseResp.getData();
                        // A response with null data shows nothing beyond the doFinally label
                        // reset.
                        if (response != null) {
                            // An update is offered only when the installed version code is
                            // strictly lower. For example, installed 12 against server 13 opens
                            // the dialog, while 13 against 13 reports the latest version.
                            if (APKUtils.getInstance(mRootView.getContext().getApplicationContext()).getApkVersionCode() < response.getVersionCode()) {
                                // The cast requires the view's context to be a FragmentActivity;
                                // any other context throws ClassCastException.
                                AppUpdateDialog dialog = new AppUpdateDialog((FragmentActivity) mRootView.getContext(),response);
                                dialog.showAtLocation(mRootView.getActivity().getWindow().getDecorView(), Gravity.CENTER,0,0);
                                mRootView.showVersion("发现新版本 "+response.getVersionName());
                            } else {
                                mRootView.showMessage("已经是最新版本");
                            }
                        }
                    }
                });
    }

    /**
     * 发送测试预警
     */
    public  void sendTestWarning(){
        mRootView.showProgress();
        // The message id is "drill_sb_" followed by getRandomString(8). The same id goes into the
        // event bus payload and the later server call, so both carry one id.
        String msgId =new StringBuffer("drill_sb_").append(SystemUtils.getRandomString(8)).toString();
        PushPayload payload = new PushPayload(3,  msgId);
        // The payload is posted on the event bus with the TAG_CHAGNE_TOPICK tag before any network
        // call is made.
        EventBusUtil.postObject(payload,"",EventBusTags.TAG_CHAGNE_TOPICK);

        // The server call starts only after a three-second timer fires, so the event bus post
        // above always comes first.
        Observable.timer(3, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .flatMap(new Function<Long, Observable<BaseResponse>>() {
                    @Override
                    public Observable<BaseResponse> apply(Long aLong) throws Exception {
                        // flatMap replaces the timer tick with the model's sendTestWarning
                        // request, using the id built above.
                        return mModel.sendTestWarning(msgId);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(mErrorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        mRootView.hideProgress();
                        // The success message shows only for a success code; the response message
                        // is logged either way.
                        if (response.isSuccessCode()) {
                            mRootView.showMessage("测试预警已发送，请稍等...");
                        }
                        Timber.d("" + response.getMsg());
                    }
                });

    }


    @Override
    public void onDataSuccess(int requestCode, BaseResponse response) {
        // Only RQ_ACCOUNT_LOG_OUT is handled here; any other code has no effect in this method.
        switch (requestCode) {
            case RQ_ACCOUNT_LOG_OUT:
                String result = response.getMsg();
                // Logout counts as done only when the message is exactly "success". Any other
                // text, or null, leaves the view unchanged.
                if ("success".equals(result)) {
                    mRootView.showLoggedOut();
                    mRootView.showMessage("账号注销成功");
                    mRootView.dismissConfirm();

                }
                break;
        }
    }

    @Override
    public void onDataOOrLSuccess(int requestCode, Object response) {
        switch (requestCode) {
            case RQ_POLICY:
                // For this code the response must be a PolicyBean, otherwise the cast throws.
                final PolicyBean policyInfo = (PolicyBean) response;
                // If a policy popup is already open, the new text is dropped rather than replacing
                // the open one.
                if (mPolicyPopup != null && mPolicyPopup.isShowing()){
                    return;
                }
                // Confirm and cancel both dismiss the popup and clear mPolicyPopup, so the next
                // request can open a popup again.
                AlertPopup.AlertListener listener = new AlertPopup.AlertListener() {
                    @Override
                    public void onConfirm() {
                        if (mPolicyPopup != null) {
                            mPolicyPopup.dismiss();
                            mPolicyPopup = null;
                        }
                    }

                    @Override
                    public void onCancel() {
                        if (mPolicyPopup != null) {
                            mPolicyPopup.dismiss();
                            mPolicyPopup = null;
                        }
                    }
                };
                mPolicyPopup = new AlertPopup(mRootView.getContext(), "服务协议", policyInfo.getExceptionsContent(), listener, true);
                mPolicyPopup.setListener(listener);
                mPolicyPopup.showAtCenter(mRootView.getActivity());
                break;

            case RQ_ACCOUNT_LOG_OUT:
                // In this handler, logout is shown without checking the message, unlike
                // onDataSuccess.
                mRootView.showLoggedOut();
                break;
            case RQ_PRIVACY_POLICY:
                final PolicyBean privacyPolicy = (PolicyBean) response;
                // This is the same single-popup guard as RQ_POLICY. Because both cases share
                // mPolicyPopup, an open agreement also blocks the privacy text.
                if (mPolicyPopup != null && mPolicyPopup.isShowing()){
                    return;
                }
                AlertPopup.AlertListener privacyListener = new AlertPopup.AlertListener() {
                    @Override
                    public void onConfirm() {
                        if (mPolicyPopup != null) {
                            mPolicyPopup.dismiss();
                            mPolicyPopup = null;
                        }
                    }

                    @Override
                    public void onCancel() {
                        if (mPolicyPopup != null) {
                            mPolicyPopup.dismiss();
                            mPolicyPopup = null;
                        }
                    }
                };
                // Same popup setup as RQ_POLICY, with the privacy title and its own listener.
                mPolicyPopup = new AlertPopup(mRootView.getContext(), "隐私政策", privacyPolicy.getExceptionsContent(), privacyListener, true);
                mPolicyPopup.setListener(privacyListener);
                mPolicyPopup.showAtCenter(mRootView.getActivity());
                break;
            case RQ_MINE_INFO:
                //保存到本地
                AccountManager.getInstance(mRootView.getContext()).setAccount((Account) response);
                // The view gets the account read back from AccountManager after saving, not the
                // raw response object.
                mRootView.showAccount(AccountManager.getInstance(mRootView.getContext()).getAccount());
                break;
            default:
                break;
        }
    }
}
