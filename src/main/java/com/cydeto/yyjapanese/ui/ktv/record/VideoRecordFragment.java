/*
 * Runs a karaoke video recording screen: it reads a song from the fragment arguments, shows its
 * cover and lyrics, and sets up a short-video recorder with the front camera, 720p encoding and
 * face beauty, capped at the song's length. The RecordButton's status changes drive the recorder:
 * PREPARE starts a countdown whose end starts the button, RECORDING begins a section, PAUSE ends
 * one, and COMPLETE ends the last section and joins all sections into one mp4. Recorder callbacks
 * post their UI work through ThreadUtils.runOnUiThread and keep the lyric position, time label and
 * RecordResult duration in step with the recorded total. The isStarted flag, shared by clicks and
 * callbacks, decides whether back asks before leaving and whether the camera switch is shown.
 * Other screens learn of events through numbered UiMessageUtils messages, and the finished result
 * goes out with message 1000.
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
import com.qiniu.pili.droid.shortvideo.PLCameraSetting;
import com.qiniu.pili.droid.shortvideo.PLFaceBeautySetting;
import com.qiniu.pili.droid.shortvideo.PLMicrophoneSetting;
import com.qiniu.pili.droid.shortvideo.PLRecordSetting;
import com.qiniu.pili.droid.shortvideo.PLRecordStateListener;
import com.qiniu.pili.droid.shortvideo.PLShortVideoRecorder;
import com.qiniu.pili.droid.shortvideo.PLVideoEncodeSetting;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cydeto.lib.base.fragment.BaseFragment;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.databinding.FragmentKtvVideoBinding;
import com.cydeto.yyjapanese.entity.ktv.RecordResult;
import com.cydeto.yyjapanese.ui.ktv.kjiang.BackHintPopup;
import com.cydeto.yyjapanese.utils.DateUtils;
import com.cydeto.yyjapanese.widget.RecordButton;
import com.cydeto.yyjapanese.widget.dialog.CommonDialog;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Acts as click handler, RecordButton status listener, recorder state listener and save listener
 * at once, so all recording flow meets in this one object.
 */
public class VideoRecordFragment extends BaseFragment<FragmentKtvVideoBinding> implements View.OnClickListener, PLRecordStateListener, RecordButton.OnStatusChangeListener, PLVideoSaveListener {
    /**
     * All paths sit under the app's external files directory: recorded sections are cached under
     * cache, and the joined video is written under record.
     */
    private final String KTV_DIR = PathUtils.getExternalAppFilesPath() + File.separator + "KTV" + File.separator;
    private final String KTV_CACHE_DIR = KTV_DIR + "cache" + File.separator;
    private final String KTV_RECORD_DIR = KTV_DIR + "record" + File.separator;
    private final PLShortVideoRecorder shortVideoRecorder = new PLShortVideoRecorder();
    /**
     * Starts every beauty level at 0.5; the same object goes to prepare and is later changed in
     * place and pushed again by adjustBeauty.
     */
    private final PLFaceBeautySetting faceBeautySetting = new PLFaceBeautySetting(0.5f, 0.5f, 0.5f);
    private SongModel songModel;
    private boolean isStarted;
    /**
     * Starts true to match the label shown by onRecordStarted; toggleOriginalSing flips it.
     */
    private boolean isOriginal = true;
    private boolean lrcTrans = false;
    /**
     * One result object is reused: section callbacks keep its duration current and
     * onSaveVideoSuccess fills in the file path before it is sent.
     */
    private final RecordResult result = new RecordResult(1);

