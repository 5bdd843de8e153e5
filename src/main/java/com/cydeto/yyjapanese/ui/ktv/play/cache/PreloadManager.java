/*
 * Keeps one shared registry of video URLs and their page positions, in the order they were first
 * added. Adding or removing entries only changes that map. Pausing and resuming do nothing, and
 * getPlayUrl returns the given URL unchanged.
 */
package com.cydeto.yyjapanese.ui.ktv.play.cache;

import android.content.Context;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 作品视频预加载管理。没有视频缓存库，播放地址即原地址；这里只记录各页登记的视频（url → 位置）。
 */
public class PreloadManager {

    private static PreloadManager instance;

    /**
     * Adding a URL again replaces its position but keeps its original place in the order.
     */
    private final Map<String, Integer> tasks = new LinkedHashMap<>();

    public static PreloadManager getInstance(Context context) {
        if (instance == null) {
            instance = new PreloadManager();
        }
        return instance;
    }

    private PreloadManager() {
    }

    public void addPreloadTask(String rawUrl, int position) {
        // A null URL is ignored.
        if (rawUrl != null) tasks.put(rawUrl, position);
    }

    public void removePreloadTask(String rawUrl) {
        tasks.remove(rawUrl);
    }

    public void removeAllPreloadTask() {
        tasks.clear();
    }

    /**
     * 翻页拖动时暂停、停下后恢复预加载；无缓存时没有进行中的下载，无事可做。
     */
    public void pausePreload(int position, boolean isReverseScroll) {
    }

    public void resumePreload(int position, boolean isReverseScroll) {
    }

    /**
     * 返回给播放器的地址；无缓存时即原地址
     */
    public String getPlayUrl(String rawUrl) {
        return rawUrl;
    }
}
