/*
 * Edits the quiet-hours window for push messages. onCreate fills both fields from AppPrefs.
 * checkInput requires both times and only then calls save. save sends the times to the server. On
 * a success code it stores the times locally, reapplies the push silence setting and closes the
 * screen. The request runs on io, answers on the main thread and is bound to the view's lifecycle.
 */
package com.tornerel.earthquakewarn.sc.mine.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.tornerel.baseproject.BaseResponse;
import com.tornerel.baseproject.mvp.presenter.BasePresenter;
import com.tornerel.earthquakewarn.sc.mvp.contract.NoDisturbView;
import com.tornerel.earthquakewarn.sc.mvp.contract.SleepTimeModel;
import com.tornerel.earthquakewarn.sc.utils.AppPrefs;
import com.tornerel.earthquakewarn.sc.utils.SystemUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class NoDisturbPresenter extends BasePresenter<SleepTimeModel, NoDisturbView> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public NoDisturbPresenter(SleepTimeModel model, NoDisturbView view) {
        super(model, view);
    }

    /**
     * The start time is checked before the end time, so when both are empty only the start message
     * shows.
     */
    public void checkInput() {
        // raw numbers are string resource ids
        if (TextUtils.isEmpty(mRootView.getStartTime())) {
            mRootView.showMessage(mRootView.getActivity().getString(2131820713));
            return;
        }
        if (TextUtils.isEmpty(mRootView.getEndTime())) {
            mRootView.showMessage(mRootView.getActivity().getString(2131820712));
            return;
        }

        save();
    }



    /**
     * The remote check must answer first. Only a success code stores the times and closes the
     * screen; any other shows the server's message and keeps the screen open.
     */
    public void save() {
        mModel.saveSleepTime(mRootView.getStartTime(), mRootView.getEndTime())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        if (!response.isSuccessCode()) {
                            mRootView.showMessage(response.getMsg());
                            return;
                        }
                        // Reads the view again at response time instead of reusing the values that
                        // were sent.
                        AppPrefs.setNightStartTime(mRootView.getActivity(), mRootView.getStartTime());
                        AppPrefs.setNightEndTime(mRootView.getActivity(), mRootView.getEndTime());
                        // Runs after both times are written to AppPrefs.
                        SystemUtils.setPushSilenceTime(mRootView.getActivity().getApplicationContext());
                        mRootView.getActivity().finish();
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }

    /**
     * Shows the stored times once, at creation. Later changes appear only after save.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        mRootView.showStartTime(AppPrefs.getNightStartTime(mRootView.getActivity()));
        mRootView.showEndTime(AppPrefs.getNightEndTime(mRootView.getActivity()));
    }

}
