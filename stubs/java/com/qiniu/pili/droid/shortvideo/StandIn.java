// Stand-in for the short-video SDK (camera, recorder and video editor; not served here): only the members this app calls.
// Shared file work of the stand-in. Its "media" files are plain bytes (section files, joined images) with
// "#stand-in media duration=<ms>" markers; a file's duration is the sum of its markers.
package com.qiniu.pili.droid.shortvideo;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class StandIn {
    static final int ERROR_IO = -1;
    private static final Pattern MARKER = Pattern.compile("#stand-in media duration=(\\d+)");

    private StandIn() {
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static byte[] marker(long durationMs) {
        return ("\n#stand-in media duration=" + durationMs + "\n").getBytes(StandardCharsets.ISO_8859_1);
    }

    static long durationOf(String path) {
        File f = new File(path);
        byte[] data = new byte[(int) f.length()];
        try (InputStream in = new FileInputStream(f)) {
            int n = 0;
            while (n < data.length) {
                int r = in.read(data, n, data.length - n);
                if (r < 0) break;
                n += r;
            }
        } catch (IOException e) {
            return 0;
        }
        long sum = 0;
        Matcher m = MARKER.matcher(new String(data, StandardCharsets.ISO_8859_1));
        while (m.find()) sum += Long.parseLong(m.group(1));
        return sum;
    }

    /** Writes dst from the parts (and tail) in order on a worker thread; progress and result on the main thread. */
    static void join(List<File> parts, byte[] tail, String dst, PLVideoSaveListener listener) {
        new Thread(() -> {
            boolean ok = !parts.isEmpty();
            File out = new File(dst);
            if (out.getParentFile() != null) out.getParentFile().mkdirs();
            try (OutputStream os = new FileOutputStream(out)) {
                byte[] buf = new byte[64 * 1024];
                for (int i = 0; ok && i < parts.size(); i++) {
                    try (InputStream in = new FileInputStream(parts.get(i))) {
                        for (int r; (r = in.read(buf)) > 0; ) os.write(buf, 0, r);
                    }
                    float progress = (i + 1f) / parts.size();
                    if (listener != null) post(() -> listener.onProgressUpdate(progress));
                }
                if (ok && tail != null) os.write(tail);
            } catch (IOException e) {
                ok = false;
            }
            if (!ok) out.delete();
            if (listener == null) return;
            if (ok) post(() -> listener.onSaveVideoSuccess(dst));
            else post(() -> listener.onSaveVideoFailed(ERROR_IO));
        }, "PLStandInSave").start();
    }
}
