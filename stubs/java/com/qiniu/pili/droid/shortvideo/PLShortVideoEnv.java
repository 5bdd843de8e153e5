// Stand-in for the short-video SDK (camera, recorder and video editor; not served here): only the members this app calls.
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;

public class PLShortVideoEnv {
    /** Nothing to load: the stand-in has no native libraries. */
    public static void init(Context context) {
    }
}
