// Stand-in for the short-video SDK (camera, recorder and video editor; not served here): only the members this app calls.
package com.qiniu.pili.droid.shortvideo;

public class PLAudioEncodeSetting {
    /** No encoder here. */
    public void setHWCodecEnabled(boolean enabled) {
    }
}
