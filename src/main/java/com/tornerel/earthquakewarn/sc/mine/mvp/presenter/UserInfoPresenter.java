/*
 * Updates the user's nickname. updateNickname rejects an empty name, then sends userId and
 * userName through request with tag 2. On a tag-2 response, onDataSuccess posts the refresh-user
 * event and closes the view. onDataOOrLSuccess prints a line for tag 2 and nothing more.
 */
package com.tornerel.earthquakewarn.sc.mine.mvp.presenter;

import android.app.Application;
import android.text.TextUtils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.tornerel.baseproject.EventBusTags;
import com.tornerel.basefram.eventbus.EventBusUtil;
import com.tornerel.baseproject.BaseResponse;
import com.tornerel.baseproject.data.AccountManager;
import com.tornerel.baseproject.mvp.presenter.BasePresenter;
import com.tornerel.earthquakewarn.sc.mvp.contract.InfoView;
import com.tornerel.earthquakewarn.sc.mvp.contract.SubmitModel;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import java.util.HashMap;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class UserInfoPresenter extends BasePresenter<SubmitModel, InfoView> {

    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    public UserInfoPresenter(SubmitModel model, InfoView view) {
        super(model, view);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    public void updateNickname() {
        HashMap<String, Object> body = new HashMap<>();
        // The userId entry is added before the empty check, so a rejected name still builds the
        // map but sends nothing.
        body.put("userId", AccountManager.getInstance(mRootView.getContext()).getId());
        if (TextUtils.isEmpty(mRootView.getNickname())) {
            mRootView.showMessage("昵称不能空着");
            return;
        }
        body.put("userName", mRootView.getNickname());
        // Tag 2 selects the branch in both callbacks below.
        request(mModel.postData(body), 2);
    }

    @Override
    public void onDataSuccess(int what, BaseResponse response) {
        switch (what) {
            case 2:
                // A "0" code only controls the print. Event 14 and killMyself follow for any
                // response delivered here.
                if ("0".equals(response.getCode())) {
                    System.out.println("ddddddddddddddddddddddd  Ok ");
                }
                EventBusUtil.postMessage("", EventBusTags.TAG_REFRESH_USER);
                mRootView.killMyself();
                break;
            default:
                break;
        }
    }

    /**
     * Only prints for tag 2. It posts no event and does not close the view.
     */
    @Override
    public void onDataOOrLSuccess(int what, Object data) {
        switch (what) {
            case 2:
                System.out.println("ddddddddddddddddddddddd  Ok ");
                break;
            default:
                break;
        }
    }

}
