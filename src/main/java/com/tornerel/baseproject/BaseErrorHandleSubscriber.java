/*
 * Subscriber base class that does nothing in onNext and hands each error to the RxErrorHandler it
 * is given, so subclasses only override the callbacks they need.
 */
package com.tornerel.baseproject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

/**
 * desc   : 错误基类
 */
public class BaseErrorHandleSubscriber<T> extends ErrorHandleSubscriber<T> {
    public BaseErrorHandleSubscriber(RxErrorHandler rxErrorHandler) {
        super(rxErrorHandler);
    }

    @Override
    public void onNext(T t) {

    }
}
