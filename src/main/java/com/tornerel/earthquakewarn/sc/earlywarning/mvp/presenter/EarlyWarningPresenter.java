/*
 * Presenter for an earthquake early-warning screen that replays a list of warnings one after
 * another, counting each one down, playing alert sounds and drawing the quake's spread as circles
 * on an AMap map. startCountdown takes the warning at currentPosition from the view and builds a
 * DataProcessor from CountdownManager for its countdown and distance. It then runs a one-second
 * interval whose length is the creation-time gap to the next warning, and on completion it
 * advances the position and calls itself again. Each tick lowers the countdown and goes through
 * onCountdownTick, whose flags (isPlaying, isWaiting, hasStarted, isDelaying) decide which sound
 * plays. showEarlywarning draws a fixed circle for the distance already travelled and a second
 * circle grown every 10 ms.
 */
package com.tornerel.earthquakewarn.sc.earlywarning.mvp.presenter;

import android.app.Application;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.util.Log;
import android.util.SparseArray;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.OnLifecycleEvent;

import com.amap.api.maps.model.Circle;
import com.amap.api.maps.model.CircleOptions;
import com.amap.api.maps.model.LatLng;
import com.tornerel.baseproject.BaseResponse;
import com.tornerel.baseproject.mvp.presenter.BasePresenter;
import com.tornerel.earthquakewarn.sc.bean.DataProcessor;
import com.tornerel.earthquakewarn.sc.bean.Earlywarning;
import com.tornerel.earthquakewarn.sc.bean.Earlywarninglist;
import com.tornerel.earthquakewarn.sc.contract.EarlywarninglistModel;
import com.tornerel.earthquakewarn.sc.contract.EarlywarningView;
import com.tornerel.earthquakewarn.sc.mqtt.CountdownManager;
import com.tornerel.earthquakewarn.sc.utils.SystemUtils;
import com.tornerel.earthquakewarn.sc.utils.alert.AudioPlayer;
import com.tornerel.earthquakewarn.sc.utils.alert.SoundPlayer;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Action;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;

public class EarlyWarningPresenter extends BasePresenter<EarlywarninglistModel, EarlywarningView> {

    RxErrorHandler errorHandler;
    Application application;
    /**
     * Set before audioPlayer starts and cleared by completionListener; while it is true,
     * onCountdownTick plays nothing.
     */
    private boolean isPlaying;
    /**
     * True for the three seconds started by startSilencePeriod; ticks in that window are silent.
     */
    private boolean isWaiting;
    /**
     * False means the next allowed tick opens the silence period instead of announcing a number;
     * startCountdown sets it true only when alertLevel is still 0.
     */
    private boolean hasStarted;
    private boolean hasAlert;
    /**
     * Sound code from updateAlertLevel (1001 to 1004), passed to SoundPlayer.play; 0 means no
     * level has been computed yet.
     */
    private int alertLevel = 0;
    private int musicVolume;
    /**
     * Seconds left for the current warning, taken from DataProcessor and decremented once per
     * interval tick.
     */
    private int countdown = 0;
    /**
     * Number of one-second ticks run for the current warning: the creation-time gap to the next
     * warning in seconds, or the countdown for the last one.
     */
    private long interval = 0;
    /**
     * True for the three seconds after an alert-level sound follows a five-second announcement; it
     * suppresses per-second numbers once the countdown is 13 or less.
     */
    private boolean isDelaying;
    /**
     * Subscription of the running per-warning interval; replaced by each startCountdown and
     * disposed in onDestroy.
     */
    private Disposable requestDisposable;
    private Disposable timerDisposable;
    DataProcessor dataProcessor;

    /**
     * Index into the view's warning list of the warning being replayed; reset to 0 when the
     * sequence finishes.
     */
    private int currentPosition = 0;
    private boolean isRequesting = false;
    Earlywarning earlywarning;

    /**
     * Clears isPlaying when the alert audio ends so countdown ticks can play sounds again.
     */
    private MediaPlayer.OnCompletionListener completionListener = new MediaPlayer.OnCompletionListener() {
        @Override
        public void onCompletion(MediaPlayer mp) {
            EarlyWarningPresenter.this.isPlaying = false;
        }
    };

    private Circle mainCircle;
    private Circle waveCircle;
    private double currentRadius = 0;
    /**
     * Subscription of the 10 ms wave animation, disposed by cancelWave.
     */
    private Disposable countdownDisposable;

    AppManager appManager;
    ImageLoader imageLoader;

    AudioPlayer audioPlayer;

    public EarlyWarningPresenter(EarlywarninglistModel model, EarlywarningView rootView) {
        super(model, rootView);
    }

