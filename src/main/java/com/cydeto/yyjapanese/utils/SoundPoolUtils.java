/*
 * Plays short raw sounds through one SoundPool built on first use; each resource is loaded once
 * and its sound id remembered. The first request starts a load, and the load-complete listener
 * then plays it with the requested loop count. Later requests play at once, but requests that
 * arrive while the sound is still loading are dropped. Both play and the listener lock on the
 * class, which guards the two maps.
 */
package com.cydeto.yyjapanese.utils;

import android.content.Context;
import android.media.AudioAttributes;
import android.media.SoundPool;
import android.util.SparseIntArray;

/**
 * 播放短音频（raw 资源）。每个资源只加载一次，首次播放在加载完成后开始。
 */
public class SoundPoolUtils {

    private static SoundPool soundPool;
    /** 资源id → SoundPool 的声音id */
    private static final SparseIntArray sounds = new SparseIntArray();
    /** 加载中的声音id → 循环次数 */
    private static final SparseIntArray pending = new SparseIntArray();

    /**
     * @param resId raw 资源id，0 不播放
     * @param loop  循环次数：0 不循环，-1 无限循环
     */
    public static synchronized void play(Context context, int resId, int loop) {
        if (resId == 0) return;
        if (soundPool == null) {
            // At most four streams can play at once.
            soundPool = new SoundPool.Builder().setMaxStreams(4)
                    .setAudioAttributes(new AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_MEDIA).build()).build();
            soundPool.setOnLoadCompleteListener((pool, soundId, status) -> {
                synchronized (SoundPoolUtils.class) {
                    // The pending entry is removed even when loading fails, and in that case
                    // nothing plays.
                    if (status == 0 && pending.indexOfKey(soundId) >= 0) pool.play(soundId, 1f, 1f, 1, pending.get(soundId), 1f);
                    pending.delete(soundId);
                }
            });
        }
        int soundId = sounds.get(resId);
        if (soundId != 0 && pending.indexOfKey(soundId) < 0) {
            soundPool.play(soundId, 1f, 1f, 1, loop, 1f);
        } else if (soundId == 0) {
            soundId = soundPool.load(context.getApplicationContext(), resId, 1);
            sounds.put(resId, soundId);
            pending.put(soundId, loop);
        }
    }
}
