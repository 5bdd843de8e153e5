/*
 * Process-wide singleton that records microphone audio into a file with MediaRecorder and reports
 * through one RecorderCallback. startRecording configures and starts the recorder. A main-looper
 * Handler then reports elapsed milliseconds and peak amplitude every 100 ms until stopRecording or
 * release tears it down.
 */
package com.cydeto.lib.audio.record;

import android.media.MediaRecorder;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.cydeto.lib.audio.Contract;

import java.io.File;

/**
 * 基于MediaRecorder的录音器，录制AAC(ADTS)到调用方给定的文件
 */
public class AudioRecorder {

    private static final long PROGRESS_INTERVAL = 100L;
    /**
     * volatile makes the double-checked locking in getInstance publish a fully built instance.
     */
    private static volatile AudioRecorder instance;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Contract.RecorderCallback callback;
    private MediaRecorder recorder;
    private File file;
    private long startTime;

    private final Runnable progressTask = new Runnable() {
        @Override
        public void run() {
            if (recorder != null) {
                if (callback != null) {
                    // getMaxAmplitude returns the peak since its previous call, so each report
                    // covers roughly the last 100 ms.
                    callback.onRecordProgress(SystemClock.elapsedRealtime() - startTime, recorder.getMaxAmplitude());
                }
                handler.postDelayed(this, PROGRESS_INTERVAL);
            }
        }
    };

    private AudioRecorder() {
    }

    public static AudioRecorder getInstance() {
        if (instance == null) {
            synchronized (AudioRecorder.class) {
                if (instance == null) {
                    instance = new AudioRecorder();
                }
            }
        }
        return instance;
    }

    public void setRecorderCallback(Contract.RecorderCallback callback) {
        this.callback = callback;
    }

    public void startRecording(String path) {
        // A recording that is already running is released without stop, so it gets no
        // onStopRecord.
        releaseRecorder();
        file = new File(path);
        MediaRecorder mr = new MediaRecorder();
        recorder = mr;
        try {
            // MediaRecorder needs the source, output format and encoder set in this order, and the
            // remaining settings before prepare and start.
            mr.setAudioSource(MediaRecorder.AudioSource.MIC);
            mr.setOutputFormat(MediaRecorder.OutputFormat.AAC_ADTS);
            mr.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mr.setAudioSamplingRate(44100);
            mr.setAudioEncodingBitRate(96000);
            mr.setAudioChannels(1);
            mr.setOutputFile(path);
            mr.prepare();
            mr.start();
        } catch (Exception e) {
            // On any setup failure only onError is sent; startTime, onStartRecord and the progress
            // task are skipped.
            releaseRecorder();
            if (callback != null) {
                callback.onError(e);
            }
            return;
        }
        startTime = SystemClock.elapsedRealtime();
        if (callback != null) {
            callback.onStartRecord(file);
        }
        handler.post(progressTask);
    }

    public void stopRecording() {
        if (recorder == null) {
            return;
        }
        handler.removeCallbacks(progressTask);
        try {
            recorder.stop();
        } catch (RuntimeException e) {
            // 录制过短时stop会抛出异常
            releaseRecorder();
            if (callback != null) {
                callback.onError(e);
            }
            return;
        }
        releaseRecorder();
        if (callback != null) {
            callback.onStopRecord(file);
        }
    }

    public void release() {
        releaseRecorder();
        // The singleton stays usable; a later startRecording works but reports nothing until a
        // callback is set again.
        callback = null;
    }

    private void releaseRecorder() {
        handler.removeCallbacks(progressTask);
        if (recorder != null) {
            recorder.release();
            recorder = null;
        }
    }
}
