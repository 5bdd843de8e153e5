// Stand-in for the short-video SDK (camera, recorder and video editor; not served here): only the members this app calls.
// No encoder here: the settings are accepted and files are written by the stand-in's own format.
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;

public class PLVideoEncodeSetting {
    public enum VIDEO_ENCODING_SIZE_LEVEL { VIDEO_ENCODING_SIZE_LEVEL_720P_3 }

    public PLVideoEncodeSetting(Context context) {
    }

    public void setEncodingSizeLevel(VIDEO_ENCODING_SIZE_LEVEL level) {
    }

    public void setEncodingBitrate(int bitrate) {
    }

    public void setEncodingFps(int fps) {
    }

    public void setHWCodecEnabled(boolean enabled) {
    }
}
