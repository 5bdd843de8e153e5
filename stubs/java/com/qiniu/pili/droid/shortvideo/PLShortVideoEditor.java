// Stand-in for the short-video SDK (camera, recorder and video editor; not served here): only the members this app calls.
package com.qiniu.pili.droid.shortvideo;

import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * No renderer: nothing is drawn or played on the preview, whose position runs with the clock while it plays; text
 * overlays are shown over it (not burnt into the saved file), each within its timeline only; the audio mix is
 * accepted and not rendered. save() writes the source file to the destination path.
 */
public class PLShortVideoEditor {
    private static final long TICK_MS = 100;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final GLSurfaceView preview;
    private final PLVideoEditSetting setting;
    private final Map<View, long[]> timelines = new HashMap<>();
    private final long duration;
    private PLVideoSaveListener listener;
    private boolean loop;
    private boolean playing;
    private long position;
    private long playedFrom;

    /** Shows each overlay whose timeline holds the preview's position, while the preview is on screen. */
    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long at = position();
            for (Map.Entry<View, long[]> e : timelines.entrySet())
                e.getKey().setVisibility(at >= e.getValue()[0] && at < e.getValue()[1] ? View.VISIBLE : View.INVISIBLE);
            main.removeCallbacks(this);
            if (playing && preview.getParent() != null) main.postDelayed(this, TICK_MS);
        }
    };

    public PLShortVideoEditor(GLSurfaceView preview, PLVideoEditSetting setting) {
        this.preview = preview;
        this.setting = setting;
        this.duration = new PLMediaFile(setting.sourceFilepath).getDurationMs();
    }

    public void setVideoSaveListener(PLVideoSaveListener listener) {
        this.listener = listener;
    }

    public long getDurationMs() {
        return duration;
    }

    public void addTextView(PLTextView view) {
        ((ViewGroup) preview.getParent()).addView(view);
    }

    public void setViewTimeline(View view, long startMs, long durationMs) {
        timelines.put(view, new long[]{startMs, startMs + durationMs});
        tick.run();
    }

    public void setAudioMixFile(String path) {
    }

    public void setAudioMixVolume(float videoVolume, float mixVolume) {
    }

    public void setPlaybackLoop(boolean loop) {
        this.loop = loop;
    }

    public void startPlayback() {
        stopPlayback();
        resumePlayback();
    }

    public void pausePlayback() {
        position = position();
        playing = false;
        tick.run();
    }

    public void resumePlayback() {
        if (!playing) playedFrom = SystemClock.elapsedRealtime();
        playing = true;
        tick.run();
    }

    public void stopPlayback() {
        playing = false;
        position = 0;
        main.removeCallbacks(tick);
    }

    /** The preview's position: it plays on from where it was started or paused, to the end or round again. */
    private long position() {
        long at = position + (playing ? SystemClock.elapsedRealtime() - playedFrom : 0);
        return duration <= 0 ? at : loop ? at % duration : Math.min(at, duration);
    }

    public void save() {
        StandIn.join(Collections.singletonList(new File(setting.sourceFilepath)), null, setting.destFilepath, listener);
    }
}
