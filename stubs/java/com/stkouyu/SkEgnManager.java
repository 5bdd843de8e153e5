// Stand-in for the cloud speech-scoring SDK (not served here): only the members this app calls.
// The cloud engine is not rebuilt: the microphone is recorded to a WAV file (silence of the elapsed time when the
// host has no microphone or permission), and the result is scored from the reference text and that recording; like the
// cloud, the recording is kept on the backend stand-in and its address answered without scheme and ".mp3".
package com.stkouyu;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaPlayer;
import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.stkouyu.listener.OnPlayListener;
import com.stkouyu.listener.OnRecordListener;
import com.stkouyu.setting.EngineSetting;
import com.stkouyu.setting.RecordSetting;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.Locale;
import java.util.UUID;

public class SkEgnManager {
    private static final int RATE = 16000;
    private static final int BYTES_PER_MS = RATE * 2 / 1000;
    private static SkEgnManager instance;
    private final Context context;
    private final Handler main = new Handler(Looper.getMainLooper());
    private String appKey;
    private Session session;
    private volatile File lastFile;
    private MediaPlayer player;
    private OnPlayListener playerListener;

    private SkEgnManager(Context context) {
        this.context = context;
    }

    public static synchronized SkEgnManager getInstance(Context context) {
        if (instance == null) {
            Context app = context.getApplicationContext();
            instance = new SkEgnManager(app != null ? app : context);
        }
        return instance;
    }

    /** Nothing to sign in to: the local engine is ready at once. */
    public void initCloudEngine(String appKey, String secretKey, String userId, EngineSetting setting) {
        this.appKey = appKey;
    }

    public void startRecord(RecordSetting setting, OnRecordListener listener) {
        cancel();
        session = new Session(setting, listener);
        new Thread(session, "SkEgnRecord").start();
    }

    public void stopRecord() {
        if (session != null) session.stop(false);
    }

    public void cancel() {
        if (session != null) session.stop(true);
    }

    public void setPlayerListener(OnPlayListener listener) {
        this.playerListener = listener;
    }

    /** Plays the last recording. */
    public void playback() {
        stopPlay();
        player = new MediaPlayer();
        player.setOnCompletionListener(mp -> {
            stopPlay();
            if (playerListener != null) playerListener.onPlayEnd();
        });
        try {
            player.setDataSource(lastFile.getAbsolutePath());
            player.prepare();
            player.start();
        } catch (IOException | RuntimeException e) {
            stopPlay();
            if (playerListener != null) playerListener.onPlayEnd();
        }
    }

    public void stopPlay() {
        if (player != null) {
            player.release();
            player = null;
        }
    }

    public void clearActivityListener() {
        if (session != null) session.listener = null;
        playerListener = null;
    }

    public void recycle() {
        cancel();
        stopPlay();
        synchronized (SkEgnManager.class) {
            instance = null;
        }
    }

    private class Session implements Runnable {
        private final RecordSetting setting;
        volatile OnRecordListener listener;
        private final long start = SystemClock.elapsedRealtime();
        private volatile long end;
        private volatile boolean cancelled;

        Session(RecordSetting setting, OnRecordListener listener) {
            this.setting = setting;
            this.listener = listener;
        }

        void stop(boolean cancel) {
            if (end == 0) {
                cancelled = cancel;
                end = SystemClock.elapsedRealtime();
            }
        }

        private void post(Callback c) {
            main.post(() -> {
                OnRecordListener l = listener;
                if (l != null) c.call(l);
            });
        }

        @Override
        public void run() {
            post(OnRecordListener::onRecordStart);
            AudioRecord mic = openMic();
            ByteArrayOutputStream pcm = new ByteArrayOutputStream();
            short[] buf = new short[RATE / 10];
            byte[] bytes = new byte[buf.length * 2];
            while (end == 0) {
                int elapsed = (int) (SystemClock.elapsedRealtime() - start);
                // Reads are paced by the clock, so a host whose microphone returns at once does not run ahead.
                int read = mic != null && pcm.size() < (long) elapsed * BYTES_PER_MS ? mic.read(buf, 0, buf.length) : 0;
                if (read > 0) {
                    double sq = 0;
                    for (int i = 0; i < read; i++) {
                        sq += (double) buf[i] * buf[i];
                        bytes[2 * i] = (byte) buf[i];
                        bytes[2 * i + 1] = (byte) (buf[i] >> 8);
                    }
                    pcm.write(bytes, 0, read * 2);
                    if (setting.isNeedSoundIntensity()) {
                        int volume = volume(Math.sqrt(sq / read));
                        post(l -> l.onRecording(elapsed, volume));
                    }
                } else {
                    if (mic == null && setting.isNeedSoundIntensity()) post(l -> l.onRecording(elapsed, 0));
                    try {
                        Thread.sleep(100);
                    } catch (InterruptedException e) {
                        stop(true);
                    }
                }
            }
            if (mic != null) {
                mic.stop();
                mic.release();
            }
            if (cancelled) return;
            // The recording is exactly the elapsed time: cut, or padded with silence.
            byte[] data = Arrays.copyOf(pcm.toByteArray(), (int) (end - start) * BYTES_PER_MS);
            File file = new File(context.getCacheDir(), "skegn/" + UUID.randomUUID().toString().replace("-", "") + ".wav");
            try {
                writeWav(file, data);
                lastFile = file;
                String json = result(file, data);
                post(l -> l.onRecordEnd(json));
            } catch (IOException | JSONException e) {
                post(l -> l.onRecordEnd("{\"errId\":1,\"error\":\"" + e.getClass().getSimpleName() + "\"}"));
            }
        }

