// Stand-in for the short-video SDK (camera, recorder and video editor; not served here): only the members this app calls.
package com.qiniu.pili.droid.shortvideo;

public class PLRecordSetting {
    long maxRecordDuration;
    String videoCacheDir;
    String videoFilepath;

    public void setMaxRecordDuration(long maxRecordDurationMs) {
        this.maxRecordDuration = maxRecordDurationMs;
    }

    public void setVideoCacheDir(String dir) {
        this.videoCacheDir = dir;
    }

    public void setVideoFilepath(String path) {
        this.videoFilepath = path;
    }
}
