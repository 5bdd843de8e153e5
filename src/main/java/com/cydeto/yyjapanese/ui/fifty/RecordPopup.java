/*
 * Popup shown while the user holds to record. startRecord points the recorder's callback here and
 * records into a new timestamped .aac file under the app cache. stopRecord ends the recording and
 * either hands the file to the listener or discards it, and release frees the recorder. During
 * recording, progress callbacks swap the volume image by amplitude; the other recorder events are
 * ignored. stopRecord relies on the file and start time that startRecord sets.
 */
package com.cydeto.yyjapanese.ui.fifty;

import android.content.Context;
import android.widget.ImageView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.lxj.xpopup.core.PositionPopupView;
import com.cydeto.lib.audio.Contract;
import com.cydeto.lib.audio.record.AudioRecorder;
import com.cydeto.yyjapanese.R;

import java.io.File;

/**
 * 录音 Popup
 * 按住录音的录音界面
 */
public class RecordPopup extends PositionPopupView {

    /** 录音器实例 */
    private final AudioRecorder recorder = AudioRecorder.getInstance();
    /**
     * File of the current recording, replaced on each startRecord.
     */
    private File recordFile;
    /** 记录开始录制时间的变量 */
    private long startMills;
    /** 音量大小的进度图片 */
    private ImageView iv_volume;

    private final RecordListener recordListener;

    /**
     * Seven volume levels, indexed 0 to 6 by onRecordProgress.
     */
    private final int[] images = new int[]{R.drawable.icon_fifty_record_volume_0, R.drawable.icon_fifty_record_volume_1,
            R.drawable.icon_fifty_record_volume_2, R.drawable.icon_fifty_record_volume_3,
            R.drawable.icon_fifty_record_volume_4, R.drawable.icon_fifty_record_volume_5,
            R.drawable.icon_fifty_record_volume_6};

    public RecordPopup(Context context, RecordListener listener) {
        super(context);
        this.recordListener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        iv_volume = findViewById(R.id.iv_volume);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_fifty_record;
    }
    /**
     * 录音回调
     */
    private final Contract.RecorderCallback recorderCallback = new Contract.RecorderCallback() {
        @Override
        public void onStartRecord(File file) {
        }

        @Override
        public void onPauseRecord() {
        }

        @Override
        public void onResumeRecord() {
        }

        @Override
        public void onStopRecord(File file) {
        }

        @Override
        public void onRecordProgress(long mills, int amplitude) {
            if (amplitude > 0) {
                //计算：最大音量为6，最小音量为0
                int index = amplitude*6 / Short.MAX_VALUE;
                iv_volume.setImageResource(images[index]);
            }
        }

        @Override
        public void onError(Throwable t) {
        }

    };

    public void startRecord() {
        recorder.setRecorderCallback(recorderCallback);
        recordFile = new File(PathUtils.getExternalAppCachePath() + File.separator + "record"
                + File.separator + TimeUtils.getNowMills() + ".aac");
        // Recording starts, and the start time is stamped, only if the file and its folder could
        // be created.
        if (FileUtils.createOrExistsFile(recordFile)) {
            recorder.startRecording(recordFile.getPath());
            startMills = TimeUtils.getNowMills();
        }
    }

    /** 停止录音，时长不足 500ms 时删除文件并提示，否则将录音文件回调出去 */
    public void stopRecord() {
        recorder.stopRecording();
        // Recordings shorter than 500 ms, or with no file on disk, are deleted and reported to the
        // user instead of reaching the listener.
        if (recordFile != null && recordFile.isFile() && TimeUtils.getNowMills()- startMills >= 500L ) {
            recordListener.onRecordFinished(recordFile);
        } else {
            FileUtils.delete(recordFile);
            ToastUtils.showLong("时间太短了~");
        }
    }

    public void release() {
        if (recorder != null) {
            recorder.release();
        }
    }

    public interface RecordListener {
        void onRecordFinished(File recordFile);
    }


}