    @Override
    protected void initViews() {
        // songModel is set only here, yet initVideoRecord reads its duration, so the fragment is
        // expected to be created with a "song" argument.
        if (getArguments() != null) {
            songModel = (SongModel) getArguments().getSerializable("song");
            loadLrc();
            binding.tvSongName.setText(songModel.getName());
            binding.ivSongCover.setImageURI(UriUtils.file2Uri(FileUtils.getFileByPath(songModel.getCoverImg())));
            // The button's maximum time is the song duration cast to int, the same limit given to
            // the recorder in initVideoRecord.
            binding.btRecord.setMaxTime((int) songModel.getSongDuration());
        }
        ImmersionBar.with(this)
                .titleBarMarginTop(binding.clTitleBar)
                .statusBarDarkFont(false)
                .init();
        View[] views = {
                binding.ivSwitchCamera,
                binding.ivBack,
                binding.llOriginalSingSwitch,
                binding.btRecord,
                binding.ivFinish,
                binding.ivDeleteLastSection,
                binding.ivLrcTranslate,
                binding.ivBeauty,
        };
        // prepareToStart hides the record button; when the countdown ends it is shown again and
        // started, which leads on to the RECORDING status.
        binding.countDownLabel.setOnCountdownListener(() -> {
            binding.btRecord.setVisibility(View.VISIBLE);
            binding.btRecord.startRecording();
        });
        // Single debouncing drops repeated taps, so a double tap cannot, for example, join
        // sections twice.
        ClickUtils.applySingleDebouncing(views, this);
        binding.btRecord.setOnStatusChangeListener(this);
        // The recorder is prepared last because it needs both the bound surface and the song
        // duration read above.
        initVideoRecord();
    }

    private void loadLrc() {
        // An empty path gives a null file rather than a file for an empty path, so the lyric view
        // gets null for a missing language.
        File lrcFile = StringUtils.isEmpty(songModel.getLyricJapanese()) ? null : FileUtils.getFileByPath(songModel.getLyricJapanese());
        File ltrFile = StringUtils.isEmpty(songModel.getLyricChinese()) ? null : FileUtils.getFileByPath(songModel.getLyricChinese());
        // Without a Chinese lyric file there is nothing to switch to, so the translate button is
        // hidden.
        if (ltrFile == null) {
            binding.ivLrcTranslate.setVisibility(View.GONE);
        }
        // With lrcTrans on, both files load together; the icon always shows the other choice, the
        // Japanese icon while translation is on.
        if (lrcTrans) {
            binding.lrcView.loadLrc(lrcFile, ltrFile);
            binding.ivLrcTranslate.setImageResource(R.drawable.icon_japanese_translation_white);
        } else {
            binding.lrcView.loadLrc(lrcFile);
            binding.ivLrcTranslate.setImageResource(R.drawable.icon_chinese_translation_white);
        }
        // Reloading starts the lyrics over, so they are moved to the recorded total; after 42000
        // ms recorded, a toggle lands the lyrics at 42000 ms.
        binding.lrcView.updateTime(result.getDuration());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The recorder follows the fragment lifecycle: it resumes and pauses here and is destroyed
        // in onDestroy.
        shortVideoRecorder.resume();
    }

    @Override
    public void onPause() {
        super.onPause();
        shortVideoRecorder.pause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        shortVideoRecorder.destroy();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_camera_on_off) {
            UiMessageUtils.getInstance().send(111);
        } else if (v.getId() == R.id.iv_switch_camera) {
            shortVideoRecorder.switchCamera();
            binding.ivSwitchCamera.startAnimation(AnimationUtils.loadAnimation(requireContext(), R.anim.rotate_once));
        } else if (v.getId() == R.id.iv_delete_last_section) {
            askDeleteLastSection();
        } else if (v.getId() == R.id.iv_finish) {
            stopRecord();
        } else if (v.getId() == R.id.ll_original_sing_switch) {
            toggleOriginalSing();
        } else if (v.getId() == R.id.iv_back) {
            // Once recording has started, back offers exit or restart; otherwise message 999 is
            // sent straight away.
            if (isStarted) {
                askExit();
            } else {
                UiMessageUtils.getInstance().send(999);
            }
        } else if (v.getId() == R.id.iv_lrc_translate) {
            lrcTrans = !lrcTrans;
            loadLrc();
        } else if (v.getId() == R.id.iv_beauty) {
            adjustBeauty();
        }
        // The click is reported to the analytics helper after whatever action it started.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    private void initVideoRecord() {
        shortVideoRecorder.setRecordStateListener(this);
        PLCameraSetting plCameraSetting = new PLCameraSetting();
        // Front camera with a 16:9 preview at the 720p level.
        plCameraSetting.setCameraId(PLCameraSetting.CAMERA_FACING_ID.CAMERA_FACING_FRONT);
        plCameraSetting.setCameraPreviewSizeRatio(PLCameraSetting.CAMERA_PREVIEW_SIZE_RATIO.RATIO_16_9);
        plCameraSetting.setCameraPreviewSizeLevel(PLCameraSetting.CAMERA_PREVIEW_SIZE_LEVEL.PREVIEW_SIZE_LEVEL_720P);

