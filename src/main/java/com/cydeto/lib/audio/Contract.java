/*
 * Listener types through which AudioPlayer reports playback state and AudioRecorder reports
 * recording state.
 */
package com.cydeto.lib.audio;

import java.io.File;

/**
 * 音频播放、录音回调（主线程回调）
 */
public interface Contract {

    interface PlayerCallback {
        void onStartPlay();

        void onPausePlay();

        /** 主动停止或播放完成 */
        void onStopPlay();

        /**
         * AudioPlayer passes MediaPlayer.getCurrentPosition, in milliseconds, about every 200 ms
         * while playing.
         */
        void onPlayProgress(long currPosition);

        void onSeek(long pos);

        void onError(Throwable e);
    }

    interface RecorderCallback {
        void onStartRecord(File file);

        void onPauseRecord();

        void onResumeRecord();

        void onStopRecord(File file);

        /** mills: 已录制时长，amplitude: 0..32767 */
        void onRecordProgress(long mills, int amplitude);

        void onError(Throwable t);
    }
}
