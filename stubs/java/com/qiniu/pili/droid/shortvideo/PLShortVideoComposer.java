// Stand-in for the short-video SDK (camera, recorder and video editor; not served here): only the members this app calls.
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * No encoder: composeImages joins the image files and then the audio file, whose duration markers give the
 * video's length (the caller times the images to it). The audio plays once, whatever isAudioLoop says.
 */
public class PLShortVideoComposer {

    public PLShortVideoComposer(Context context) {
    }

    public void composeImages(List<PLComposeItem> items, String audioFilePath, boolean isAudioLoop, String dstPath,
                              PLVideoEncodeSetting setting, PLVideoSaveListener listener) {
        List<File> parts = new ArrayList<>();
        for (PLComposeItem item : items) {
            parts.add(new File(item.getFilePath()));
        }
        parts.add(new File(audioFilePath));
        StandIn.join(parts, null, dstPath, listener);
    }
}
