/*
 * Lets the user pick a range for receiving earthquake pushes. onCreate loads the saved range into
 * the view, loadScope sends the view's type and range to the server, and closeScope stores the
 * range locally and closes the screen. The value sent is the view's range plus 3, while the value
 * stored is the range itself.
 */
package com.tornerel.earthquakewarn.sc.earlywarning.mvp.presenter;

import android.app.Application;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.tornerel.baseproject.BaseResponse;
import com.tornerel.baseproject.mvp.presenter.BasePresenter;
import com.tornerel.earthquakewarn.sc.utils.AppPrefs;
import com.tornerel.earthquakewarn.sc.contract.PushScopeModel;
import com.tornerel.earthquakewarn.sc.contract.EqScopeView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class EqScopePresenter extends BasePresenter<PushScopeModel, EqScopeView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public EqScopePresenter(PushScopeModel model, EqScopeView rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
        mRootView.setRange(AppPrefs.getEarthReceiveRange(mRootView.getActivity()));
    }

    public void loadScope() {
        // closeScope runs only when the request emits a response, so if it fails the range is not
        // saved and the screen stays open.
        mModel.savePushScope(mRootView.getType(), mRootView.getRange() + 3)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse baseResponse) {
                        closeScope();
                    }
                });
    }

    public void closeScope() {
        AppPrefs.setEarthReceiveRange(mRootView.getActivity(), mRootView.getRange());
        // The range is saved before finish, so it is stored even though the activity ends right
        // after.
        mRootView.getActivity().finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.errorHandler = null;
    }
}
