/*
 * Drives the detail screen of one earthquake warning. It reads the warning and a mode from the
 * view, shows the warning and sends a receipt. Outside mode 0 it also runs a once-per-second
 * countdown with spoken counts and level sounds while a wave circle grows on the map from the
 * epicentre. updateIntensityLevel must run before startCountdown, because it sets alarmId and
 * alarmEnabled, which gate every sound. The countdown comes from a DataProcessor supplied by
 * CountdownManager, and showEarlywarning replaces that processor with a fresh one. The timers
 * share the flags playing, cooling, started and silenced on the main thread, and onDestroy stops
 * the wave and countdown and restores the saved volume outside mode 0.
 */
package com.tornerel.earthquakewarn.sc.earlywarning.mvp.presenter;

import android.app.Application;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.tornerel.baseproject.BaseResponse;
import com.tornerel.baseproject.data.DateUtil;
import com.tornerel.baseproject.mvp.presenter.BasePresenter;
import com.tornerel.earthquakewarn.sc.R;
import com.tornerel.earthquakewarn.sc.bean.DataProcessor;
import com.tornerel.earthquakewarn.sc.bean.Earlywarning;
import com.tornerel.earthquakewarn.sc.mqtt.CountdownManager;
import com.tornerel.earthquakewarn.sc.utils.NotifyUtils;
import com.tornerel.earthquakewarn.sc.utils.SystemUtils;
import com.tornerel.earthquakewarn.sc.utils.alert.AudioPlayer;
import com.tornerel.earthquakewarn.sc.utils.alert.SoundPlayer;
import com.tornerel.earthquakewarn.sc.contract.EarlywarningModel;
import com.tornerel.earthquakewarn.sc.contract.EarlywarningInfoView;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.utils.RxLifecycleUtils;

