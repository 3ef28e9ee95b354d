/*
 * Runs the main screen's startup work. On ON_CREATE it starts the MQTT connection service and
 * schedules an alarm that restarts it, asks for the latest version, sets the push silence time and
 * begins a ten-minute check that restarts the service if it has stopped. Server results come back
 * through onDataOOrLSuccess keyed by request tag: the version tag may open an update dialog, tag 2
 * shows the service agreement and tag 1 the privacy policy. Accepting the agreement requests the
 * policy, and declining either one kills the process.
 */
package com.tornerel.earthquakewarn.sc.main.mvp.presenter;

import android.Manifest;
import android.app.AlarmManager;
import android.app.Application;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.util.Log;
import android.view.Gravity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.tornerel.basefram.utils.APKUtils;
import com.tornerel.basefram.utils.ConfigUtils;
import com.tornerel.baseproject.data.entity.Version;
import com.tornerel.baseproject.mvp.presenter.BasePresenter;
import com.tornerel.baseproject.network.exception.ApiException;
import com.tornerel.baseproject.widget.AppUpdateDialog;
import com.tornerel.earthquakewarn.sc.R;
import com.tornerel.earthquakewarn.sc.bean.PolicyBean;
import com.tornerel.earthquakewarn.sc.contract2.AppModel;
import com.tornerel.earthquakewarn.sc.contract2.MainView;
import com.tornerel.earthquakewarn.popup.AlertPopup;
import com.tornerel.earthquakewarn.popup.InstructionsPopup;
import com.tornerel.earthquakewarn.sc.mqtt.MqttConnService;
import com.tornerel.earthquakewarn.sc.service.LocationService;
import com.tornerel.earthquakewarn.sc.utils.AppPrefs;
import com.tornerel.earthquakewarn.sc.utils.SystemUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import org.zhx.common.bgstart.library.api.PermissionLisenter;
import org.zhx.common.bgstart.library.impl.BgStart;

