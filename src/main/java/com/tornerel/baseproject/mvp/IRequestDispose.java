/*
 * Contract for tracking the RxJava Disposables of running requests: register each one, cancel a
 * single one, or cancel them all at once.
 */
package com.tornerel.baseproject.mvp;

import io.reactivex.disposables.Disposable;

/**
 * 管理请求的 Disposable
 */
public interface IRequestDispose {
    void add(Disposable disposable);                        //一般不需要单独处理每个Disposable

    void dispose(Disposable disposable);                    //用于取消掉某一个Disposable

    void clearDispose();                                    //清空所有Disposable
}