        PLMicrophoneSetting plMicrophoneSetting = new PLMicrophoneSetting();
        // The microphone uses the VOICE_COMMUNICATION source of MediaRecorder.
        plMicrophoneSetting.setAudioSource(MediaRecorder.AudioSource.VOICE_COMMUNICATION);

        PLVideoEncodeSetting plVideoEncodeSetting = new PLVideoEncodeSetting(requireContext());
        plVideoEncodeSetting.setEncodingSizeLevel(PLVideoEncodeSetting.VIDEO_ENCODING_SIZE_LEVEL.VIDEO_ENCODING_SIZE_LEVEL_720P_3);
        // 1024 * 1000 gives 1,024,000 bits per second, with 30 fps and hardware encoding.
        plVideoEncodeSetting.setEncodingBitrate(1024 * 1000);
        plVideoEncodeSetting.setEncodingFps(30);
        plVideoEncodeSetting.setHWCodecEnabled(true);

        PLAudioEncodeSetting plAudioEncodeSetting = new PLAudioEncodeSetting();
        plAudioEncodeSetting.setHWCodecEnabled(true);

        PLRecordSetting plRecordSetting = new PLRecordSetting();
        // Recording stops growing at the song duration, the same limit as the record button.
        plRecordSetting.setMaxRecordDuration(songModel.getSongDuration());
        plRecordSetting.setVideoCacheDir(KTV_CACHE_DIR);
        // The file name is the time in milliseconds when the recorder was prepared, so each join
        // in this fragment writes to that one path.
        plRecordSetting.setVideoFilepath(KTV_RECORD_DIR + TimeUtils.getNowMills() + ".mp4");
        shortVideoRecorder.prepare(binding.surface, plCameraSetting,
                plMicrophoneSetting,
                plVideoEncodeSetting,
                plAudioEncodeSetting,
                faceBeautySetting,
                plRecordSetting);
        shortVideoRecorder.setRecordSpeed(1.0);
    }

    private void toggleOriginalSing() {
        // Message 666 is sent before the flag flips, and the song name label then shows the new
        // state.
        UiMessageUtils.getInstance().send(666);
        isOriginal = !isOriginal;
        if (isOriginal) {
            binding.tvSongName.setText("原唱已打开");
        } else {
            binding.tvSongName.setText("原唱已关闭");
        }
    }

    private void askDeleteLastSection() {
        CommonDialog dialog = new CommonDialog(requireContext(), getString(R.string.hint),
                getString(R.string.delete_last_section_video), getString(R.string.delete), getString(R.string.reserve),
                ColorUtils.getColor(R.color.c666666),
                ColorUtils.getColor(R.color.c222222));
        dialog.setHintColor(ColorUtils.getColor(R.color.c222222));
        dialog.setDescColor(ColorUtils.getColor(R.color.c222222));
        // The left button deletes: the last section is removed only after the dialog has closed,
        // and onSectionDecreased then updates the screen.
        dialog.setLeftOnClickListener(v -> {
            dialog.dismissWith(shortVideoRecorder::deleteLastSection);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        dialog.setRightOnClickListener(v -> {
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        new XPopup.Builder(requireContext())
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(true)
                .asCustom(dialog).show();
    }

    private void askExit() {
        BackHintPopup popup = new BackHintPopup(requireContext());
        List<BackHintPopup.BackHintBean> list = new ArrayList<>();
        list.add(new BackHintPopup.BackHintBean(R.drawable.icon_exit_recording, ColorUtils.getColor(R.color.c222222), "退出录制"));
        list.add(new BackHintPopup.BackHintBean(R.drawable.icon_again_recording, ColorUtils.getColor(R.color.c222222), "重新演唱"));
        popup.replaceData(list);
        popup.setOnItemClickListener((v, item, position) -> {
            // Item 0 leaves the screen; the other item starts over by clearing isStarted, deleting
            // every recorded section and resetting the button.
            if (position == 0) {
                UiMessageUtils.getInstance().send(999);
            } else {
                isStarted = false;
                // 清除
                shortVideoRecorder.deleteAllSections();
                binding.btRecord.reset();
            }
        });
        new XPopup.Builder(requireContext())
                .popupAnimation(PopupAnimation.ScaleAlphaFromLeftTop)
                .hasShadowBg(false)
                .popupPosition(PopupPosition.Bottom)
                .popupWidth(getResources().getDimensionPixelOffset(R.dimen.dp_135))
                .atView(binding.ivBack)
                .asCustom(popup)
                .show();
    }

    private void adjustBeauty() {
        // The popup opens with the current beauty, whiten and redden values so the sliders start
        // where the recorder is.
        AdjustBeautyPopup adjustBeautyPopup = new AdjustBeautyPopup(requireContext(),
                faceBeautySetting.getBeautyLevel(),
                faceBeautySetting.getWhiten(),
                faceBeautySetting.getRedden());
        new XPopup.Builder(requireContext())
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .setPopupCallback(new AdjustBeautyCallback() {
                    @Override
                    public void onChanged(float beauty, float whiten, float redden) {
                        // Each change is written into the shared setting and pushed to the
                        // recorder, so the preview updates while the popup is open.
                        faceBeautySetting.setBeautyLevel(beauty);
                        faceBeautySetting.setWhiten(whiten);
                        faceBeautySetting.setRedden(redden);
                        shortVideoRecorder.updateFaceBeautySetting(faceBeautySetting);
                    }
                })
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .hasShadowBg(true)
                .asCustom(adjustBeautyPopup)
                .show();
    }

    private void startRecord() {
        // A section begins only while the fragment is visible, so a start while hidden records
        // nothing.
        if (isVisible()) {
            shortVideoRecorder.beginSection();
        }
    }

    /**
     * 暂停录制代码
     */
    private void pauseRecord() {
        // Pausing stops the button first, then closes the current section, then sends message 333.
        binding.btRecord.pause();
        shortVideoRecorder.endSection();
        UiMessageUtils.getInstance().send(333);
    }

    private void stopRecord() {
        // After message 444 the open section is closed before joining, so the last part is
        // included; this fragment, as save listener, gets the result and the loading dialog stays
        // until success or failure.
        UiMessageUtils.getInstance().send(444);
        shortVideoRecorder.endSection();
        shortVideoRecorder.concatSections(this);
        showLoading("正在合成");
    }

    private void prepareToStart() {
        // 预备开始
        isStarted = true;
        binding.ivBack.setVisibility(View.GONE);
        binding.countDownLabel.startCountDown();
        binding.btRecord.setVisibility(View.GONE);
        binding.ivSwitchCamera.setVisibility(View.GONE);
        binding.ivDeleteLastSection.setVisibility(View.GONE);
        binding.ivFinish.setVisibility(View.GONE);
        // The cover spins at a steady rate until onRecordStopped clears the animation.
        Animation animation = AnimationUtils.loadAnimation(requireContext(), R.anim.rotate);
        animation.setInterpolator(new LinearInterpolator());
        binding.ivSongCover.startAnimation(animation);
        UiMessageUtils.getInstance().send(222);
    }

    @Override
    public void onRecordStatusChange(RecordButton.RecordStatus status) {
        // Each button status maps to one step of the flow; statuses not listed do nothing here.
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

    /**
     * 录制准备完成
     */
    @Override
    public void onReady() {
        // 录制准备完成, 显示录制按钮
        ThreadUtils.runOnUiThread(() -> {
            // The camera switch shows only before recording has started, so it cannot be used
            // between sections.
            if (isStarted) {
                binding.ivSwitchCamera.setVisibility(View.GONE);
            } else {
                binding.ivSwitchCamera.setVisibility(View.VISIBLE);
            }
            binding.btRecord.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void onRecordStarted() {
        ThreadUtils.runOnUiThread(() -> {
            // The label is rewritten at each start to match isOriginal, since toggleOriginalSing
            // may have changed it.
            if (isOriginal) {
                binding.tvSongName.setText("原唱已开启");
            } else {
                binding.tvSongName.setText("原唱已关闭");
            }
            binding.ivFinish.setVisibility(View.VISIBLE);
        });
    }

    @Override
    public void onSectionRecording(long sectionDuration, long totalDuration, int totalSectionsCount) {
        ThreadUtils.runOnUiThread(() -> {
            // 录制中, 歌词滚动
            if (binding.lrcView.hasLrc()) {
                binding.lrcView.updateTime(totalDuration);
            }
            // The total across all sections is used, so after a pause the time continues from the
            // earlier sections.
            result.setDuration(totalDuration);
            binding.tvRecordTime.setText(DateUtils.stringForTime(totalDuration));
        });
    }

    @Override
    public void onRecordStopped() {
        ThreadUtils.runOnUiThread(() -> {
            binding.ivSongCover.clearAnimation();
            binding.ivBack.setVisibility(View.VISIBLE);
        });
    }

    /**
     * 每成功录制一段视频，回调一次该方法
     *
     * @param incDuration  每段视频的时长，单位（ms）
     * @param totalDuration 当前已录制视频的总时长，单位（ms）
     * @param totalSectionsCount 当前已录制视频的总段数
     */
    @Override
    public void onSectionIncreased(long incDuration, long totalDuration, int totalSectionsCount) {
        result.setDuration(totalDuration);
        // The delete-last-section button appears once at least one section exists.
        if (totalSectionsCount > 0) {
            ThreadUtils.runOnUiThread(() -> binding.ivDeleteLastSection.setVisibility(View.VISIBLE));
        }
    }

    /**
     * 每成功删除一段视频片段，回调一次该方法
     *
     * @param decDuration  当前删除的视频片段时长，单位（ms）
     * @param totalDuration 当前已录制视频的总时长，单位（ms）
     * @param totalSectionsCount 当前已录制视频的总段数
     */
    @Override
    public void onSectionDecreased(long decDuration, long totalDuration, int totalSectionsCount) {
        result.setDuration(totalDuration);
        ThreadUtils.runOnUiThread(() -> {
            UiMessageUtils.getInstance().send(555, decDuration);
            // All views follow the remaining section count; deleting the only section gives a
            // count of 0, which hides finish and delete, shows the camera switch and clears
            // isStarted so back exits without asking.
            binding.btRecord.deleteSection();
            binding.ivDeleteLastSection.setVisibility(totalSectionsCount > 0 ? View.VISIBLE : View.GONE);
            binding.ivFinish.setVisibility(totalSectionsCount > 0 ? View.VISIBLE : View.GONE);
            binding.ivSwitchCamera.setVisibility(totalSectionsCount > 0 ? View.GONE : View.VISIBLE);
            binding.lrcView.updateTime(totalDuration);
            binding.tvRecordTime.setText(DateUtils.stringForTime(totalDuration));
            isStarted = totalSectionsCount >= 1;
        });
    }

    @Override
    public void onRecordCompleted() {

    }

    @Override
    public void onProgressUpdate(float percentage) {

    }

    @Override
    public void onSaveVideoSuccess(String filePath) {
        // The path and flag are set before the UI work is posted, so the result holds the path
        // when message 1000 sends it.
        result.setFilePath(filePath);
        isStarted = false;
        // 录制成功，结果从回调返回
        ThreadUtils.runOnUiThread(() -> {
            binding.ivFinish.setVisibility(View.GONE);
            binding.ivDeleteLastSection.setVisibility(View.GONE);
            binding.ivSwitchCamera.setVisibility(View.VISIBLE);
            dismissLoading();
            // The filled RecordResult goes out with message 1000 once the loading dialog is
            // closed.
            UiMessageUtils.getInstance().send(1000, result);
        });
    }

    /**
     * 录制时间过短提示
     *
     * @param variableDuration 当前时长，单位（ms）
     */
    @Override
    public void onRecordTimeTooShortHint(long variableDuration) {

    }

    @Override
    public void onSaveVideoFailed(int error) {
        // 保存失败
        ThreadUtils.runOnUiThread(() -> {
            // On a failed join the loading dialog closes and a short toast is shown; the result is
            // not sent.
            dismissLoading();
            ToastUtils.showShort("合成失败");
        });
    }

    @Override
    public void onSaveVideoCanceled() {
        // 合并视频过程中, 取消
    }

    @Override
    public void onDurationTooShort() {
        // 录制时间过短提示
    }

    @Override
    public void onError(int error) {
        // 录制异常
        ThreadUtils.runOnUiThread(() -> ToastUtils.showShort("录制出错"));
    }
}
