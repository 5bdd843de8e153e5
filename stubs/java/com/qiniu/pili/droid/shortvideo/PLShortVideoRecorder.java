// Stand-in for the short-video SDK (camera, recorder and video editor; not served here): only the members this app calls.
package com.qiniu.pili.droid.shortvideo;

import android.opengl.GLSurfaceView;

/** Records sections by elapsed time; the preview view is accepted and nothing is drawn on it (no camera). */
public class PLShortVideoRecorder extends SectionRecorder {

    public void prepare(GLSurfaceView preview, PLCameraSetting cameraSetting, PLMicrophoneSetting microphoneSetting,
                        PLVideoEncodeSetting videoEncodeSetting, PLAudioEncodeSetting audioEncodeSetting,
                        PLFaceBeautySetting faceBeautySetting, PLRecordSetting recordSetting) {
        prepare(recordSetting);
    }

    /** Sections are timed by the clock, so the duration is not scaled. */
    public void setRecordSpeed(double speed) {
    }

    /** No camera to switch. */
    public void switchCamera() {
    }

    /** No picture to filter. */
    public void updateFaceBeautySetting(PLFaceBeautySetting setting) {
    }
}
