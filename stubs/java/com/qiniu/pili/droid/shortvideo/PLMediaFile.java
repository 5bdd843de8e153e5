// Stand-in for the short-video SDK (camera, recorder and video editor; not served here): only the members this app calls.
package com.qiniu.pili.droid.shortvideo;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;

import java.io.File;

/**
 * Reads real media through the platform where it can; the stand-in's own files give their duration from
 * their markers and their picture from the first image joined into them (a recording without a camera is one plain colour).
 */
public class PLMediaFile {
    /** Frame size of a stand-in recording, which has no picture of its own (720p, portrait). */
    private static final int BLANK_WIDTH = 720, BLANK_HEIGHT = 1280;
    private final String path;

    public PLMediaFile(String path) {
        this.path = path;
    }

    public long getDurationMs() {
        String d = metadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
        return d != null ? Long.parseLong(d) : StandIn.durationOf(path);
    }

    public int getVideoWidth() {
        return size()[0];
    }

    public int getVideoHeight() {
        return size()[1];
    }

    /** Bits per second over the file's length and duration. */
    public int getVideoBitrate() {
        long d = getDurationMs();
        return d > 0 ? (int) (new File(path).length() * 8000 / d) : 0;
    }

    public PLVideoFrame getVideoFrameByIndex(int index, boolean isKeyFrame) {
        Bitmap b = BitmapFactory.decodeFile(path);
        if (b == null) (b = Bitmap.createBitmap(BLANK_WIDTH, BLANK_HEIGHT, Bitmap.Config.ARGB_8888)).eraseColor(Color.DKGRAY);
        return new PLVideoFrame(b);
    }

    /** Nothing is held open between calls, so there is nothing to release. */
    public void release() {
    }

    private int[] size() {
        String w = metadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH);
        String h = metadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT);
        if (w != null && h != null) return new int[]{Integer.parseInt(w), Integer.parseInt(h)};
        BitmapFactory.Options o = new BitmapFactory.Options();
        o.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, o);
        return o.outWidth > 0 ? new int[]{o.outWidth, o.outHeight} : new int[]{BLANK_WIDTH, BLANK_HEIGHT};
    }

    private String metadata(int key) {
        MediaMetadataRetriever r = new MediaMetadataRetriever();
        try {
            r.setDataSource(path);
            return r.extractMetadata(key);
        } catch (RuntimeException e) {
            return null;
        } finally {
            try {
                r.release();
            } catch (Exception ignored) {
            }
        }
    }
}