public class MainPresenter
        extends BasePresenter<AppModel, MainView> {

    RxPermissions rxPermissions;

    RxErrorHandler errorHandler;

    Application application;

    AlertPopup policyDialog;

    InstructionsPopup serviceStarter;

    public MainPresenter(AppModel model, MainView rootView) {
        super(model, rootView);
    }

    /**
     * The listener only logs each outcome, so the caller gets no signal and no later step depends
     * on the answer. The trailing strings pick the device makers the library handles.
     */
    public void requestBackgroundStart(){
        // 检查后台和锁屏弹出权限
        BgStart.getInstance()
                .requestStartPermisstion(mRootView.getActivity(), new PermissionLisenter() {
                    @Override
                    public void cancel() {
                        Log.e(TAG, "cancel");
                    }

                    @Override
                    public void onDenied() {
                        Log.e(TAG, "onDenied");
                    }

                    @Override
                    public void onGranted() {
                        Log.e(TAG, "onGranted");
                    }
                }, "huawei", "oppo", "xiaomi", "vivo", "meizu");
    }

    /**
     * The first tick comes after 10 minutes and then every 10 minutes. The subscription is
     * registered with addDispose and bound to the view's lifecycle through RxLifecycleUtils, and
     * each tick is handled on the main thread.
     */
    private void checkMqttConnection(){
        Observable
                .interval(10,10, TimeUnit.MINUTES)
                .doOnSubscribe(disposable -> addDispose(disposable))
                .subscribeOn(Schedulers.io())  /*事件产生的线程，表面上的*/
                .observeOn(AndroidSchedulers.mainThread()) /*结果观察者的线程，通常在主线程，结果表现在UI*/
             .compose(com.jess.arms.utils.RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long integer) throws Exception {
                        // The service is restarted only when SystemUtils reports that it is not
                        // running, so a live connection is left alone.
                        if(!SystemUtils.isMqttServiceRunning(mRootView.getActivity())) {
                            MqttConnService.start(mRootView.getActivity());
                            timber.log.Timber.d("mqtt服务已关闭，现在重新开启 ", new Object[0]);
                        } else{
                            timber.log.Timber.d("mqtt服务运行中...", new Object[0]);
                        }
                    }
                });
    }

    /**
     * Tag 1 routes the result to the privacy-policy popup in onDataOOrLSuccess. This is also
     * called when the service agreement is confirmed.
     */
    public void requestPolicy(){
        request(mModel.getPolicy(),1);
    }

    /**
     * Location, phone state and storage are requested together. The location service is started
     * only from onRequestPermissionSuccess, and onRequestPermissionFailureWithAskNeverAgain shows the permission tip.
     */
    public void requestPermissions(){
        com.jess.arms.utils.PermissionUtil.requestPermission(new com.jess.arms.utils.PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                timber.log.Timber.d("onRequestPermissionFailure", new Object[0]);
                LocationService.startLocationService(mRootView.getContext());

            }

            @Override
            public void onRequestPermissionFailure(List<String> permissions) {
                timber.log.Timber.d("onRequestPermissionFailureWithAskNeverAgain", new Object[0]);
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                timber.log.Timber.d("onRequestPermissionFailure", new Object[0]);
                // This runs only when the user chose never to be asked again, and the view then
                // calls showLocationSettings so the permission can be granted there.
                mRootView.showMessage(mRootView.getContext().getString(R.string.permissions_tips));
                mRootView.showLocationSettings();
            }
        }, new RxPermissions(mRootView.getActivity()), errorHandler,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_PHONE_STATE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public void requestVersion(){
        // The tag -16777214 must match the first branch in onDataOOrLSuccess, which compares
        // versions.
        request(mModel.getVersion(), -16777214);
    }

    /**
     * Starts the service at once, then registers a repeating alarm aimed at the same service with
     * action MqttConnService.className. Request code 0 with FLAG_UPDATE_CURRENT yields a matching
     * PendingIntent on each call, so a repeated call replaces the alarm instead of adding another.
     * Any failure is printed and swallowed, which leaves the service started but not scheduled.
     */
    public void scheduleMqttAlarm() {
        MqttConnService.start(mRootView.getActivity());
        timber.log.Timber.i("MQTT连接服务已开启");
        try {
            AlarmManager manager = (AlarmManager) mRootView.getActivity().getSystemService(Context.ALARM_SERVICE);
            Intent startSrv = new Intent(mRootView.getActivity(), MqttConnService.class);
            startSrv.setAction(MqttConnService.className);
            PendingIntent pendingIntent = PendingIntent.getService(mRootView.getActivity(), 0, startSrv, PendingIntent.FLAG_UPDATE_CURRENT);
            // RTC_WAKEUP counts wall-clock time, so the first start is due now.
            long triggerAtTime = System.currentTimeMillis();

            // The interval is 60 * 1000 ms, one minute. From API 19, setInexactRepeating lets the
            // system shift and batch deliveries, so restarts may come later than every minute;
            // older releases use setRepeating.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                manager.setInexactRepeating(AlarmManager.RTC_WAKEUP, triggerAtTime, 60 * 1000,
                        pendingIntent);
            } else {
                manager.setRepeating(AlarmManager.RTC_WAKEUP, triggerAtTime, 60 * 1000,
                        pendingIntent);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        scheduleMqttAlarm();
        requestVersion();
        SystemUtils.setPushSilenceTime(mRootView.getActivity());
        checkMqttConnection();
    }

    /**
     * Each cast assumes its tag carries its own type: Version for the version tag and PolicyBean
     * for tags 1 and 2. Other tags are ignored.
     */
    public void onDataOOrLSuccess(int type,Object data){
        if(type==-16777214){
            Version version = (Version) data;
            // The update dialog opens only when a version arrived and its code is strictly greater
            // than the installed one; for example, installed 12 and server 13 shows it, while
            // equal codes or a null result show nothing.
            if (null != version && (APKUtils.getInstance(application).getApkVersionCode() < version.getVersionCode())) {
                new AppUpdateDialog(mRootView.getActivity(), version).showAtLocation(mRootView.getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            }
        } else if(type==1) {
            PolicyBean policyBean = (PolicyBean) data;
            // The popup is stored in the field so the callbacks can dismiss it. Because a later
            // popup replaces the reference, each callback dismisses whatever popup the field holds
            // at that moment.
            policyDialog = new AlertPopup(mRootView.getContext(), "隐私政策", policyBean.getExceptionsContent(), new AlertPopup.AlertListener() {
                @Override
                public void onConfirm() {
                    if(policyDialog!=null){
                        policyDialog.dismiss();
                    }
                    // Only on the first run does confirming switch to tab 3, show the instructions
                    // popup and refresh the tab. The flag is cleared after every confirm, so later
                    // confirms just close the popup.
                    if (AppPrefs.isFirst(mRootView.getContext())) {
                        mRootView.setCurrentTab(3);
                        serviceStarter = new InstructionsPopup(mRootView.getContext());
                        serviceStarter.showAtBottom(mRootView.getActivity());
                        mRootView.showCurrentTab();
                    }

                    AppPrefs.setFirst(mRootView.getContext(), false);

                }
                @Override
                public void onCancel() {
                    if(policyDialog!=null){
                        policyDialog.dismiss();
                    }
                    // Declining the policy ends the app process, so the app cannot be used without
                    // accepting it.
                    ConfigUtils.killCurrentProcess();
                }
            }, false);
            policyDialog.setListener(new AlertPopup.AlertListener() {
                @Override
                public void onConfirm() {
                    if(policyDialog!=null){
                        policyDialog.dismiss();
                    }
                    if (AppPrefs.isFirst(mRootView.getContext())) {
                        mRootView.setCurrentTab(3);
                        serviceStarter = new InstructionsPopup(mRootView.getContext());
                        serviceStarter.showAtBottom(mRootView.getActivity());
                        mRootView.showCurrentTab();
                    }

                    AppPrefs.setFirst(mRootView.getContext(), false);

                }
                @Override
                public void onCancel() {
                    if(policyDialog!=null){
                        policyDialog.dismiss();
                    }
                    ConfigUtils.killCurrentProcess();
                }
            });
            policyDialog.showAtCenter(mRootView.getActivity());
        } else if(type==2) {
            PolicyBean policyBean = (PolicyBean) data;
            policyDialog = new AlertPopup(mRootView.getContext(), "服务协议", policyBean.getExceptionsContent(), new AlertPopup.AlertListener() {
                @Override
                public void onConfirm() {
                    if (policyDialog != null) {
                        policyDialog.dismiss();
                    }
                    // Confirming the agreement leads straight into the privacy-policy request, so
                    // the policy popup follows through tag 1.
                    requestPolicy();

                }

                @Override
                public void onCancel() {
                    if (policyDialog != null) {
                        policyDialog.dismiss();
                    }
                    ConfigUtils.killCurrentProcess();
                }
            }, false);
            policyDialog.setListener(new AlertPopup.AlertListener() {
                @Override
                public void onConfirm() {
                    if (policyDialog != null) {
                        policyDialog.dismiss();
                    }
                    requestPolicy();
                }

                @Override
                public void onCancel() {
                    if (policyDialog != null) {
                        policyDialog.dismiss();
                    }
                    ConfigUtils.killCurrentProcess();
                }
            });
            policyDialog.showAtCenter(mRootView.getActivity());
        }
    }
    @Override
    public void onErrorData(int type, ApiException dataException) {
        // Errors from every tag, whether version, policy or agreement, are only logged here, and
        // super is not called.
        Log.e("onErrorData","onErrorData = "+dataException.getMessage());

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume(){}

}
