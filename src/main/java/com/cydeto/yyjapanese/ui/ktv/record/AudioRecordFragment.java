/*
 * Records the user singing over a song as sectioned audio, with scrolling lyrics and an
 * elapsed-time label. Status changes of the record button drive the flow: PREPARE starts a
 * countdown whose end calls the button's startRecording, RECORDING begins a recorder section,
 * PAUSE ends one, and COMPLETE ends the last section and concatenates all sections into one .m4a
 * file. The recorder's state and save callbacks update the shared RecordResult duration and path,
 * and post their UI changes through ThreadUtils.runOnUiThread. The fragment reaches its host only
 * through UiMessageUtils integer message codes, finishing with code 1000, which carries the
 * result.
 */
package com.cydeto.yyjapanese.ui.ktv.record;

import android.media.MediaRecorder;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UiMessageUtils;
import com.blankj.utilcode.util.UriUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.qiniu.pili.droid.shortvideo.PLAudioEncodeSetting;
import com.qiniu.pili.droid.shortvideo.PLMicrophoneSetting;
import com.qiniu.pili.droid.shortvideo.PLRecordSetting;
import com.qiniu.pili.droid.shortvideo.PLRecordStateListener;
import com.qiniu.pili.droid.shortvideo.PLShortAudioRecorder;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cydeto.lib.base.fragment.BaseFragment;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.databinding.FragmentAudioRecordBinding;
import com.cydeto.yyjapanese.entity.ktv.RecordResult;
import com.cydeto.yyjapanese.ui.ktv.kjiang.BackHintPopup;
import com.cydeto.yyjapanese.utils.DateUtils;
import com.cydeto.yyjapanese.widget.RecordButton;
import com.cydeto.yyjapanese.widget.dialog.CommonDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class AudioRecordFragment extends BaseFragment<FragmentAudioRecordBinding> implements
        View.OnClickListener, PLRecordStateListener, PLVideoSaveListener,
        RecordButton.OnStatusChangeListener {

    /**
     * Each path ends with a separator so initAudioRecord can append a file name directly.
     */
    private final String KTV_DIR =
            PathUtils.getExternalAppFilesPath() + File.separator + "KTV" + File.separator;

    private final String KTV_CACHE_DIR = KTV_DIR + "cache" + File.separator;

    private final String KTV_RECORD_DIR = KTV_DIR + "record" + File.separator;

    private PLShortAudioRecorder shortAudioRecorder;

    private SongModel songModel;

    /**
     * True from the countdown start until the merged file is saved or no sections remain; it
     * decides whether Back asks before leaving.
     */
    private boolean isStarted;

    /**
     * Tracks the original-vocal toggle only for the title text; each toggle also posts message
     * 666.
     */
    private boolean isOriginal = true;

    /**
     * When true the lyric view loads both the Japanese and Chinese files; the translate button
     * flips it.
     */
    private boolean lrcTrans = false;

    /**
     * Collects the total recorded duration from section callbacks and the merged file path, and is
     * sent to the host when saving succeeds.
     */
    private final RecordResult result = new RecordResult(2);

    @Override
    protected void initViews() {
        // The song comes in as the serializable "song" argument. Its duration caps the record
        // button here and the recorder in initAudioRecord.
        if (getArguments() != null) {
            songModel = (SongModel) getArguments().getSerializable("song");
            loadLrc();
            binding.tvSongName.setText(songModel.getName());
            binding.ivSongCover.setImageURI(UriUtils.file2Uri(FileUtils.getFileByPath(songModel.getCoverImg())));
            binding.btRecord.setMaxTime((int) songModel.getSongDuration());
        }
        ImmersionBar.with(this)
                .titleBarMarginTop(binding.clTitleBar)
                .statusBarDarkFont(false)
                .init();

        // Every view whose taps are routed to onClick.
        View[] views = {
                binding.llCameraOnOff, binding.ivBack, binding.llOriginalSingSwitch, binding.btRecord,
                binding.ivFinish, binding.ivDeleteLastSection, binding.ivLrcTranslate
        };


        // When the countdown ends, the record button hidden by prepareToStart is shown again and
        // started.
        binding.countDownLabel.setOnCountdownListener(() -> {
            binding.btRecord.setVisibility(View.VISIBLE);
            binding.btRecord.startRecording();
        });

        // Single debouncing drops quick repeat taps, so a double tap on Finish triggers one
        // stopRecord.
        ClickUtils.applySingleDebouncing( views, this);
        binding.btRecord.setOnStatusChangeListener(this);
        // The recorder is created after songModel is read, because its max duration comes from the
        // song.
        initAudioRecord();
    }

    /**
     * Rebuilds the lyric view for the current lrcTrans mode. A missing path leaves that file null,
     * and the translate icon is hidden when there is no Chinese file. After reloading, the view
     * seeks to the recorded duration, so toggling mid-song keeps the lyric position.
     */
    private void loadLrc() {
        File jpLrc = null, cnLrc = null;

        if (!StringUtils.isEmpty(songModel.getLyricJapanese())) {
            jpLrc = FileUtils.getFileByPath(songModel.getLyricJapanese());
        }
        if (!StringUtils.isEmpty(songModel.getLyricChinese())) {
            cnLrc = FileUtils.getFileByPath(songModel.getLyricChinese());
        }

        if (cnLrc == null) {
            binding.ivLrcTranslate.setVisibility(View.GONE);
        }
        if (lrcTrans) {
            binding.lrcView.loadLrc(jpLrc, cnLrc);
            binding.ivLrcTranslate.setImageResource(R.drawable.icon_japanese_translation_white);
        } else {
            binding.lrcView.loadLrc(jpLrc);
            binding.ivLrcTranslate.setImageResource(R.drawable.icon_chinese_translation_white);
        }
        binding.lrcView.updateTime(result.getDuration());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The recorder follows the fragment lifecycle here, in onPause and in onDestroy, which
        // relies on initAudioRecord having run before the fragment resumes.
        shortAudioRecorder.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        shortAudioRecorder.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        shortAudioRecorder.destroy();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_camera_on_off) {
            // 切换摄像头
            UiMessageUtils.getInstance().send(111);
        } else if (v.getId() == R.id.iv_delete_last_section) {
            // 撤销
            askDeleteLastSection();
        } else if (v.getId() == R.id.iv_finish) {
            // 完成
            stopRecord();
        } else if (v.getId() == R.id.ll_original_sing_switch) {
            // 原唱开关
            toggleOriginalSing();
        } else if (v.getId() == R.id.iv_back) {
            // During a session Back asks first; otherwise it posts 999 at once, the same code as
            // askExit's first option.
            if (isStarted) {
                askExit();
            } else {
                UiMessageUtils.getInstance().send(999);
            }
        } else if (v.getId() == R.id.iv_lrc_translate) {
            // Flips the mode and reloads both lyric files from disk.
            lrcTrans = !lrcTrans;
            loadLrc();
        }
        // Every handled click is recorded for analytics after its branch runs.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Configures a voice-communication microphone source, hardware encoding, a max duration equal
     * to the song length, and an output file named by the current time in milliseconds.
     */
    private void initAudioRecord() {

        shortAudioRecorder = new PLShortAudioRecorder();
        shortAudioRecorder.setRecordStateListener(this);

        // 音频源选择语音通话类型
        PLMicrophoneSetting microphoneSetting = new PLMicrophoneSetting();
        microphoneSetting.setAudioSource(MediaRecorder.AudioSource.VOICE_COMMUNICATION);
        // 编码设置相关
        PLAudioEncodeSetting encodeSetting = new PLAudioEncodeSetting();
        encodeSetting.setHWCodecEnabled(true);


        // 录制设置相关
        PLRecordSetting recordSetting = new PLRecordSetting();
        // Same value as the cap given to the record button in initViews.
        recordSetting.setMaxRecordDuration(songModel.getSongDuration());
        recordSetting.setVideoCacheDir(KTV_CACHE_DIR);
        recordSetting.setVideoFilepath(KTV_RECORD_DIR + TimeUtils.getNowMills() + ".m4a");

        // 设置音频预览和编码
        shortAudioRecorder.prepare(requireContext(), microphoneSetting, encodeSetting, recordSetting);
    }

    /**
     * 切换是否原唱
     */
    private void toggleOriginalSing() {
        // Message 666 is sent before the flag flips; the label then shows the new state.
        UiMessageUtils.getInstance().send(666);

        isOriginal = !isOriginal;
        if (isOriginal) {
            binding.tvSongName.setText("原唱已打开");
        } else {
            binding.tvSongName.setText("原唱已关闭");
        }

    }

    /**
     * 删除上一段
     */
    private void askDeleteLastSection() {
        // The left button (delete) removes the last recorded section; the right one (keep) only
        // closes the dialog.
        CommonDialog dialog =
                new CommonDialog(requireContext(),
                        getString(R.string.hint),
                        getString(R.string.delete_last_section_video),
                        getString(R.string.delete),
                        getString(R.string.reserve),
                        ColorUtils.getColor(R.color.c666666),
                        ColorUtils.getColor(R.color.c222222));
        dialog.setHintColor(ColorUtils.getColor(R.color.c222222));
        dialog.setDescColor(ColorUtils.getColor(R.color.c222222));

        dialog.setLeftOnClickListener(v ->
        {
            // Deletion runs only after the dismiss animation ends. Its result arrives through
            // onSectionDecreased, which updates the button, the timer and the lyrics.
            dialog.dismissWith(() -> shortAudioRecorder.deleteLastSection());
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        dialog.setRightOnClickListener(v ->
        {
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // Outside taps are ignored so the choice must be explicit; Back still closes the dialog.
        new XPopup.Builder(requireContext())
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(true)
                .asCustom(dialog)
                .show();
    }

    /**
     * 询问是否退出录制
     */
    private void askExit() {
        // Two-item menu anchored under the Back icon. Position 0 leaves through message 999; any
        // other position discards all sections and resets the button for a fresh take.
        BackHintPopup hintPopup = new BackHintPopup(requireContext());
        List<BackHintPopup.BackHintBean> dataList = new ArrayList<>();
        dataList.add(new BackHintPopup.BackHintBean(R.drawable.icon_exit_recording, ColorUtils.getColor(R.color.c222222), "退出录制"));
        dataList.add(new BackHintPopup.BackHintBean(R.drawable.icon_again_recording, ColorUtils.getColor(R.color.c222222), "重新演唱"));
        hintPopup.replaceData(dataList);
        hintPopup.setOnItemClickListener((adapter, view, position) -> {
            if (position == 0) {
                UiMessageUtils.getInstance().send(999);
            } else {
                // Clearing isStarted lets the next Back leave without asking.
                isStarted = false;
                shortAudioRecorder.deleteAllSections();
                binding.btRecord.reset();
            }

        });
        new XPopup.Builder(requireContext())
                .popupAnimation(PopupAnimation.ScaleAlphaFromLeftTop)
                .hasShadowBg(false)
                .popupPosition(PopupPosition.Bottom)
                .popupWidth(getResources().getDimensionPixelOffset(R.dimen.dp_135))
                .atView(binding.ivBack)
                .asCustom(hintPopup)
                .show();
    }

    /**
     * 开始录制
     */
    private void startRecord() {
        // 开启一段录制区间的录制
        shortAudioRecorder.beginSection();
    }

    /**
     * 暂停录制
     */
    private void pauseRecord() {
        // 结束一段录制区间的录制
        shortAudioRecorder.endSection();
        UiMessageUtils.getInstance().send(333);
    }

    /**
     * 停止录制
     */
    private void stopRecord() {
        // The COMPLETE status and the Finish icon both reach this method. The merge outcome
        // arrives in onSaveVideoSuccess or onSaveVideoFailed, and both dismiss the loading dialog
        // shown here.
        UiMessageUtils.getInstance().send(444);
        // 结束一段录制区间的录制
        shortAudioRecorder.endSection();
        // 录制结束后调用会合并视频，并回调保存成功的接口
        shortAudioRecorder.concatSections(this);
        showLoading("正在合成");
    }

    @Override
    public void onReady() {
        // The record and camera controls appear only once the recorder reports it is ready.
        ThreadUtils.runOnUiThread(() -> {
            binding.llCameraOnOff.setVisibility(View.VISIBLE);
            binding.btRecord.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void onRecordStarted() {
        ThreadUtils.runOnUiThread(() -> {
            if (isOriginal) {
                binding.tvSongName.setText("原唱已开启");
            } else {
                binding.tvSongName.setText("原唱已关闭");
            }
            binding.ivFinish.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void onSectionRecording(long l, long l1, int i) {
        ThreadUtils.runOnUiThread(() -> {
            // l1 serves as the running total for both the lyric position and the time label.
            binding.lrcView.updateTime(l1);
            binding.tvRecordTime.setText(DateUtils.stringForTime(l1));
        });
    }

    @Override
    public void onRecordStopped() {
        ThreadUtils.runOnUiThread(() -> {
                    // Stops the cover spin started in prepareToStart and shows Back again.
                    binding.ivSongCover.clearAnimation();
                    binding.ivBack.setVisibility(View.VISIBLE);
                }
        );
    }

    @Override
    public void onSectionIncreased(long incDuration, long duration, int currentSections) {
        // The running total is stored before any UI posting; loadLrc later uses it to seek the
        // lyrics.
        result.setDuration(duration);
        if (currentSections > 0) {

            ThreadUtils.runOnUiThread(() -> binding.ivDeleteLastSection.setVisibility(View.VISIBLE));
        }
    }

    @Override
    public void onSectionDecreased(long decDuration, final long totalDuration, int currentSections) {
        // The session counts as started while any section remains, so removing the last one lets
        // Back exit without asking.
        isStarted = currentSections != 0;
        result.setDuration(totalDuration);
        ThreadUtils.runOnUiThread(() -> {
            // The host gets the removed section length with message 555. The view state is then
            // rebuilt from the remaining count, e.g. 0 sections hides delete and finish and shows
            // the camera toggle.
            UiMessageUtils.getInstance().send(555, decDuration);
            binding.btRecord.deleteSection();
            binding.ivDeleteLastSection.setVisibility(currentSections > 0 ? View.VISIBLE : View.GONE);
            binding.ivFinish.setVisibility(currentSections > 0 ? View.VISIBLE : View.GONE);
            binding.llCameraOnOff.setVisibility(currentSections > 0 ? View.GONE : View.VISIBLE);
            binding.lrcView.updateTime(totalDuration);
            binding.tvRecordTime.setText(DateUtils.stringForTime(totalDuration));
        });

    }

    @Override
    public void onSaveVideoSuccess(String result) {
        // The parameter shadows the field, so this.result refers to the RecordResult.
        this.result.setFilePath(result);
        isStarted = false;
        ThreadUtils.runOnUiThread(() -> {
            dismissLoading();
            binding.ivFinish.setVisibility(View.GONE);
            binding.ivDeleteLastSection.setVisibility(View.GONE);
            binding.llCameraOnOff.setVisibility(View.VISIBLE);
            // Message 1000 hands the completed RecordResult, with its duration and file path, to
            // the host.
            UiMessageUtils.getInstance().send(1000, this.result);
        });
    }

    @Override
    public void onSaveVideoFailed(int errorCode) {
        // Only the loading dialog and a toast are handled here. isStarted stays true, so Back
        // still asks before leaving.
        ThreadUtils.runOnUiThread(() -> {
            dismissLoading();
            ToastUtils.showShort("合成失败");
        });
    }

    /**
     * The remaining recorder callbacks are left empty.
     */
    @Override
    public void onSaveVideoCanceled() {

    }

    @Override
    public void onProgressUpdate(float v) {

    }

    @Override
    public void onError(int i) {
        ThreadUtils.runOnUiThread(() -> ToastUtils.showShort("录制出错"));
    }

    @Override
    public void onDurationTooShort() {

    }

    @Override
    public void onRecordTimeTooShortHint(long l) {

    }

    @Override
    public void onRecordCompleted() {

    }

    /**
     * 准备开始
     */
    private void prepareToStart() {
        // Hides Back, the record button and the section controls for the countdown; the countdown
        // listener in initViews shows the button again.
        isStarted = true;

        binding.ivBack.setVisibility(View.GONE);
        binding.countDownLabel.startCountDown();
        binding.btRecord.setVisibility(View.GONE);
        binding.llCameraOnOff.setVisibility(View.GONE);
        binding.ivDeleteLastSection.setVisibility(View.GONE);
        binding.ivFinish.setVisibility(View.GONE);
        // The linear interpolator keeps the cover spinning at constant speed until onRecordStopped
        // clears the animation.
        Animation rotate = AnimationUtils.loadAnimation(requireContext(), R.anim.rotate);
        rotate.setInterpolator(new LinearInterpolator());
        binding.ivSongCover.startAnimation(rotate);
        UiMessageUtils.getInstance().send(222);
    }

    @Override
    public void onRecordStatusChange(RecordButton.RecordStatus status) {
        // Maps each button status to one recorder step; the button itself decides the order of
        // statuses.
        switch (status) {
            case PREPARE:
                prepareToStart();
                break;
            case RECORDING:
                startRecord();
                break;
            case PAUSE:
                pauseRecord();
                break;
            case COMPLETE:
                stopRecord();
                break;
        }
    }

}
