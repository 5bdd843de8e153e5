// Stand-in for the short-video SDK (camera, recorder and video editor; not served here): only the members this app calls.
package com.qiniu.pili.droid.shortvideo;

public class PLMicrophoneSetting {
    /** Accepted; the stand-in recorders write sections from elapsed time, not from the microphone. */
    public void setAudioSource(int audioSource) {
    }
}
