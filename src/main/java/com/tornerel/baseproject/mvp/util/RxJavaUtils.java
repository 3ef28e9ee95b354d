/*
 * Reusable transformers for compose. They move upstream work to the io scheduler and deliver
 * results on the Android main thread. The view overload also ties the stream to that view's
 * lifecycle through the framework helper.
 */
package com.tornerel.baseproject.mvp.util;

import com.jess.arms.mvp.IView;
import com.jess.arms.utils.RxLifecycleUtils;

import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 线程切换：在 io 线程执行，在主线程回调
 */
public class RxJavaUtils {

    public static <T> ObservableTransformer<T, T> io2Main() {
        // subscribeOn puts subscription and upstream work on io; observeOn moves only the
        // downstream callbacks to the main thread.
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 同时在 view 销毁时结束
     */
    public static <T> ObservableTransformer<T, T> io2Main(IView view) {
        // Thread switching is applied first, then the lifecycle binding around it.
        return upstream -> upstream.compose(RxJavaUtils.<T>io2Main())
                .compose(RxLifecycleUtils.<T>bindToLifecycle(view));
    }
}
