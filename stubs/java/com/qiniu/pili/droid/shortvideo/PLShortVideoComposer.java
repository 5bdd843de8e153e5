// Stand-in for the short-video SDK (camera, recorder and video editor; not served here): only the members this app calls.
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/** No encoder: composeImages joins the image files and marks the sum of the items' durations. */
public class PLShortVideoComposer {

    public PLShortVideoComposer(Context context) {
    }

    public void composeImages(List<PLComposeItem> items, String dstPath, PLVideoEncodeSetting setting,
                              PLVideoSaveListener listener) {
        List<File> parts = new ArrayList<>();
        long duration = 0;
        for (PLComposeItem item : items) {
            parts.add(new File(item.getFilePath()));
            duration += item.durationMs;
        }
        StandIn.join(parts, StandIn.marker(duration), dstPath, listener);
    }
}