import timber.log.Timber;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class EarlywarningInfoPresenter extends BasePresenter<EarlywarningModel, EarlywarningInfoView> {
    RxErrorHandler errorHandler;
    Application application;
    ImageLoader imageLoader;
    AppManager appManager;

    AudioPlayer mediaPlayerHelper;

    /**
     * Sound id for the current intensity band; 0 means no band has been chosen, which
     * startCountdown and startCooldown treat as having no level sound.
     */
    private int alarmId = 0;
    /**
     * Screen mode read from the view: 0 only shows a fresh countdown value, any other value
     * restores and runs the countdown, and 2 also fetches the map and share links.
     */
    int mode;
    Earlywarning earlywarning;
    DataProcessor processor;
    /**
     * Set while a level sound follows a five-second mark, so that counts at 13 and below are
     * skipped until the 3-second timer clears it.
     */
    private boolean silenced;
    /**
     * True from playAlarmSound until the media player reports completion; scheduleVibration does
     * nothing meanwhile.
     */
    private boolean playing;
    /**
     * True during the 3-second window opened by startCooldown; it also blocks scheduleVibration.
     */
    private boolean cooling;
    /**
     * False means the next eligible tick plays the level sound instead of a count; startCountdown
     * sets it again on every run.
     */
    private boolean started;
    private boolean alarmEnabled;
    private Circle waveCircle;
    private Circle epicenterCircle;
    /**
     * Current wave radius; it starts at the epicentre distance and grows by a fixed step every 10
     * ms.
     */
    private double waveRadius;
    /**
     * Seconds left, decremented once per countdown tick.
     */
    private int countdown = 0;
    /**
     * Music volume from before adjustVolume raised it; written back in onDestroy when mode is not
     * 0.
     */
    private int savedVolume;
    private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            playing = false;
        }
    };

    private Disposable countdownDisposable;
    private Disposable waveDisposable;
    private Disposable cooldownDisposable;

    public EarlywarningInfoPresenter(EarlywarningModel model, EarlywarningInfoView rootView) {
        super(model, rootView);
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        earlywarning = mRootView.getEarlywarning();
        mode = mRootView.getType();
        mRootView.showEarlywarning(earlywarning);
        mRootView.sendReceipt();
        mRootView.showTip(mRootView.getContext().getString(R.string.easy_see_before_count_down));
        updateIntensityLevel();
        // In mode 0 a countdown is only created and its value shown; no timer, sound or wave
        // starts, and the again control is enabled at once.
        if (mode == 0) {
            System.out.println("");
            processor = CountdownManager.getInstance().createCountdown(mRootView.getContext(), earlywarning);
            mRootView.showCountdown(processor.getCountdown());
            mRootView.setAgainEnabled(true);
        } else {
            System.out.println("");
            handleMode();
            notifyAfterDelay();
            // Here the existing countdown is restored rather than created, and its remaining
            // seconds are copied into the warning as a string before startCountdown reads the
            // processor.
            processor = CountdownManager.getInstance().restoreCountdown(mRootView.getContext(), earlywarning);
            earlywarning.setCountdownTime(processor.getCountdown() + "");
            startCountdown(false);
        }
        mRootView.moveCameraToWarning();
    }

    private CircleOptions buildCircleOptions(double lat, double lng, String fillColor) {
        CircleOptions circleOptions = new CircleOptions();
        // Every circle starts at radius 0 with no outline; callers set the radius afterwards, or
        // the wave timer grows it.
        circleOptions.radius(0);
        circleOptions.fillColor(Color.parseColor(fillColor));
        circleOptions.center(new LatLng(lat, lng));//设置圆心
        circleOptions.strokeWidth(0);//设置圆边大小
        return circleOptions;
    }

    //画震中
    private Double drawEpicenter(Earlywarning earlywarning) {
        // Times may be epoch milliseconds or formatted dates; each is parsed as a number first
        // and, if that throws, parsed as a date instead.
        long shockMills = 0, createMills = 0;
        try {
            shockMills = Long.parseLong(earlywarning.getShockTime());
        } catch (Exception e) {
            shockMills = DateUtil.dateFormat("", earlywarning.getShockTime()).getTime();
        }
        try {
            createMills = Long.parseLong(earlywarning.getCreateTime());
        } catch (Exception e) {
            createMills = DateUtil.dateFormat("", earlywarning.getCreateTime()).getTime();
        }
        // Integer division drops the fraction, so only whole seconds between the shock and the
        // message's creation count.
        Long deltaSecond = (createMills - shockMills) / 1000;
        float defaultSpeed = 3.55F;
        // Going through String.valueOf turns 3.55F into exactly 3.55 as a double instead of the
        // float's widened value of about 3.5499999523. Example: a message created 10 s after the
        // shock gives 10 × 3.55 × 1000 = 35500 for the radius.
        Double epiCenterDistance = deltaSecond * Double.valueOf(String.valueOf(defaultSpeed)) * 1000;
        CircleOptions epicenterOptions = buildCircleOptions(earlywarning.getLatitude(), earlywarning.getLongitude(), "#CCFEE854");
        epicenterOptions.radius(epiCenterDistance);
        // The circle handle is kept so that removeCircles can take it off the map later.
        epicenterCircle = mRootView.addCircle(epicenterOptions);

        return epiCenterDistance;
    }

    /**
     * With realTime false, only the wave circle at radius 0 is added and no timer runs; with true,
     * the circle grows from the epicentre radius.
     */
    private void startWaveAnimation(Double finalEpistance, Earlywarning earlywarning, boolean realTime) {
        waveRadius = finalEpistance;
        //根据震级估算传播距离总长度
        double sLen = (Math.pow(10, (1.446 * earlywarning.getMagnitude() + 5.019 - 3) / 4.136) - 24) * 1000;
        System.out.println("" + processor.toString());

        Double will_len = processor.getDistance() * 1000.0;
        Log.d("", "地震传播距离总长度:" + sLen + "");
        Log.d("", "" + will_len + "");
        // The wave stops at whichever is smaller: the processor's distance scaled by 1000 or the
        // magnitude-based length.
        if (sLen < will_len) {
            will_len = sLen;
        }
        CircleOptions waveOptions = buildCircleOptions(earlywarning.getLatitude(), earlywarning.getLongitude(), "#4DEA4D4D");
        waveCircle = mRootView.addCircle(waveOptions);

        //总倒数
        int countdown = processor.getCountdown();
        //计算拟时传播时每帧进度
        double len = will_len - finalEpistance;
        // Ticks come every 10 ms, that is 100 per second, so dividing by countdown and by 100
        // makes the circle reach its end when the countdown does. Example: 100000 to cover in 20 s
        // gives 50 per tick.
        Double step = len / countdown / 100;
        Log.d("", "" + step + "");

        //这里移除掉在进行缩放动画的时候的timer
        disposeWaveTimer();
        double finalWill_len = will_len;
        if (realTime) {
            Observable
                    .interval(10, TimeUnit.MILLISECONDS, Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            // The handle is kept only in waveDisposable, not in the composite, so
                            // only disposeWaveTimer or resetWave stops this timer.
                            waveDisposable = d;
                        }

                        @Override
                        public void onNext(Long aLong) {
                            waveRadius += step;
                            // Clamps the last step so the radius never passes the end, then stops
                            // the timer; the setRadius after the if writes the same value again.
                            if (waveRadius > finalWill_len) {
                                waveRadius = finalWill_len;
                                waveCircle.setRadius(waveRadius);
                                disposeWaveTimer();
                            }
                            waveCircle.setRadius(waveRadius);
                        }

                        @Override
                        public void onError(Throwable e) {
                        }

                        @Override
                        public void onComplete() {
                        }
                    });
        }
    }

    private void notifyAfterDelay() {
        // After 5 s the warning notification is cancelled; the timer is tied to the view's
        // lifecycle and to the composite, so leaving the screen sooner skips the cancel.
        Observable.timer(5, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .doOnSubscribe(disposable -> addDispose(disposable))
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<Long>(errorHandler) {
                    @Override
                    public void onNext(Long aLong) {
                        NotifyUtils notifyUtils = new NotifyUtils(mRootView.getContext());
                        notifyUtils.cancelNotification(NotifyUtils.NotifyID.WARN);
                    }


                });
    }

    public void showNotice() {

    }

    private void removeCircles() {
        // Each circle is removed and then nulled, so a second call finds nothing to remove.
        if (epicenterCircle != null) {
            epicenterCircle.remove();
            epicenterCircle = null;
        }
        if (waveCircle != null) {
            waveCircle.remove();
            waveCircle = null;
        }
    }

    private void resetWave() {
        disposeWaveTimer();
        removeCircles();
    }

    private void disposeWaveTimer() {
        if (waveDisposable != null && !waveDisposable.isDisposed()) {
            waveDisposable.dispose();
        }
        // The handle is cleared even when it was already disposed, so the next startWaveAnimation
        // stores a fresh one.
        waveDisposable = null;
    }

    private void startCooldown() {
        cooling = true;
        if (alarmId != 0) {
            SoundPlayer.getInstance().play(alarmId);
        }
        // Removing from the composite also disposes the earlier timer, so a restart replaces the
        // window instead of letting an old timer clear cooling early.
        if (cooldownDisposable != null) {
            mCompositeDisposable.remove(cooldownDisposable);
        }
        Observable.timer(3, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<Long>(errorHandler) {
                    @Override
                    public void onNext(Long aLong) {
                        cooling = false;
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        cooldownDisposable = d;
                        addDispose(d);
                    }
                });
    }

    private void adjustVolume() {
        // The current level is saved before it is forced to 100, so that onDestroy can put it
        // back.
        savedVolume = SystemUtils.getMusicVolume(mRootView.getContext());
        Timber.i(savedVolume + "");
        SystemUtils.setMusicVolume(100, mRootView.getContext());
    }

    private void playAlarmSound() {
        // Only intensity 5 and above enables the alarm; see updateIntensityLevel.
        if (!alarmEnabled) {
            return;
        }
        playing = true;
        // The listener clears playing when playback ends, which lets scheduleVibration resume.
        mediaPlayerHelper.play(completionListener);
    }

    private void scheduleVibration() {
        if (playing || cooling || !alarmEnabled) {
            return;
        }
        // On the first eligible tick, the level sound is played through startCooldown, which also
        // opens a 3-second quiet window; no count is played.
        if (!started) {
            started = true;
            startCooldown();
            return;
        }
        // Above 13 seconds a count is played only on multiples of 5, followed one second later by
        // the level sound and a 3-second silence. Example: counting down from 20 plays at 20 and
        // 15, nothing at 14, and then every second from 13 down.
        if (countdown > 13) {
            // 提前5秒的时候提示 滴~声
            if (countdown % 5 == 0) {
                SoundPlayer.getInstance().play(countdown);
                Observable.timer(1, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> addDispose(disposable))
                        .flatMap(aLong -> {
                            int adjust = 0;
                            // 间隔一秒提醒
                            if (alarmId != 0) {
                                SoundPlayer.getInstance().play(alarmId);
                                silenced = true;
                                adjust = 3;
                            }
                            // With no level sound the wait is 0, so silenced is cleared at once;
                            // otherwise it stays set for 3 s.
                            return Observable.timer(adjust, TimeUnit.SECONDS);
                        })
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> addDispose(disposable))
                        .subscribe(new ErrorHandleSubscriber<Long>(errorHandler) {
                            @Override
                            public void onNext(Long aLong) {
                                silenced = false;
                            }
                        });
            }
        } else {
            // Counts at 13 and below are skipped while the silence after a level sound is active.
            if (!silenced) {
                //播放本地声音
                SoundPlayer.getInstance().play(countdown);
            }
        }
    }

    private void handleMode() {
        // Mode 1 calls showNotice, and mode 2 fetches the map and share links; any other value
        // does neither.
        if (mode == 1) {
            showNotice();
        } else if (mode == 2) {
            loadDetail();
        }
    }

    public void loadDetail() {
        mModel.loadEarlywarning(earlywarning.getEventId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<BaseResponse<Earlywarning>>(errorHandler) {
                    @Override
                    public void onNext(BaseResponse<Earlywarning> earlywarning) {
                        // Only the map and share links are copied from the response into the held
                        // warning, and only when the code signals success and data is present. The
                        // parameter shadows the field, hence the qualified this.
                        if (earlywarning.isSuccessCode() && earlywarning.getData() != null) {
                            EarlywarningInfoPresenter.this.earlywarning.setMapURL(earlywarning.getData().getMapURL());
                            EarlywarningInfoPresenter.this.earlywarning.setShareURL(earlywarning.getData().getShareURL());
                            mRootView.showEarlywarning(EarlywarningInfoPresenter.this.earlywarning);
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        addDispose(d);
                    }
                });
    }


    public void showEarlywarning(Earlywarning earlywarning, boolean isAnim) {
        // Clears the old circles and resets the radius, then replaces processor with a newly
        // created countdown, so every later read of processor sees the new one.
        removeCircles();
        this.waveRadius = 0;
        this.processor = CountdownManager.getInstance().createCountdown(mRootView.getContext(), earlywarning);
        Double finalEpistance = drawEpicenter(earlywarning);
        Log.d("", "" + finalEpistance + "");
        startWaveAnimation(finalEpistance, earlywarning, isAnim);
    }

    public void startCountdown(boolean isAnim) {
        if (earlywarning == null) {
            return;
        }
        // When no sound id is set, started is true, and the first eligible tick plays a count
        // instead of the level sound.
        started = alarmId == 0;
        countdown = processor.getCountdown();
        mRootView.showCountdown(countdown);
        // A finished countdown shown with animation only clears the tip; with isAnim false it
        // still goes on to raise the volume and draw the map.
        if (countdown == 0 && isAnim) {
            mRootView.showTip("");
            return;
        }

        adjustVolume();

        playAlarmSound();

        LatLng latLng = new LatLng(earlywarning.getLatitude(), earlywarning.getLongitude());
        mRootView.addMarker(latLng, null);
        // This replaces processor, so the doFinally block and the else branch read the new
        // processor's countdown, not the value taken above.
        showEarlywarning(earlywarning, true);
        // Removing it disposes a countdown that is already running, so only one timer decrements
        // countdown.
        if (countdownDisposable != null) {
            mCompositeDisposable.remove(countdownDisposable);
        }
        if (countdown > 0) {
            // Emits countdown values, the first after 1 s, and each tick decrements and shows the
            // count. Example: a countdown of 3 shows 2, 1 and 0 at 1, 2 and 3 s.
            Observable
                    .intervalRange(0, countdown, 1, 1, TimeUnit.SECONDS)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(new Action() {
                        @Override
                        public void run() throws Exception {
                            updateIntensityLevel();

                            mRootView.showCountdown(processor.getCountdown());
                            mRootView.setAgainEnabled(true);
                        }
                    })
                    .doOnSubscribe(new Consumer<Disposable>() {
                        @Override
                        public void accept(Disposable disposable) throws Exception {
                            countdownDisposable = disposable;
                            addDispose(disposable);
                        }
                    })
                    .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                    .subscribe(new ErrorHandleSubscriber<Long>(errorHandler) {
                        @Override
                        public void onNext(Long aLong) {
                            //UI changed

                            mRootView.showCountdown(--countdown);

                            scheduleVibration();
                        }
                    });
        } else {
            updateIntensityLevel();
            mRootView.showCountdown(processor.getCountdown());
            mRootView.setAgainEnabled(true);
        }
    }

    public void updateIntensityLevel() {
        if (earlywarning == null) {
            return;
        }
        // intensityInt is used unless it is null or parses to 0; in that case intensity is parsed
        // instead, and whichever is chosen must be a numeric string or parseInt throws. Example:
        // intensityInt "0" and intensity "6" give 6.
        int intensity = Integer.parseInt(earlywarning.getIntensityInt() == null ||
                Integer.parseInt(earlywarning.getIntensityInt()) == 0 ? earlywarning.getIntensity() : earlywarning.getIntensityInt());
        Timber.d(intensity + "", new Object[0]);
        // Bands: 7 and up gives 1001 and 5 to 6 gives 1002, both with the alarm on; 3 to 4 gives
        // 1003 and below 3 gives 1004, both with the alarm off.
        if (intensity >= 7) {
            alarmId = 1001;
            alarmEnabled = true;
        } else if (intensity >= 5) {
            alarmId = 1002;
            alarmEnabled = true;
        } else if (intensity >= 3) {
            alarmId = 1003;
            alarmEnabled = false;
        } else if (intensity < 3) {
            alarmId = 1004;
            alarmEnabled = false;
        }
    }

    @Override
    public void onDestroy() {
        resetWave();
        errorHandler = null;
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
            countdownDisposable = null;
        }
        // Skipped when no helper was assigned, so release runs only on a present player.
        if (mediaPlayerHelper != null) {
            mediaPlayerHelper.play(null);
            mediaPlayerHelper.release();
        }
        // Volume is restored only outside mode 0, the modes in which onCreate calls
        // startCountdown, which raised it.
        if (mode != 0) {
            SystemUtils.setMusicVolume(savedVolume, mRootView.getContext());
        }
        super.onDestroy();
    }
}