        private AudioRecord openMic() {
            if (context.checkCallingOrSelfPermission(Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
                return null;
            }
            try {
                int size = Math.max(AudioRecord.getMinBufferSize(RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT), RATE / 5);
                AudioRecord r = new AudioRecord(MediaRecorder.AudioSource.MIC, RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT, size);
                if (r.getState() == AudioRecord.STATE_INITIALIZED) {
                    r.startRecording();
                    if (r.getRecordingState() == AudioRecord.RECORDSTATE_RECORDING) return r;
                }
                r.release();
            } catch (RuntimeException ignored) {
            }
            return null;
        }

        /** Scores from the recording's loudness and how well its length fits the reference text. */
        private String result(File file, byte[] data) throws JSONException {
            int samples = data.length / 2, peak = 0;
            double sumAbs = 0;
            for (int i = 0; i < samples; i++) {
                int s = Math.abs((short) ((data[2 * i] & 0xff) | (data[2 * i + 1] << 8)));
                sumAbs += s;
                peak = Math.max(peak, s);
            }
            double meanAbs = samples > 0 ? sumAbs / samples : 0;
            double seconds = samples / (double) RATE;
            String ref = setting.getRefText() == null ? "" : setting.getRefText().replaceAll("\\s", "");
            int chars = ref.codePointCount(0, ref.length());
            boolean word = setting.getCoreType() != null && setting.getCoreType().startsWith("word");
            double expected = word ? 0.4 + 0.3 * chars : 0.5 + 0.18 * chars;
            double fit = seconds > 0 ? Math.min(seconds, expected) / Math.max(seconds, expected) : 0;
            double loud = Math.min(1, meanAbs / 2000);
            JSONArray warning = new JSONArray();
            if (meanAbs < 30) warning.put(warning("1001"));
            else if (meanAbs < 300) warning.put(warning("1002"));
            if (peak >= 32000) warning.put(warning("1003"));
            JSONObject r = new JSONObject()
                    .put("overall", (int) Math.round(100 * loud * (0.6 + 0.4 * fit)))
                    .put("pronunciation", (int) Math.round(100 * loud * Math.sqrt(fit)))
                    .put("duration", Math.round(seconds * 1000) / 1000d)
                    .put("resource_version", "stand-in")
                    .put("kernel_version", "stand-in")
                    .put("warning", warning);
            String id = file.getName().replace(".wav", "");
            return new JSONObject()
                    .put("recordId", id)
                    .put("tokenId", id)
                    .put("applicationId", appKey)
                    .put("refText", setting.getRefText())
                    .put("audioUrl", setting.isNeedAttachAudioUrlInResult() ? upload(file, id) : null)
                    .put("eof", "1")
                    .put("dtLastResponse", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS", Locale.US).format(new Date()))
                    .put("result", r)
                    .toString();
        }
    }

    /**
     * Like the cloud engine, keeps the recording on its storage (the backend stand-in named by cydeto.api.host) and
     * answers the address the storage gives, "<host>/<path>" without scheme and ".mp3"; the local file path when there
     * is no such host.
     */
    private static String upload(File file, String id) {
        String host = System.getProperty("cydeto.api.host");
        if (host == null || host.isEmpty()) return file.getAbsolutePath();
        String url = host.replaceAll("/+$", "") + "/skegn/" + id;
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(url + ".mp3").openConnection();
            c.setRequestMethod("PUT");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "audio/wav");
            try (OutputStream os = c.getOutputStream()) {
                os.write(Files.readAllBytes(file.toPath()));
            }
            if (c.getResponseCode() != 200) throw new IOException("HTTP " + c.getResponseCode());
            return new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
        } catch (IOException e) {
            return file.getAbsolutePath();
        }
    }

    private static JSONObject warning(String code) throws JSONException {
        return new JSONObject().put("code", code);
    }

    /** RMS on a 0..100 scale (decibels of full scale). */
    private static int volume(double rms) {
        return (int) Math.max(0, Math.min(100, 20 * Math.log10(rms + 1) * 100 / 91));
    }

    private static void writeWav(File file, byte[] pcm) throws IOException {
        file.getParentFile().mkdirs();
        byte[] h = new byte[44];
        System.arraycopy("RIFF".getBytes(), 0, h, 0, 4);
        le(h, 4, 36 + pcm.length);
        System.arraycopy("WAVEfmt ".getBytes(), 0, h, 8, 8);
        le(h, 16, 16);
        le(h, 20, 1 | (1 << 16));
        le(h, 24, RATE);
        le(h, 28, RATE * 2);
        le(h, 32, 2 | (16 << 16));
        System.arraycopy("data".getBytes(), 0, h, 36, 4);
        le(h, 40, pcm.length);
        try (FileOutputStream os = new FileOutputStream(file)) {
            os.write(h);
            os.write(pcm);
        }
    }

    private static void le(byte[] b, int off, int v) {
        for (int i = 0; i < 4; i++) b[off + i] = (byte) (v >> (8 * i));
    }

    private interface Callback {
        void call(OnRecordListener l);
    }
}
