// Stand-in for the short-video SDK (camera, recorder and video editor; not served here): only the members this app calls.
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;

/** Records sections by elapsed time, as the video recorder does. */
public class PLShortAudioRecorder extends SectionRecorder {

    public void prepare(Context context, PLMicrophoneSetting microphoneSetting,
                        PLAudioEncodeSetting audioEncodeSetting, PLRecordSetting recordSetting) {
        prepare(recordSetting);
    }
}
