// Stand-in for the short-video SDK (camera, recorder and video editor; not served here): only the members this app calls.
package com.qiniu.pili.droid.shortvideo;

import android.opengl.GLSurfaceView;
import android.view.View;

import java.io.File;
import java.util.Collections;

/**
 * No renderer: the preview view is accepted and nothing is drawn or played; text overlays and the audio mix
 * are accepted and not rendered. save() writes the source file to the destination path.
 */
public class PLShortVideoEditor {
    private final PLVideoEditSetting setting;
    private PLVideoSaveListener listener;

    public PLShortVideoEditor(GLSurfaceView preview, PLVideoEditSetting setting) {
        this.setting = setting;
    }

    public void setVideoSaveListener(PLVideoSaveListener listener) {
        this.listener = listener;
    }

    public long getDurationMs() {
        return new PLMediaFile(setting.sourceFilepath).getDurationMs();
    }

    public void addTextView(PLTextView view) {
    }

    public void setViewTimeline(View view, long startMs, long durationMs) {
    }

    public void setAudioMixFile(String path) {
    }

    public void setAudioMixVolume(float videoVolume, float mixVolume) {
    }

    public void setPlaybackLoop(boolean loop) {
    }

    public void startPlayback() {
    }

    public void pausePlayback() {
    }

    public void resumePlayback() {
    }

    public void stopPlayback() {
    }

    public void save() {
        StandIn.join(Collections.singletonList(new File(setting.sourceFilepath)), null, setting.destFilepath, listener);
    }
}
