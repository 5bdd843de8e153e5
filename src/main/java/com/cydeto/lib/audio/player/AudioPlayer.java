/*
 * Wraps one MediaPlayer at a time. play releases any current player, prepares a new one
 * asynchronously and starts it when ready, while stop, completion and errors release it and notify
 * every registered callback. The field player marks the live instance, and listeners compare
 * against it so that events from a replaced player are dropped. A main-looper Handler reposts
 * progressTask every 200 ms while playback runs.
 */
package com.cydeto.lib.audio.player;

import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;

import com.cydeto.lib.audio.Contract;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 基于MediaPlayer的音频播放器，播放本地路径或网络地址
 */
public class AudioPlayer {

    private static final long PROGRESS_INTERVAL = 200L;

    /**
     * Copy-on-write lets a callback add or remove listeners while the list is being iterated for a
     * notification.
     */
    private final List<Contract.PlayerCallback> callbacks = new CopyOnWriteArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private MediaPlayer player;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            // Skipping the repost when nothing plays ends the loop without a separate cancel.
            if (player != null && player.isPlaying()) {
                long pos = player.getCurrentPosition();
                for (Contract.PlayerCallback c : callbacks) {
                    c.onPlayProgress(pos);
                }
                handler.postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    public void addPlayerCallback(Contract.PlayerCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    public void removePlayerCallback(Contract.PlayerCallback callback) {
        callbacks.remove(callback);
    }

    /**
     * 播放，正在播放的音频被直接替换
     */
    public void play(String path) {
        // Releasing first nulls player, so the old instance's listeners fail the identity checks
        // below.
        releasePlayer();
        MediaPlayer mp = new MediaPlayer();
        player = mp;
        try {
            mp.setDataSource(path);
            mp.setOnPreparedListener(p -> {
                // A player that was replaced before its preparation finished is ignored here.
                if (p != player) {
                    return;
                }
                p.start();
                for (Contract.PlayerCallback c : callbacks) {
                    c.onStartPlay();
                }
                handler.post(progressTask);
            });
            mp.setOnCompletionListener(p -> {
                if (p == player) {
                    // The player is released before notifying, so isPlaying already returns false
                    // inside onStopPlay.
                    releasePlayer();
                    for (Contract.PlayerCallback c : callbacks) {
                        c.onStopPlay();
                    }
                }
            });
            mp.setOnErrorListener((p, what, extra) -> {
                if (p == player) {
                    fail(new IllegalStateException("MediaPlayer error " + what + "," + extra));
                }
                // Returning true marks the error as handled, so MediaPlayer does not also call the
                // completion listener.
                return true;
            });
            mp.prepareAsync();
        } catch (Exception e) {
            fail(e);
        }
    }

    /**
     * 准备中或播放中
     */
    public boolean isPlaying() {
        return player != null;
    }

    public void stop() {
        if (player != null) {
            releasePlayer();
            for (Contract.PlayerCallback c : callbacks) {
                c.onStopPlay();
            }
        }
    }

    public void release() {
        releasePlayer();
        callbacks.clear();
    }

    private void fail(Throwable e) {
        releasePlayer();
        for (Contract.PlayerCallback c : callbacks) {
            c.onError(e);
        }
    }

    private void releasePlayer() {
        handler.removeCallbacks(progressTask);
        if (player != null) {
            MediaPlayer mp = player;
            player = null;
            mp.release();
        }
    }
}
