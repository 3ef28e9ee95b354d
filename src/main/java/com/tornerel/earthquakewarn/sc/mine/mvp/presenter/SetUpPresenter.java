/*
 * Backs the settings screen. onCreate shows the installed version name with a "v" prefix.
 * checkUpdate asks the server for the latest version. If its version code is higher than the
 * installed one, it opens an AppUpdateDialog and labels the new version. onResume shows the
 * current account from AccountManager.
 */
package com.tornerel.earthquakewarn.sc.mine.mvp.presenter;

import android.app.Application;
import android.view.Gravity;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.tornerel.basefram.utils.APKUtils;
import com.tornerel.baseproject.BaseResponse;
import com.tornerel.baseproject.data.AccountManager;
import com.tornerel.baseproject.data.entity.Version;
import com.tornerel.baseproject.mvp.presenter.BasePresenter;
import com.tornerel.baseproject.widget.AppUpdateDialog;
import com.tornerel.earthquakewarn.sc.mvp.contract.SetUpView;
import com.tornerel.earthquakewarn.sc.mvp.contract.VersionModel;
import com.tornerel.earthquakewarn.sc.utils.AppPrefs;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class SetUpPresenter extends BasePresenter<VersionModel, SetUpView> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    /**
     * Stays "" until onCreate runs. checkUpdate writes it back as the version text when the check
     * answers or fails.
     */
    private String versionName = "";

    public SetUpPresenter(VersionModel model, SetUpView loginView) {
        super(model, loginView);
    }

    /**
     * doOnSubscribe shows the checking text. The answer, or an error, restores versionName; a newer
     * version then shows its own text.
     */
    public void checkUpdate() {
        // Emissions are delivered on the main thread, where every view call below runs.
        mModel.getVersion()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe(disposable -> {
                    addDispose(disposable);
                    mRootView.showVersion("检测更新...");
                })
                .doOnError(throwable -> mRootView.showVersion(versionName))
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Version>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<Version> response) {
                        // The checking text gives way first, so a new version's text stays.
                        mRootView.showVersion(versionName);
                        Version version = response.getData();
                        if (version != null) {
                            // Compares integer version codes. For example, installed 5 against
                            // server 6 opens the dialog, while 6 against 6 shows the up-to-date
                            // message. If the data is null, only the version text is restored.
                            if (APKUtils.getInstance(mRootView.getActivity().getApplicationContext()).getApkVersionCode() < version.getVersionCode()) {
                                // The view's context must be a FragmentActivity, or this cast
                                // throws. The dialog is centered on the activity's decor view.
                                new AppUpdateDialog((FragmentActivity) mRootView.getContext(), version)
                                        .showAtLocation(mRootView.getActivity().getWindow().getDecorView(), Gravity.CENTER, 0, 0);
                                mRootView.showVersion("发现新版本 " + version.getVersionName());
                            } else
                                mRootView.showMessage("已经是最新版本");
                        }
                    }
                });
    }

    public void showAccount() {
        StringBuffer paixu = new StringBuffer();
        paixu.append("（").append(AppPrefs.getNightStartTime(mRootView.getActivity())).append("-").
                append(AppPrefs.getNightEndTime(mRootView.getActivity())).append("暂缓推送）");

        // Only the account reaches the view. The night-time text built above is passed to no view
        // method.
        mRootView.showAccount(AccountManager.getInstance(mRootView.getActivity()).getAccount());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        // Takes the name from the installed APK. checkUpdate restores this value after its
        // checking text.
        versionName = "v" + APKUtils.getInstance(mRootView.getActivity().getApplicationContext()).getApkVersionName();
        mRootView.showVersion(versionName);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    void onResume() {
        // Runs on every resume, so a changed account shows on return.
        showAccount();
    }
}