    /**
     * Returns options for a borderless circle at the given point with zero radius; colorHex is an
     * ARGB string parsed by Color.parseColor, so an invalid string throws.
     */
    private CircleOptions createCircleOptions(double latitude, double longitude, String colorHex) {
        CircleOptions options = new CircleOptions();
        options.radius(0);
        options.fillColor(Color.parseColor(colorHex));
        options.center(new LatLng(latitude, longitude));
        options.strokeWidth(0);
        return options;
    }

    // 按发震时间到预警生成时间的秒数计算已传播的半径（米）
    private Double calculateRadius(Earlywarning mapMarker) {
        // Times are millisecond strings and integer division drops the fraction, so 10,900 ms
        // gives 10 seconds, and 10 × 3.55 × 1000 gives a radius of 35,500. Non-numeric strings
        // throw NumberFormatException.
        long timeDiff = (Long.parseLong(mapMarker.getCreateTime()) - Long.parseLong(mapMarker.getShockTime())) / 1000;
        double k = Double.valueOf(String.valueOf(3.55f));
        Double radius = k * timeDiff * 1000;

        // Besides returning the radius, the method draws the fixed inner circle and keeps it in
        // mainCircle for clearCircles.
        CircleOptions circleOptions = createCircleOptions(mapMarker.getLatitude(), mapMarker.getLongitude(), "#CCFEE854");
        System.out.println(""+Long.parseLong(mapMarker.getCreateTime()));
        System.out.println(""+Long.parseLong(mapMarker.getShockTime()));
        System.out.println(""+radius);
        circleOptions.radius(radius);
        mainCircle = mRootView.addCircle(circleOptions);
        return radius;
    }

