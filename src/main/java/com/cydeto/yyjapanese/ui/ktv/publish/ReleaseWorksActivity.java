/*
 * Final publish screen for a recorded work: it shows the recording's cover and lets the user pick
 * a visibility in a bottom popup, then either save a draft or publish. Publishing first requires a
 * description. If the checkbox is on, it then transcodes the video with a watermark into the DCIM
 * folder and the system album. After that it hands the song id, duration, visibility, description
 * and both local file paths to ReleaseWorksViewModel. When the view model reports success through
 * isSubmitLive, the screen removes the draft it came from, if any, deletes the local files and
 * closes.
 */
package com.cydeto.yyjapanese.ui.ktv.publish;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UiMessageUtils;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.qiniu.pili.droid.shortvideo.PLMediaFile;
import com.qiniu.pili.droid.shortvideo.PLShortVideoTranscoder;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;
import com.qiniu.pili.droid.shortvideo.PLWatermarkSetting;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cydeto.lib.base.activity.BaseViewModelActivity;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.databinding.ActivityReleaseWorksBinding;
import com.cydeto.yyjapanese.entity.ktv.KTVDraft;
import com.cydeto.yyjapanese.entity.ktv.RecordResult;
import com.cydeto.yyjapanese.ui.ktv.edit.DraftManger;
import com.cydeto.yyjapanese.ui.ktv.record.SongModel;
import com.cydeto.yyjapanese.utils.VideoUtils;

import java.io.File;
import java.util.Arrays;

@Route(path = "/japanese/ktv/release_works")
public class ReleaseWorksActivity extends BaseViewModelActivity<ActivityReleaseWorksBinding, ReleaseWorksViewModel> implements View.OnClickListener {

    /**
     * Labels shown both in the popup and in tvReleaseType; defaultPosition indexes into this
     * array, so it must stay 0 or 1.
     */
    private final String[] types = new String[]{"公开·所有人可见", "私密·紧自己可见"};

    private SelectPublishWorksTypePopup typePopup = null;

    /**
     * Currently chosen visibility index, starting at 0. Only the popup callback changes it, and it
     * is read for the label and again when publishing.
     */
    private int defaultPosition = 0;

    /**
     * Populated from the launch intent by ARouter injection. draftKey may be empty, in which case
     * a successful publish leaves the draft store untouched.
     */
    RecordResult recordResult;
    SongModel songModel;
    String draftKey;

    @Override
    protected void initController() {
        // Injection comes first so recordResult, songModel and draftKey are populated before
        // initViews and the click handlers read them.
        ARouter.getInstance().inject(this);
        super.initController();
    }

    @Override
    protected void initViews() {
        binding.tvSavePhotoAlbum.setOnClickListener(this);
        binding.tvReleaseType.setOnClickListener(this);
        binding.tvRelease.setOnClickListener(this);
        binding.tvSaveDraft.setOnClickListener(this);
        // The cover is loaded from the local file path in recordResult, so the file must still
        // exist at this point.
        Glide.with(this)
                .load(FileUtils.getFileByPath(recordResult.getCoverImagePath()))
                .into(binding.ivCoverImage);

        setReleaseType();

        // The popup is built once and reused for every tap; its callback stores the picked index
        // and refreshes the label.
        typePopup = (SelectPublishWorksTypePopup) new XPopup.Builder(this)
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .asCustom(new SelectPublishWorksTypePopup(this, (type, position) -> {
                    defaultPosition = position;
                    setReleaseType();
                }));
        // Seeds the popup with both labels and marks the current index, so the first opening shows
        // index 0 selected.
        typePopup.replaceData(Arrays.asList(types), defaultPosition);
    }

    @Override
    protected void initObserver() {
        super.initObserver();

        // Fires only after both uploads and the publish request have succeeded.
        viewModel.isSubmitLive.observe(this, data -> {
            // When the screen came from a draft, the draft is removed and message 1083 is
            // broadcast, the same message sent after saving a draft.
            if (!StringUtils.isEmpty(draftKey)) {
                DraftManger.remove(draftKey);
                UiMessageUtils.getInstance().send(1083);
            }

            // The local recording and cover are deleted after publishing. A failure here is only
            // logged, so the success toast and finish still happen.
            try {
                FileUtils.delete(recordResult.getFilePath());
                FileUtils.delete(recordResult.getCoverImagePath());
            } catch (Exception e) {
                e.printStackTrace();
            }

            ToastUtils.showShort("作品发布成功");

            finish();
        });
    }

