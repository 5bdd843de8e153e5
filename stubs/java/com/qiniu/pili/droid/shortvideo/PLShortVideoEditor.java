// Stand-in for the short-video SDK (camera, recorder and video editor; not served here): only the members this app calls.
package com.qiniu.pili.droid.shortvideo;

import android.opengl.GLSurfaceView;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;
import java.util.Collections;

/**
 * No renderer: nothing is drawn or played on the preview; text overlays are shown over it (not burnt into
 * the saved file); the audio mix is accepted and not rendered. save() writes the source file to the destination path.
 */
public class PLShortVideoEditor {
    private final GLSurfaceView preview;
    private final PLVideoEditSetting setting;
    private PLVideoSaveListener listener;

    public PLShortVideoEditor(GLSurfaceView preview, PLVideoEditSetting setting) {
        this.preview = preview;
        this.setting = setting;
    }

    public void setVideoSaveListener(PLVideoSaveListener listener) {
        this.listener = listener;
    }

    public long getDurationMs() {
        return new PLMediaFile(setting.sourceFilepath).getDurationMs();
    }

    public void addTextView(PLTextView view) {
        ((ViewGroup) preview.getParent()).addView(view);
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
