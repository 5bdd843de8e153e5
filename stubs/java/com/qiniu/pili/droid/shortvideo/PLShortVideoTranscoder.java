// Stand-in for the short-video SDK (camera, recorder and video editor; not served here): only the members this app calls.
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;

import java.io.File;
import java.util.Collections;

/** No encoder or renderer: transcode writes the source to the destination unchanged (no watermark drawn). */
public class PLShortVideoTranscoder {
    private final String srcPath;
    private final String dstPath;

    public PLShortVideoTranscoder(Context context, String srcPath, String dstPath) {
        this.srcPath = srcPath;
        this.dstPath = dstPath;
    }

    public void setWatermark(PLWatermarkSetting setting) {
    }

    public void transcode(int width, int height, int bitrate, PLVideoSaveListener listener) {
        StandIn.join(Collections.singletonList(new File(srcPath)), null, dstPath, listener);
    }
}
