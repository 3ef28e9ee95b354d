/*
 * Stand-in for RxErrorHandler (me.jessyan:rxerrorhandler 2.1), which no registry serves: an
 * Observer whose errors go to the RxErrorHandler unless a subclass handles them itself.
 */
package me.jessyan.rxerrorhandler.handler;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public abstract class ErrorHandleSubscriber<T> implements Observer<T> {
    private final RxErrorHandler mRxErrorHandler;

    public ErrorHandleSubscriber(RxErrorHandler rxErrorHandler) {
        mRxErrorHandler = rxErrorHandler;
    }

    @Override
    public void onSubscribe(Disposable d) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable t) {
        t.printStackTrace();
        if (mRxErrorHandler != null) {
            mRxErrorHandler.handleError(t);
        }
    }
}
