// Stand-in for the short-video SDK (camera, recorder and video editor; not served here): only the members this app calls.
package com.qiniu.pili.droid.shortvideo;

public class PLVideoEditSetting {
    String sourceFilepath;
    String destFilepath;

    public void setSourceFilepath(String path) {
        this.sourceFilepath = path;
    }

    public void setDestFilepath(String path) {
        this.destFilepath = path;
    }

    /** Accepted; the stand-in editor always leaves the source file in place. */
    public void setKeepOriginFile(boolean keep) {
    }
}
