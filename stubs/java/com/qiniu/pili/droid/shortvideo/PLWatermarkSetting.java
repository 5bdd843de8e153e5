// Stand-in for the short-video SDK (camera, recorder and video editor; not served here): only the members this app calls.
// No renderer here: the watermark is accepted and not drawn.
package com.qiniu.pili.droid.shortvideo;

public class PLWatermarkSetting {
    public void setResourceId(int resId) {
    }

    public void setSize(float width, float height) {
    }

    public void setPosition(float x, float y) {
    }
}