    @Override
    public void onClick(View view) {

        if (view.getId() == R.id.tv_save_photo_album) {

            // This only toggles the checkbox; whether the video goes to the album is read from the
            // checkbox when the user releases.
            binding.animatorCheckBox.switchChecked();

        } else if (view.getId() == R.id.tv_release_type) {

            // Guard so a second tap while the popup is open does not show it again.
            if (!typePopup.isShow()) {
                typePopup.show();
            }

        } else if (view.getId() == R.id.tv_release) {

            // An empty description stops the release. The click is tracked here because the early
            // return skips the tracking call at the end of the method.
            if (StringUtils.isEmpty(binding.etDescription.getText().toString())) {

                ToastUtils.showShort("描述不能为空");

                SensorsDataAutoTrackHelper.trackViewOnClick(view);

                return;
            }

            // With the checkbox on, publishing waits for the album save and happens only if
            // transcoding succeeds; with it off, publishing starts at once.
            if (binding.animatorCheckBox.isChecked()) {

                saveToAlbum();
            } else {

                publishWorks();
            }

        } else if (view.getId() == R.id.tv_save_draft) {

            // Saving a draft stores the record and the song, broadcasts 1083 and closes without
            // uploading anything.
            DraftManger.save(new KTVDraft(recordResult, songModel));

            UiMessageUtils.getInstance().send(1083);

            ToastUtils.showShort("已保存");

            finish();

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);

    }

    private void setReleaseType() {
        binding.tvReleaseType.setText(types[defaultPosition]);
    }

    private void saveToAlbum() {

        // The loading indicator is dismissed in both the success and the failure callback of the
        // transcoder.
        showLoading(null);

        PLMediaFile mediaFile = new PLMediaFile(recordResult.getFilePath());

        // The output file is named by the current time in milliseconds, so each save writes a new
        // file in the DCIM directory.
        String dstFilepath = PathUtils.getExternalDcimPath() + File.separator + TimeUtils.getNowMills() + ".mp4";

        LogUtils.d(dstFilepath);

        PLShortVideoTranscoder transcoder = new PLShortVideoTranscoder(this, recordResult.getFilePath(), dstFilepath);

        PLWatermarkSetting watermarkSetting = new PLWatermarkSetting();
        watermarkSetting.setResourceId(R.drawable.logo_s);
        watermarkSetting.setSize(0.2f, 0.035f);
        watermarkSetting.setPosition(0.78f, 0.03f);

        transcoder.setWatermark(watermarkSetting);

        // Transcodes at the source's own width, height and bitrate, so the watermark is the only
        // intended change to the output.
        transcoder.transcode(
                mediaFile.getVideoWidth(),
                mediaFile.getVideoHeight(),
                mediaFile.getVideoBitrate(),
                new PLVideoSaveListener() {
                    @Override
                    public void onSaveVideoSuccess(String s) {
                        // The album copy runs inside the callback, and UI work is posted with
                        // runOnUiThread. The copy result only decides whether the success toast
                        // appears; publishing goes ahead either way.
                        boolean isSaveAlbum = VideoUtils.saveVideoToSystemAlbum(s, ReleaseWorksActivity.this);

                        runOnUiThread(() -> {
                            if (isSaveAlbum) {
                                ToastUtils.showShort("保存成功");
                            }

                            dismissLoading();

                            publishWorks();
                        });

                    }

                    @Override
                    public void onSaveVideoFailed(int i) {
                        // A failed transcode dismisses the loading and does not publish, leaving
                        // the user on the screen to try again.
                        runOnUiThread(() -> {

                            dismissLoading();

                            ToastUtils.showShort("保存失败");
                        });
                    }

                    @Override
                    public void onSaveVideoCanceled() {

                    }

                    @Override
                    public void onProgressUpdate(float v) {

                    }
                }
        );
        mediaFile.release();
    }

    /**
     * Passes local paths, not keys; the view model uploads both files and submits the keys it gets
     * back.
     */
    private void publishWorks() {

        // Position 0 (public) is sent as release status 1, private as 0
        viewModel.publishedWorks(
                songModel.getSongId(),
                recordResult.getDuration(),
                defaultPosition == 0 ? 1 : 0,
                binding.etDescription.getText().toString(),
                recordResult.getCoverImagePath(),
                recordResult.getFilePath()
        );
    }
}
