// Stand-in for the short-video SDK (camera, recorder and video editor; not served here): only the members this app calls.
package com.qiniu.pili.droid.shortvideo;

public class PLComposeItem {
    private final String filePath;
    long durationMs;

    public PLComposeItem(String filePath) {
        this.filePath = filePath;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setDurationMs(long durationMs) {
        this.durationMs = durationMs;
    }
}
