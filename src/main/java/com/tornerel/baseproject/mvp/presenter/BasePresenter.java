/*
 * Runs a request observable on an io thread and observes it on the main thread. Each BaseResponse
 * becomes calls to overridable hooks keyed by an int request code, so one presenter can tell
 * several requests apart. Each subscription joins the framework's composite disposable on
 * subscribe. It is removed once the stream errors or completes, and requestEnd fires after that.
 * The bridge methods add, dispose and clearDispose use the same container. onErrorData passes
 * network failures to the injected RxErrorHandler when one is set.
 */
package com.tornerel.baseproject.mvp.presenter;

import com.jess.arms.mvp.IModel;
import com.jess.arms.mvp.IView;
import com.tornerel.basefram.eventbus.BaseEvent;
import com.tornerel.baseproject.BaseResponse;
import com.tornerel.baseproject.ResponseErrorListenerImpl;
import com.tornerel.baseproject.mvp.IModelPresenterBridge;
import com.tornerel.baseproject.mvp.util.RxJavaUtils;
import com.tornerel.baseproject.network.exception.ApiException;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * 项目的 Presenter 基类：request 发起接口请求，结果按请求码分发到
 * onMessage / onDataSuccess / onDataOOrLSuccess / onErrorData，最后 requestEnd
 */
public class BasePresenter<M extends IModel, V extends IView> extends com.jess.arms.mvp.BasePresenter<M, V>
        implements IModelPresenterBridge {

    /**
     * Injected after construction; while null, onErrorData simply skips the global handling.
     */
    protected RxErrorHandler mRxErrorHandler;

    public BasePresenter(M model, V rootView) {
        super(model, rootView);
    }

    /**
     * 在 io 线程请求、主线程回调。成功码依次给 onMessage、onDataSuccess，有数据时再给 onDataOOrLSuccess；
     * 其它码和异常给 onErrorData
     */
    protected <T> void request(Observable<BaseResponse<T>> observable, final int requestCode) {
        observable.compose(RxJavaUtils.<BaseResponse<T>>io2Main())
                .subscribe(new Observer<BaseResponse<T>>() {
                    // Captured in onSubscribe so finish can remove exactly this request's
                    // subscription from the container.
                    private Disposable disposable;

                    @Override
                    public void onSubscribe(Disposable d) {
                        disposable = d;
                        // Registering lets clearDispose and onFragmentViewDestroyed cancel the
                        // request mid-flight; after disposal no further callbacks, requestEnd
                        // included, are delivered.
                        addRequstDisPos(d);
                    }

                    @Override
                    public void onNext(BaseResponse<T> response) {
                        // Order on success is message, whole response, then unwrapped data; a
                        // success with null data still reaches onDataSuccess but skips
                        // onDataOOrLSuccess.
                        if (response.isSuccessCode()) {
                            onMessage(requestCode, response.getMsg());
                            onDataSuccess(requestCode, response);
                            if (response.getData() != null) {
                                onDataOOrLSuccess(requestCode, response.getData());
                            }
                        } else {
                            // Built with the server code and no cause, so the base onErrorData
                            // leaves it to subclasses instead of the global handler.
                            onErrorData(requestCode, new ApiException(response.getCode(), response.getMsg()));
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Transport or parsing failures keep the throwable as cause, take their
                        // message from ResponseErrorListenerImpl and have a null code; onComplete
                        // never follows an error, so finish runs here.
                        onErrorData(requestCode, new ApiException(e, ResponseErrorListenerImpl.getHandlerResponseError(null, e)));
                        finish();
                    }

                    @Override
                    public void onComplete() {
                        // A normal stream completes after onNext, so requestEnd comes after the
                        // result hooks, still on the main thread.
                        finish();
                    }

                    // Drops the finished subscription from the container so it does not keep one
                    // entry per completed request.
                    private void finish() {
                        removeRequestDisPos(disposable);
                        requestEnd(requestCode);
                    }
                });
    }

    @Override
    public void onDataSuccess(int requestCode, BaseResponse baseResponse) {
    }

    @Override
    public void onDataOOrLSuccess(int requestCode, Object bean) {
    }

    /**
     * 网络异常交给全局的错误处理提示
     */
    @Override
    public void onErrorData(int requestCode, ApiException ex) {
        // Only exceptions with a cause, those built in onError, reach the global handler; server
        // error codes are left to overrides.
        if (ex.getCause() != null && mRxErrorHandler != null) {
            mRxErrorHandler.handleError(ex.getCause());
        }
    }

    public void onMessage(int requestCode, String message) {
    }

    public void requestEnd(int requestCode) {
    }

    public void receiveEvent(BaseEvent event) {
    }

    /**
     * 页面销毁时取消未完成的请求
     */
    public void onFragmentViewDestroyed() {
        // clear disposes all registered requests but leaves the container usable, so later
        // requests can still be added.
        clearDispose();
    }

    public void addRequstDisPos(Disposable disposable) {
        addDispose(disposable);
    }

    public void removeRequestDisPos(Disposable disposable) {
        // Null checks allow calls before the container exists or with a disposable that never
        // arrived.
        if (mCompositeDisposable != null && disposable != null) {
            mCompositeDisposable.remove(disposable);
        }
    }

    @Override
    public void add(Disposable disposable) {
        addDispose(disposable);
    }

    @Override
    public void dispose(Disposable disposable) {
        removeRequestDisPos(disposable);
    }

    @Override
    public void clearDispose() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable.clear();
        }
    }
}
