// Stand-in for the short-video SDK (camera, recorder and video editor; not served here): only the members this app calls.
// Section recording shared by the video and audio recorders. With no camera or encoder, a section is a small
// file holding its duration, measured with SystemClock; concatSections joins the section files into the output.
package com.qiniu.pili.droid.shortvideo;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

abstract class SectionRecorder {
    private static final long TICK_MS = 100;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<File> sections = new ArrayList<>();
    private final List<Long> durations = new ArrayList<>();
    private PLRecordStateListener listener;
    private PLRecordSetting setting;
    private boolean paused;
    private boolean recording;
    private long sectionStart;
    private long total;

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            long d = SystemClock.elapsedRealtime() - sectionStart;
            int count = sections.size();
            if (listener != null) listener.onSectionRecording(d, total + d, count);
            if (setting.maxRecordDuration > 0 && total + d >= setting.maxRecordDuration) {
                endSection();
                notifyState(l -> l.onRecordCompleted());
            } else {
                main.postDelayed(this, TICK_MS);
            }
        }
    };

    public void setRecordStateListener(PLRecordStateListener listener) {
        this.listener = listener;
    }

    void prepare(PLRecordSetting setting) {
        this.setting = setting;
        // onReady is posted straight away because no device is opened here, whereas the SDK
        // signals it only once the camera and microphone are set up.
        notifyState(l -> l.onReady());
    }

    public void resume() {
        if (setting != null && paused) notifyState(l -> l.onReady());
        paused = false;
    }

    public void pause() {
        paused = true;
        endSection();
    }

    public void destroy() {
        main.removeCallbacks(tick);
        recording = false;
        listener = null;
    }

    public boolean beginSection() {
        if (setting == null || paused || recording
                || (setting.maxRecordDuration > 0 && total >= setting.maxRecordDuration)) {
            return false;
        }
        recording = true;
        sectionStart = SystemClock.elapsedRealtime();
        notifyState(l -> l.onRecordStarted());
        main.postDelayed(tick, TICK_MS);
        return true;
    }

    public boolean endSection() {
        if (!recording) return false;
        recording = false;
        main.removeCallbacks(tick);
        long d = SystemClock.elapsedRealtime() - sectionStart;
        if (setting.maxRecordDuration > 0) d = Math.min(d, setting.maxRecordDuration - total);
        String dir = setting.videoCacheDir != null ? setting.videoCacheDir : new File(setting.videoFilepath).getParent();
        File f = new File(dir, "section_" + System.currentTimeMillis() + "_" + sections.size());
        f.getParentFile().mkdirs();
        try (FileOutputStream os = new FileOutputStream(f)) {
            os.write(StandIn.marker(d));
        } catch (IOException e) {
            notifyState(l -> l.onError(StandIn.ERROR_IO));
            return false;
        }
        sections.add(f);
        durations.add(d);
        total += d;
        long inc = d, sum = total;
        int count = sections.size();
        notifyState(l -> l.onRecordStopped());
        notifyState(l -> l.onSectionIncreased(inc, sum, count));
        return true;
    }

    public boolean deleteLastSection() {
        if (recording || sections.isEmpty()) return false;
        int last = sections.size() - 1;
        sections.remove(last).delete();
        long dec = durations.remove(last);
        total -= dec;
        long sum = total;
        notifyState(l -> l.onSectionDecreased(dec, sum, last));
        return true;
    }

    public void deleteAllSections() {
        endSection();
        if (sections.isEmpty()) return;
        for (File f : sections) f.delete();
        sections.clear();
        durations.clear();
        long dec = total;
        total = 0;
        notifyState(l -> l.onSectionDecreased(dec, 0, 0));
    }

    public void concatSections(PLVideoSaveListener saveListener) {
        endSection();
        // The output is just the joined section files, each holding a duration marker and no
        // picture or sound, unlike the SDK, which writes a playable video.
        StandIn.join(new ArrayList<>(sections), null, setting.videoFilepath, saveListener);
    }

    private void notifyState(Callback c) {
        main.post(() -> {
            if (listener != null) c.call(listener);
        });
    }

    private interface Callback {
        void call(PLRecordStateListener l);
    }
}
