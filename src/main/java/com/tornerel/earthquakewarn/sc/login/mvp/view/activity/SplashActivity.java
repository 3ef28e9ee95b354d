/*
 * Splash screen that routes on the first-launch flag. On the first launch it waits two seconds and
 * then asks the presenter to request the service policy. On later launches it initializes the
 * background manager and waits for the first tick of a one-second interval. That tick disposes the
 * subscription, initializes push, opens MainActivity and finishes the splash. Both paths store
 * their subscription in the shared disposable, which onDestroy disposes.
 */
package com.tornerel.earthquakewarn.sc.login.mvp.view.activity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import cn.jpush.android.api.JPushInterface;

import com.tornerel.baseproject.R;
import com.tornerel.baseproject.mvp.activity.BaseActivity;
import com.tornerel.baseproject.mvp.util.RxJavaUtils;
import com.tornerel.earthquakewarn.sc.app.AppLifecycleImpl;
import com.tornerel.earthquakewarn.sc.login.mvp.presenter.SplashPresenter;
import com.tornerel.earthquakewarn.sc.main.mvp.view.activity.MainActivity;
import com.tornerel.earthquakewarn.sc.di.component2.DaggerSplashComponent;
import com.tornerel.earthquakewarn.sc.di.module2.SplashModule;
import com.tornerel.earthquakewarn.sc.policy.contract.PolicyView;
import com.tornerel.earthquakewarn.sc.utils.AppPrefs;
import com.jess.arms.di.component.AppComponent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.annotations.NonNull;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;
import org.zhx.common.bgstart.library.BgManager;

public class SplashActivity extends BaseActivity<SplashPresenter> implements PolicyView {

    /**
     * Holds whichever subscription startNavigation made, so either the first interval tick or
     * onDestroy can stop it.
     */
    Disposable disposable;

    @Override
    public void initData(Bundle savedInstanceState) {
        startNavigation();
    }

    private void startNavigation() {
        Observable<Long> observable;
        Observer observer;
        // The first-launch flag is not cleared here; for example, PickCityActivity clears it after
        // a city is saved.
        if (AppPrefs.isFirst(this.getContext())) {
            // timer emits a single 0L after two seconds and then completes, so
            // requestServicePolicy runs at most once.
            observable = Observable.timer(2, TimeUnit.SECONDS)
                    .compose(RxJavaUtils.io2Main());
            observer = new Observer<Long>() {
                @Override
                public void onSubscribe(@NonNull Disposable d) {
                    disposable = d;
                }

                @Override
                public void onError(@NonNull Throwable e) {

                }

                @Override
                public void onComplete() {

                }

                @Override
                public void onNext(@NonNull Long aLong) {
                    // The presenter is checked for null because it comes from Dagger injection in
                    // setupActivityComponent.
                    if (mPresenter != null) {
                        mPresenter.requestServicePolicy();
                    }
                }
            };
        } else {
            BgManager.getInstance().init(AppLifecycleImpl.getApplication());
            // The first value, 0, arrives after one second. onNext acts only on that value and
            // disposes at once, so later ticks are not delivered.
            observable = Observable.interval(1, TimeUnit.SECONDS)
                    .compose(RxJavaUtils.io2Main());
            observer = new Observer<Long>() {
                @Override
                public void onSubscribe(Disposable d) {
                    disposable = d;
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }

                @Override
                public void onNext(Long aLong) {
                    // Zero marks the first tick; navigation happens exactly once, right after the
                    // subscription is cancelled.
                    if (aLong == 0) {
                        if (disposable != null && !disposable.isDisposed()) {
                            disposable.dispose();
                        }
                        JPushInterface.setDebugMode(false);
                        JPushInterface.init(AppLifecycleImpl.getApplication());
                        BgManager.getInstance().init(AppLifecycleImpl.getApplication());
                        MainActivity.start(SplashActivity.this);
                        finishSplash();
                    }
                }
            };
        }
        // The choice of observable and observer is made above; subscribing here starts whichever
        // wait was chosen.
        observable.
                subscribe(observer);
    }

    @Override
    public void viewClick(View v) {

    }

    @Override
    public int initView(Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public void setupActivityComponent(AppComponent appComponent) {
        DaggerSplashComponent
                .builder()
                .appComponent(appComponent)
                .splashModule(new SplashModule(this))
                .build()
                .inject(this);
    }

    @Override
    public Activity getActivity() {
        return this;
    }

    /**
     * Called from the second path and available to the policy flow through PolicyView.
     */
    @Override
    public void finishSplash() {
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A splash left before its timer ticked must not open the main screen afterwards.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    @Override
    public Context getContext() {
        return this;
    }
}