    /**
     * Draws the growing outer circle. It starts at radius, and each 10 ms tick adds step, a
     * hundredth of the per-second share of the gap between radius and the DataProcessor distance,
     * so the circle reaches that distance after the countdown's seconds. For example, a distance
     * of 50 km, a radius of 35,500 and a countdown of 10 give 14.5 per tick. Growth stops at
     * maxRadius, the larger of the magnitude value and the distance. It only animates when isEaly
     * is true.
     */
    private void startWaveAnimation(Double radius, Earlywarning mapMarker, boolean isEaly) {
        this.currentRadius = radius;
        // Magnitude 5 gives (10^((7.23 + 5.019 − 3) / 4.136) − 24) × 1000, about 148,200; a
        // smaller result is raised to the distance below.
        double mag = (Math.pow(10.0, (mapMarker.getMagnitude() * 1.446 + 5.019 - 3.0) / 4.136) - 24.0) * 1000.0;
        Double radiuss = dataProcessor.getDistance()*1000.0;
        Log.d("",""+mag+"");
        Log.d("",""+radiuss+"");
        if (mag < radiuss){
            mag = radiuss;
        }

        CircleOptions circleOptions = createCircleOptions(mapMarker.getLatitude(), mapMarker.getLongitude(), "#4DEA4D4D");
        waveCircle = mRootView.addCircle(circleOptions);
        int second = dataProcessor.getCountdown();
        Double  step = (radiuss - radius)/second/100;
        Log.d("",""+step+"");
        final double maxRadius = mag;
        // Disposes any earlier animation so only the new interval keeps updating waveCircle.
        cancelWave();
        if (isEaly) {
            Observable.interval(10, TimeUnit.MILLISECONDS, Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<Long>() {
                        @Override
                        public void onSubscribe(Disposable d) {
                            countdownDisposable = d;
                        }

                        @Override
                        public void onNext(Long aLong) {
                            // Capped at maxRadius, after which cancelWave ends the interval.
                            currentRadius = currentRadius+ step;

                            // 超过最大半径时停在最大半径并停止动画
                            if (currentRadius > maxRadius) {
                                currentRadius = maxRadius;
                                waveCircle.setRadius(currentRadius);
                                cancelWave();
                            }
                            waveCircle.setRadius(currentRadius);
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

    /**
     * Removes both circles from the map and nulls the fields, so a second call does nothing.
     */
    private void clearCircles() {
        if (mainCircle != null) {
            mainCircle.remove();
            mainCircle = null;
        }
        if (waveCircle != null) {
            waveCircle.remove();
            waveCircle = null;
        }
    }

    private void stopAll() {
        cancelWave();
        clearCircles();
    }

    private void cancelWave() {
        if (countdownDisposable != null && !countdownDisposable.isDisposed()) {
            countdownDisposable.dispose();
        }
        countdownDisposable = null;
    }

    /**
     * The result arrives in onDataSuccess with type 1.
     */
    public void loadEarlywarninglist(long id, String del) {
        request(mModel.loadEarlywarninglist(id, del), 1);
    }

    /**
     * Plays the alert-level sound, if one is set, and blocks tick sounds for three seconds through
     * isWaiting. A previous timer is removed from the composite, which also disposes it, so an
     * older timer cannot clear isWaiting early.
     */
    private void startSilencePeriod() {
        isWaiting = true;
        if (alertLevel != 0) {
            SoundPlayer.getInstance().play(alertLevel);
        }

        if (timerDisposable != null) mCompositeDisposable.remove(timerDisposable);
        Observable.timer(3, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ErrorHandleSubscriber<Long>(errorHandler) {
                    @Override
                    public void onSubscribe(Disposable d) {
                        super.onSubscribe(d);
                        timerDisposable = d;
                        EarlyWarningPresenter.this.addDispose(d);
                    }

                    @Override
                    public void onNext(Long aLong) {
                        isWaiting = false;
                    }
                });
    }

    /**
     * Stores the current music volume in musicVolume before setting it to 100.
     */
    private void adjustMusicVolume() {
        musicVolume = SystemUtils.getMusicVolume(mRootView.getContext());
        timber.log.Timber.i("" + musicVolume);
        SystemUtils.setMusicVolume(100, mRootView.getContext());
    }

    /**
     * Starts the alert audio only for warnings with hasAlert; isPlaying then holds tick sounds
     * back until completionListener runs.
     */
    private void playAlertSound() {
        if (hasAlert) {
            isPlaying = true;
            audioPlayer.play(completionListener);
        }
    }

    /**
     * Chooses the sound for one countdown tick. Nothing plays while audio is playing, during the
     * silence period, or without hasAlert. The first allowed tick only starts the silence period.
     * Above 13 seconds a number is announced only on multiples of five, such as 20 and 15,
     * followed one second later by the alert-level sound and a three-second isDelaying window. At
     * 13 or below, every number is announced unless isDelaying is still set. The same play(int)
     * call takes both countdown numbers and alert-level codes.
     */
    private void onCountdownTick() {
        if (isPlaying ) return;
        if (isWaiting) return;
        if (!hasAlert) return;

        if (!hasStarted) {
            hasStarted = true;
            startSilencePeriod();
            return;
        }

        if (countdown > 13) {
            if (countdown % 5 == 0) {
                SoundPlayer.getInstance().play(countdown);

                Observable<Long> delay2s = Observable.timer(1, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> addDispose(disposable));

                // With no alert level the inner timer lasts zero seconds, so this path does not
                // set isDelaying and the subscriber clears it at once.
                Observable delay3s = delay2s.flatMap(aLong -> {

                    int sec = 0;
                    if (alertLevel != 0) {
                        SoundPlayer.getInstance().play(alertLevel);
                        isDelaying = true;

                        sec = 3;
                    }

                    return Observable.timer(sec, TimeUnit.SECONDS);
                }).subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe(disposable -> addDispose(disposable));


                delay3s.subscribe(new ErrorHandleSubscriber<Long>(errorHandler) {
                    @Override
                    public void onNext(Long aLong) {
                        isDelaying = false;
                    }
                });
            }
        } else {
            if (!isDelaying) {
                SoundPlayer.getInstance().play(countdown);
            }
        }
    }


    /**
     * Redraws the map for one warning. The old circles are removed, a fresh DataProcessor supplies
     * the distance and countdown, and then the inner circle and the wave are drawn from the
     * elapsed radius.
     */
    public void showEarlywarning(Earlywarning mapMarker, boolean isEaly) {
        clearCircles();
        currentRadius = 0;
        dataProcessor = CountdownManager.getInstance().createDataProcessor
                (mRootView.getContext(), mapMarker);
        Double radius = calculateRadius(mapMarker);
        Log.d("",""+radius+"");
        startWaveAnimation(radius, mapMarker,isEaly);
    }

    /**
     * Replays the warning at currentPosition and chains to the next one on completion; len is the
     * list length. Past the end it only reselects position 0. The again control stays disabled
     * until the countdown reaches zero or the whole list has run.
     */
    public void startCountdown(boolean isLoop, int len) {
        if (currentPosition >= len) {
            mRootView.selectPosition(0);
            return;
        }
        mRootView.setAgainEnabled(false);
        earlywarning = mRootView.getEarlywarningAt(currentPosition);
        updateAlertLevel();
        SparseArray<Earlywarning> earlywarningSparseArray = mRootView.getEarlywarningArray();

        // A null warning stops here, after updateAlertLevel has already returned early and left
        // alertLevel unchanged.
        if (earlywarning == null) return;
        hasStarted = alertLevel == 0;
        dataProcessor = CountdownManager.getInstance().createDataProcessor(mRootView.getContext(), earlywarning);
        countdown = dataProcessor.getCountdown();
        // Example: creation times of 1,000,000 and 1,012,000 ms give an interval of 12 ticks; the
        // last warning runs for its own countdown.
        if (earlywarningSparseArray.size() >= 1){
            if (currentPosition < earlywarningSparseArray.size()-1) {
                long temp = Long.valueOf(earlywarningSparseArray.get(currentPosition).getCreateTime());
                interval = ((Long.valueOf(earlywarningSparseArray.get(currentPosition + 1).getCreateTime())) - temp)/1000;
            }else {
                interval = countdown;
            }
        }


        mRootView.showCountdown(countdown, currentPosition);
        // In a loop, a warning with no countdown shows an empty tip and ends the chain without
        // advancing.
        if (countdown == 0 && isLoop) {
            mRootView.showTip("");
            return;
        }

        adjustMusicVolume();
        playAlertSound();
        // Drops the previous warning's interval before a new one is started.
        if (requestDisposable != null) removeRequestDisPos(requestDisposable);
        LatLng point = new LatLng(earlywarning.getLatitude(), earlywarning.getLongitude());

        mRootView.addMarker(point,null);
        showEarlywarning(earlywarning,true);
        // Emits interval values, the first after one second and then one each second. Ticks after
        // the countdown hits zero redisplay the full countdown and re-enable the again control.
        Observable.intervalRange(0, interval, 1, 1, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(new Action() {
                    @Override
                    public void run() throws Exception {
                        // Runs on completion or disposal. Once the position has moved past the
                        // list, it resets to the first warning and shows its countdown so the
                        // replay can start again.
                        if (currentPosition >= len) {
                            currentPosition = 0;
                            isRequesting = false;
                            earlywarning = mRootView.getEarlywarningAt(currentPosition);
                            dataProcessor = CountdownManager.getInstance().createDataProcessor(mRootView.getContext(), earlywarning);
                            updateAlertLevel();
                            mRootView.showCountdown(dataProcessor.getCountdown(), currentPosition);
                            mRootView.setAgainEnabled(true);
                        }
                    }
                })
                .doOnSubscribe(disposable -> {
                    requestDisposable = disposable;
                    addRequstDisPos(disposable);
                })
                .subscribe(new ErrorHandleSubscriber<Long>(errorHandler) {
                    @Override
                    public void onNext(Long aLong) {
                        if (countdown > 0) {
                            mRootView.showCountdown(--countdown, currentPosition);
                            onCountdownTick();
                        } else {
                            updateAlertLevel();
                            mRootView.showCountdown(dataProcessor.getCountdown() , currentPosition);
                            mRootView.setAgainEnabled(true);
                        }
                    }

                    @Override
                    public void onComplete() {
                        mRootView.showCountdown(dataProcessor.getCountdown() , currentPosition);
                        // Advances and recurses, so each completed warning starts the next; the
                        // bounds check at the top of startCountdown ends the chain.
                        if (currentPosition <= len) {
                            ++currentPosition;

                            mRootView.selectPosition(currentPosition);
                            startCountdown(true, len);
                        } else {
                            currentPosition = 0;
                        }
                    }

                    @Override
                    public void onSubscribe(Disposable d) {
                        // Marks the replay as running; only the doFinally reset clears the flag.
                        isRequesting = true;
                    }
                });
    }

    public boolean isRequesting() {
        return isRequesting;
    }

    /**
     * Uses the integer intensity unless it is null or zero, and otherwise the plain intensity
     * string; both must parse as integers. Intensity 6 gives 1002 with hasAlert, and 4 gives 1003
     * without it.
     */
    public void updateAlertLevel() {
        if (earlywarning == null) return;
        String val;
        if (earlywarning.getIntensityInt() == null || Integer.parseInt(earlywarning.getIntensityInt()) == 0) {
            val = earlywarning.getIntensity();
        } else {
            val = earlywarning.getIntensityInt();
        }
        int level = Integer.parseInt(val);

        timber.log.Timber.d("" + level, new Object[0]);
        // 烈度 5 及以上才播放警报音
        if (level >= 7) {
            alertLevel = 1001;
            hasAlert = true;
        } else if (level >= 5) {
            alertLevel = 1002;
            hasAlert = true;
        } else if (level >= 3) {
            alertLevel = 1003;
            hasAlert = false;
        } else {
            alertLevel = 1004;
            hasAlert = false;
        }
    }

    @Override
    public void onDataSuccess(int type, BaseResponse info) {
        super.onDataSuccess(type, info);
        switch (type) {
            case 1:
                this.mRootView.showEarlywarninglist((Earlywarninglist) info.getData());
                break;

            default:
        }

    }

    @Override
    public void onDestroy() {
        if (requestDisposable != null && !requestDisposable.isDisposed()) {
            requestDisposable.dispose();
            requestDisposable = null;
        }

        if (audioPlayer != null) {
            audioPlayer.play(null);
            audioPlayer.release();
        }
        stopAll();  // 清理所有资源
        this.errorHandler = null;
        super.onDestroy();
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        mRootView.showMessage(mRootView.getContext().getString(2131820632));
    }
}
