/*
 * Sends user feedback, with at most one attached image. commitFeedback rejects empty text, then
 * either uploads the view's image paths or submits at once. After an upload, the returned URL list
 * feeds submitFeedback, which sends the type, text, phone and first URL. Both network calls run on
 * the io scheduler and deliver on the main thread, bound to the view's lifecycle, with errors
 * routed to errorHandler. On a success code, the first local image file is removed and the
 * activity finishes. requestPermissions asks separately for storage and camera access.
 */
package com.tornerel.earthquakewarn.sc.mine.mvp.presenter;

import android.Manifest;
import android.app.Application;
import android.text.TextUtils;
import android.widget.Toast;

import com.tornerel.baseproject.BaseResponse;
import com.tornerel.baseproject.mvp.presenter.BasePresenter;
import com.tornerel.earthquakewarn.sc.mvp.contract.ApiModel;
import com.tornerel.earthquakewarn.sc.mvp.contract.FeedbackView;
import com.tornerel.baseproject.utils.FileUtils;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.PermissionUtil;
import com.jess.arms.utils.RxLifecycleUtils;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class FeedbackPresenter extends BasePresenter<ApiModel, FeedbackView> {

    /**
     * Injected by FeedbackPresenter_Factory. Every subscriber and the permission request here use
     * it, and onDestroy sets it to null.
     */
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;
    /**
     * Injected by the factory, and used only by requestPermissions.
     */
    RxPermissions rxPermissions;

    public FeedbackPresenter(ApiModel model, FeedbackView view) {
        super(model, view);
    }

    /**
     * Uses only the first URL. For example, ["a", "b"] sends "a", while null or [] sends "". The
     * type, text and phone are read from the view when this runs, not when commitFeedback began.
     */
    private void submitFeedback(List<String> imageUrls) {
        String url = "";
        if (imageUrls != null) {
            if (!imageUrls.isEmpty()) {
                url = imageUrls.get(0);
            }
        }
        mModel.submitFeedback(mRootView.getFeedbackType(), mRootView.getFeedbackInfo(), mRootView.getPhone(), url)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse response) {
                        // The local file at the first getImagePaths entry is deleted recursively,
                        // and the screen is finished, only on a success code. A failed response
                        // keeps the screen open and shows the server message.
                        if (response.isSuccessCode()) {
                            List<String> list=mRootView.getImagePaths();
                            if (list!=null) {
                                if (!list.isEmpty()) {
                                    if (!TextUtils.isEmpty(list.get(0))) {
                                        FileUtils.deleteRecursively(new File(list.get(0)));
                                    }
                                }
                            }
                            mRootView.showMessage("反馈成功");
                            mRootView.getActivity().finish();
                        }else {
                            mRootView.showMessage(response.getMsg());
                        }
                    }
                });
    }

    /**
     * doOnSubscribe hands the subscription to addDispose so the base presenter can dispose it.
     * onNext passes response.getData() on without checking the code. A null data list therefore
     * reaches submitFeedback and is sent as an empty URL.
     */
    private void uploadImages(List<String> list) {

        mModel.uploadImages(list).doOnSubscribe(new Consumer<Disposable>() {
            @Override
            public void accept(Disposable disposable) throws Exception {
                addDispose(disposable);
            }
        }).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<List<String>>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<List<String>> response) {
                        submitFeedback(response.getData());
                    }
                });
    }

    /**
     * The three permissions are requested in one call. The granted branch only hides progress, and
     * both denied branches show one fixed text.
     */
    public void  requestPermissions() {
        String[] permissions = new String[]{
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        };
        // onRequestPermissionSuccess calls hideProgress. Both list overloads show the same
        // message.
        PermissionUtil.requestPermission(new PermissionUtil.RequestPermission() {
            @Override
            public void onRequestPermissionSuccess() {
                mRootView.hideProgress();
            }

            @Override
            public void onRequestPermissionFailure(List<String> permission) {
                mRootView.showMessage("未开启权限");
            }

            @Override
            public void onRequestPermissionFailureWithAskNeverAgain(List<String> permission) {
                mRootView.showMessage("未开启权限");
            }
        }, rxPermissions, errorHandler, permissions);
    }

    /**
     * An empty getFeedbackInfo stops everything with a toast. A non-empty getImagePaths is uploaded
     * first. Otherwise the null or empty list goes straight to submitFeedback, which turns it into
     * "".
     */
    public void commitFeedback() {
        if (TextUtils.isEmpty(mRootView.getFeedbackInfo())) {
            // Shows a Toast on the view's context directly rather than calling showMessage, then
            // stops before any request is made.
            Toast.makeText(mRootView.getContext(), "内容不能为空！",Toast.LENGTH_SHORT).show();
            return;
        }
        List<String> list=mRootView.getImagePaths();
        if (list!=null) {
            if (!list.isEmpty()) {
                uploadImages(list);
                return;
            }
        }
        submitFeedback(list);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Cleared after the base teardown has run.
        this.errorHandler = null;
    }
}
