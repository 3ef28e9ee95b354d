/*
 * Preloads numbered clips and warning clips into a single SoundPool and plays them by number.
 * init() must run once with the Application before getInstance() returns anything but null. It
 * creates the singleton and starts loading on an RxJava io thread, and the main thread marks the
 * player initialized only when loading finishes. Until then, play calls show a toast and play
 * nothing.
 */
package com.tornerel.earthquakewarn.sc.utils.alert;

import android.app.Application;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.SoundPool;
import android.util.SparseArray;
import android.widget.Toast;

import logging.log.Logger;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;

/**
 * <p>
 * SoundPool播放器
 */

public class SoundPlayer {
  private Context context;
  private SparseArray<Integer> soundIds;
  private static SoundPlayer instance;
  private boolean initialized;
  private SoundPool soundPool;

  private SoundPlayer(Application application) {
    this.context = application;
    // The pool allows up to 104 simultaneous streams, the same count as the clips loaded below.
    soundPool = new SoundPool(104, AudioManager.STREAM_MUSIC, 0);
    soundIds = new SparseArray<>(108);
  }

  public static synchronized SoundPlayer getInstance() {
    return instance;
  }

  public static synchronized void init(Application application) {
    if (instance == null) {
      instance = new SoundPlayer(application);
      instance.loadSounds(application.getAssets()); //只加载一次
    }
  }

  // 加载全部的语音
  private void loadSounds(final AssetManager assetManager) {
    Observable.create(new ObservableOnSubscribe<Boolean>() {
      @Override
      public void subscribe(ObservableEmitter<Boolean> emitter) throws Exception {

        try {
          // Keys 1 to 100 map to the numbered clip files, and keys 1001 to 1004 map to the warning
          // files. So play(time) takes either a number from 1 to 100 or one of those four codes.
          for (int i = 1; i <= 100; i++) {
            soundIds.put(i, load(assetManager, getSoundFileName(i)));
          }
          soundIds.put(1001, load(assetManager, "sound/warn1.wav"));
          soundIds.put(1002, load(assetManager, "sound/warn2.wav"));
          soundIds.put(1003, load(assetManager, "sound/warn3.wav"));
          soundIds.put(1004, load(assetManager, "sound/warn4.wav"));
          emitter.onNext(true);
          emitter.onComplete();
        } catch (Exception e) {
          Logger.error(e);
          // One failed file ends the whole load, so initialized stays false and every later play
          // call only shows the toast.
          emitter.onError(e);
        }
      }
    }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
        success -> {
          initialized = success;
          Logger.info("声音初始化成功" + String.valueOf(success), new Object[0]);
        });
  }

  // The pool keeps its own copy of the descriptor, so the asset's is closed once loaded.
  private int load(AssetManager assetManager, String fileName) throws IOException {
    try (AssetFileDescriptor descriptor = assetManager.openFd(fileName)) {
      return soundPool.load(descriptor, 0);
    }
  }

  // 获取音频文件名
  private String getSoundFileName(int num) {
    // Pads the number to three digits: 7 gives "sound/second007.wav", 42 gives
    // "sound/second042.wav" and 100 gives "sound/second100.wav".
    StringBuilder filename = new StringBuilder("sound/second");
    if (num < 10) {
      filename.append("00");
    } else if (num < 100) {
      filename.append("0");
    }
    filename.append(num).append(".wav");
    return filename.toString();
  }

  public void play(int time) {
    playWithLoop(time, false);
  }

  // 播放声音，loop为真表示循环播放
  public void playWithLoop(int time, boolean loop) {
    if (!initialized) {
      Toast.makeText(context, "语音初始化尚未完成", Toast.LENGTH_SHORT).show();
      return;
    }

    Integer soundId = soundIds.get(time);
    // A number with no loaded clip, such as 0 or 101, is silently ignored.
    if (soundId != null) {
      // A loop count of -1 makes SoundPool repeat until stopped, and 0 plays the clip once. Both
      // channels play at full volume and normal rate.
      soundPool.play(soundId, 1, 1, 0, loop ? -1 : 0, 1.0f);
    }
  }
}
