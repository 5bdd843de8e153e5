// Stand-in for the short-video SDK (camera, recorder and video editor; not served here): only the members this app calls.
package com.qiniu.pili.droid.shortvideo;

import android.content.Context;
import android.widget.TextView;

/** A text overlay for the editor; the stand-in editor does not burn it into the saved file. */
public class PLTextView extends TextView {
    public PLTextView(Context context) {
        super(context);
    }
}
