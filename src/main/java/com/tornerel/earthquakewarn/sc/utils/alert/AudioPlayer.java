/*
 * Plays the bundled siren sound through one lazily created MediaPlayer, which is reused across
 * plays until release() frees it.
 */
package com.tornerel.earthquakewarn.sc.utils.alert;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;

import com.tornerel.earthquakewarn.sc.R;

import logging.log.Logger;

/**
 * <p>
 * 音频播放器
 */

public class AudioPlayer {
  private Context context;

  private MediaPlayer player;

  public AudioPlayer(Context context) {
    this.context = context;
  }

  public void release() {
    if (player != null) {
      try {
        player.stop();
        player.release();
      } catch (Exception e) {
        Logger.error(e);
      }
      // Clearing the field makes the next play() call build a new player.
      player = null;
    }
  }

  public void play(MediaPlayer.OnCompletionListener listener) {
    try {
      if (player == null) {
        player = MediaPlayer.create(context, R.raw.siren1);
        player.setAudioStreamType(AudioManager.STREAM_MUSIC);
      } else {
        // Because the player is reused, a repeat call restarts the siren from the beginning
        // instead of creating a second player.
        player.seekTo(0);
      }
      player.setOnCompletionListener(listener);

      player.start();
    } catch (Exception e) {
      Logger.warn(e);
    }
  }
}
