/*
 * Turns a karaoke recording into a finished work. The activity starts with the injected
 * RecordResult and SongModel. For type 2 it first composes still images over the recording's audio
 * into a video, and the composed path then replaces the file path in result. It then loads that
 * video into the editor, lays the song's lyrics over it on a timeline, mixes in the accompaniment
 * and loops playback. "Next step" saves the edited video, keeps its first frame as a cover and
 * opens the release screen. The back menu either discards the work or saves it as a draft. The
 * editor instance, isPlay, the two volume levels and composeItems are shared by the playback,
 * sound and background popups.
 */
package com.cydeto.yyjapanese.ui.ktv.edit;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.opengl.GLSurfaceView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UiMessageUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.enums.PopupPosition;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.qiniu.pili.droid.shortvideo.PLComposeItem;
import com.qiniu.pili.droid.shortvideo.PLShortVideoComposer;
import com.qiniu.pili.droid.shortvideo.PLMediaFile;
import com.qiniu.pili.droid.shortvideo.PLShortVideoEditor;
import com.qiniu.pili.droid.shortvideo.PLTextView;
import com.qiniu.pili.droid.shortvideo.PLVideoEditSetting;
import com.qiniu.pili.droid.shortvideo.PLVideoEncodeSetting;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cydeto.lib.base.activity.BaseActivity;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.databinding.ActivityProductionEditBinding;
import com.cydeto.yyjapanese.entity.ktv.KTVDraft;
import com.cydeto.yyjapanese.entity.ktv.RecordResult;
import com.cydeto.yyjapanese.ui.ktv.kjiang.BackHintPopup;
import com.cydeto.yyjapanese.ui.ktv.record.SongModel;
import com.cydeto.yyjapanese.utils.LrcUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

@Route(path = "/japanese/ktv/edit")
public class ProductionEditActivity extends BaseActivity<ActivityProductionEditBinding> implements View.OnClickListener {
    /**
     * Filled from Intent extras by the generated injector during initController, so initViews can
     * read them.
     */
    RecordResult result;
    SongModel songModel;
    String draftKey;
    /**
     * Recordings, results and cache files go in separate folders under an app-specific KTV
     * directory. Each output name is made from a timestamp.
     */
    private final String KTV_DIR = PathUtils.getExternalAppFilesPath() + File.separator + "KTV" + File.separator;
    private final String KTV_RECORD_DIR = KTV_DIR + "record" + File.separator;
    private final String KTV_RESULT_DIR = KTV_DIR + "result" + File.separator;
    private final String KTV_CACHE_DIR = KTV_DIR + "cache" + File.separator;
    /**
     * The images that make up the background video. The default image starts the list, and the
     * background popup edits the same list and can replace its contents.
     */
    private final List<PLComposeItem> composeItems = new ArrayList<>();
    /**
     * Both levels are divided by 100 to become mix factors, so 100 passes 1.0f. They live here so
     * that a rebuilt editor keeps the user's last choice.
     */
    private int originalVolume = 100;
    private int bgmVolume = 100;
    /**
     * Tracks whether the editor is playing. A tap on the video container uses it to choose between
     * pause and resume.
     */
    private boolean isPlay;
    /**
     * 合成视频的监听器
     */
    private final PLVideoSaveListener videoComposerListener = new PLVideoSaveListener() {
        @Override
        public void onSaveVideoSuccess(String s) {
            ThreadUtils.runOnUiThread(() -> {
                dismissLoading();
                result.setFilePath(s);
                editVideo(s);
            });
        }

        @Override
        public void onSaveVideoFailed(int i) {
            ThreadUtils.runOnUiThread(() -> {
                dismissLoading();
                ToastUtils.showShort("视频生成失败" + i);
            });
        }

        @Override
        public void onProgressUpdate(float v) {

        }

        @Override
        public void onSaveVideoCanceled() {

        }
    };
    private PLShortVideoEditor plShortVideoEditor;
    /**
     * Receives the result of plShortVideoEditor.save(). On success it takes frame 0 of the output
     * as the cover and passes result, songModel and draftKey to the release screen.
     */
    private final PLVideoSaveListener videoEditListener = new PLVideoSaveListener() {
        @Override
        public void onSaveVideoSuccess(String s) {
            ThreadUtils.runOnUiThread(() -> {
                dismissLoading();
                PLMediaFile file = new PLMediaFile(s);
                Bitmap videoFrameByIndex = file.getVideoFrameByIndex(0, true).toBitmap();
                file.release();
                String resultCoverPath = KTV_RESULT_DIR + TimeUtils.getNowMills() + ".png";
                // If the cover cannot be written, the user stays on this screen and the loading
                // view is already gone.
                if (ImageUtils.save(videoFrameByIndex, resultCoverPath, Bitmap.CompressFormat.PNG)) {
                    //封装
                    result.setFilePath(s);
                    result.setCoverImagePath(resultCoverPath);
                    ARouter.getInstance().build("/japanese/ktv/release_works")
                            .withSerializable("recordResult", result)
                            .withSerializable("songModel", songModel)
                            .withString("draftKey", draftKey)
                            .navigation(ProductionEditActivity.this, new NavCallback() {
                                @Override
                                public void onArrival(Postcard postcard) {
                                    // This screen closes only once the release screen has been
                                    // reached.
                                    finish();
                                }
                            });
                }
            });
        }

        @Override
        public void onSaveVideoFailed(int i) {
            ThreadUtils.runOnUiThread(() -> {
                dismissLoading();
                ToastUtils.showShort("视频保存失败" + i);
            });
        }

        @Override
        public void onProgressUpdate(float v) {

        }

        @Override
        public void onSaveVideoCanceled() {

        }
    };

    @Override
    protected void initController() {
        // Injection runs before the base setup call, so the Intent fields are set before the views
        // use them.
        ARouter.getInstance().inject(this);
        super.initController();
    }

    @Override
    protected void initStatusBar() {
        // Keeps the screen awake while the video loops.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        ImmersionBar.with(this)
                .transparentStatusBar()
                .titleBarMarginTop(binding.clTitleBar)
                .statusBarDarkFont(false)
                .init();
    }

    @Override
    protected void initViews() {
        // Debouncing stops repeated taps, such as two saves or two compositions started from quick
        // clicks.
        ClickUtils.applySingleDebouncing(new View[]{binding.tvAddBackground, binding.tvNextStep, binding.ivBack, binding.llAdjustSound, binding.rlContainer}, this);
        binding.tvAddBackground.setVisibility(result.getType() == 2 ? View.VISIBLE : View.GONE);
        // Type 2 needs a video built from images first. Other types already have a playable video
        // file.
        if (result.getType() == 2) addDefaultImage();
        else editVideo(result.getFilePath());
    }

    @Override
    protected void onPause() {
        super.onPause();
        // After a pause, isPlay is cleared so the next tap on the container resumes playback.
        if (plShortVideoEditor != null) {
            plShortVideoEditor.pausePlayback();
            isPlay = false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (plShortVideoEditor != null) {
            plShortVideoEditor.stopPlayback();
        }
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_back) {
            askExit();
        } else if (v.getId() == R.id.tv_add_background) {
            showEditBackgroundPopup();
        } else if (v.getId() == R.id.tv_next_step) {
            //合成视频
            if (plShortVideoEditor != null) {
                showLoading("正在生成");
                // The save result arrives in videoEditListener, which dismisses this loading view.
                plShortVideoEditor.save();
            }
        } else if (v.getId() == R.id.ll_adjust_sound) {
            showAdjustSound();
        } else if (v.getId() == R.id.rl_container) {
            // Tapping while playing pauses. Tapping while paused resumes only when an editor
            // exists. With no editor, the tap does nothing.
            if (isPlay || plShortVideoEditor == null) {
                if (isPlay) {
                    plShortVideoEditor.pausePlayback();
                    isPlay = false;
                }
            } else {
                plShortVideoEditor.resumePlayback();
                isPlay = true;
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Builds a new editor for sourcePath each time it is called, so it can run again after a
     * background is recomposed. Lyric lines are clipped to the video's length and placed on the
     * timeline, and the accompaniment is mixed in. Playback then starts.
     */
    private void editVideo(String sourcePath) {
        PLVideoEditSetting plVideoEditSetting = new PLVideoEditSetting();
        plVideoEditSetting.setSourceFilepath(sourcePath);
        plVideoEditSetting.setDestFilepath(KTV_RESULT_DIR + TimeUtils.getNowMills() + ".mp4");
        //不保留原文件
        plVideoEditSetting.setKeepOriginFile(false);
        // Stops the previous editor before its GLSurfaceView is removed from the container and
        // replaced.
        if (plShortVideoEditor != null) {
            plShortVideoEditor.stopPlayback();
        }
        binding.rlContainer.removeAllViews();
        GLSurfaceView plShortVideoEditorView = new GLSurfaceView(this);
        binding.rlContainer.addView(plShortVideoEditorView);
        plShortVideoEditor = new PLShortVideoEditor(plShortVideoEditorView, plVideoEditSetting);
        plShortVideoEditor.setVideoSaveListener(videoEditListener);
        // Lyric entries are dropped if they start at or after this duration. The duration also
        // closes the last line's display window.
        long duration = plShortVideoEditor.getDurationMs();
        List<LrcUtils.LrcEntry> japaneseLrc = LrcUtils.parseLrc(FileUtils.getFileByPath(songModel.getLyricJapanese()));
        List<LrcUtils.LrcEntry> chineseLrc = LrcUtils.parseLrc(FileUtils.getFileByPath(songModel.getLyricChinese()));
        List<LrcUtils.LrcEntry> list_jp = new ArrayList<>();
        List<LrcUtils.LrcEntry> list_zh = new ArrayList<>();
        if (CollectionUtils.isNotEmpty(japaneseLrc)) {
            list_jp.addAll(japaneseLrc.stream().filter(lrcEntry -> lrcEntry.getTime() < duration).collect(Collectors.toList()));
        }
        if (CollectionUtils.isNotEmpty(chineseLrc)) {
            list_zh.addAll(chineseLrc.stream().filter(lrcEntry -> lrcEntry.getTime() < duration).collect(Collectors.toList()));
        }
        // The lines are paired by index only when both clipped lists have the same length.
        // Otherwise the Chinese lines are dropped and only Japanese is shown.
        if (list_jp.size() == list_zh.size()) {
            //双行歌词
            for (int i = 0; i < list_jp.size(); i++) {
                long timeStart = list_jp.get(i).getTime();
                long timeEnd = i == list_jp.size() - 1 ? duration - timeStart : list_jp.get(i + 1).getTime() - timeStart;
                PLTextView lrcTextView = getLrcTextView(list_jp.get(i).getText(), list_zh.get(i).getText());
                plShortVideoEditor.addTextView(lrcTextView);
                plShortVideoEditor.setViewTimeline(lrcTextView, timeStart, timeEnd);
            }
        } else {
            //日语歌词
            for (int i = 0; i < list_jp.size(); i++) {
                long timeStart = list_jp.get(i).getTime();
                // Same length rule as the paired case: the gap to the next line, or what remains
                // of the video for the last line.
                long timeEnd = i == list_jp.size() - 1 ? duration - timeStart : list_jp.get(i + 1).getTime() - timeStart;
                PLTextView lrcTextView = getLrcTextView(list_jp.get(i).getText(), null);
                plShortVideoEditor.addTextView(lrcTextView);
                plShortVideoEditor.setViewTimeline(lrcTextView, timeStart, timeEnd);
            }
        }
        // The song's accompaniment is mixed with the video's own audio at the current levels.
        plShortVideoEditor.setAudioMixFile(songModel.getAccompaniment());
        plShortVideoEditor.setAudioMixVolume(originalVolume / 100f, bgmVolume / 100f);
        plShortVideoEditor.setPlaybackLoop(true);
        plShortVideoEditor.startPlayback();
        isPlay = true;
    }

    /**
     * 获取歌词对象
     *
     * @param text_jp 日语
     * @param text_zh 中文
     * @return PLTextView
     */
    private PLTextView getLrcTextView(String text_jp, String text_zh) {
        PLTextView plTextView = new PLTextView(this);
        // A null or empty Chinese line leaves a single Japanese line. Otherwise the two lines are
        // stacked.
        if (StringUtils.isEmpty(text_zh)) {
            plTextView.setText(text_jp);
        } else {
            plTextView.setText(text_jp + "\n" + text_zh);
        }
        plTextView.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC));
        plTextView.setTextSize(30);
        plTextView.setTextColor(ColorUtils.getColor(R.color.cff4c87));
        plTextView.setEnabled(false);
        plTextView.setGravity(Gravity.CENTER);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        // The lyric is centred horizontally near the top of the container, 70dp down, with 15dp
        // margins on each side.
        layoutParams.topMargin = (int) getResources().getDimension(R.dimen.dp_70);
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL);
        layoutParams.leftMargin = (int) getResources().getDimension(R.dimen.dp_15);
        layoutParams.rightMargin = (int) getResources().getDimension(R.dimen.dp_15);
        plTextView.setLayoutParams(layoutParams);
        return plTextView;
    }

    private void showAdjustSound() {
        // Stores the chosen levels so a later editVideo reuses them, and applies them to the
        // running editor at once.
        AdjustSoundPopup adjustSoundPopup = new AdjustSoundPopup(this, originalVolume, bgmVolume, (originalVolume, bgmVolume) -> {
            this.originalVolume = originalVolume;
            this.bgmVolume = bgmVolume;
            if (plShortVideoEditor != null) {
                plShortVideoEditor.setAudioMixVolume(originalVolume / 100f, bgmVolume / 100f);
            }
        });
        new XPopup.Builder(this)
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .hasShadowBg(false)
                .enableDrag(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        // The sound button is hidden while its popup is open and comes back when
                        // the popup is dismissed.
                        binding.llAdjustSound.setVisibility(View.GONE);
                    }

                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        binding.llAdjustSound.setVisibility(View.VISIBLE);
                    }
                })
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(adjustSoundPopup)
                .show();
    }

    /**
     * 显示编辑背景的对话框
     */
    private void showEditBackgroundPopup() {
        new XPopup.Builder(this)
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .animationDuration(500)
                .hasShadowBg(false)
                .enableDrag(false)
                .setPopupCallback(new EditBackgroundCallback() {
                    // The back and sound controls are hidden while backgrounds are edited, and
                    // restored before the popup closes.
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        binding.ivBack.setVisibility(View.GONE);
                        binding.llAdjustSound.setVisibility(View.GONE);
                    }

                    @Override
                    public void beforeDismiss(BasePopupView popupView) {
                        binding.llAdjustSound.setVisibility(View.VISIBLE);
                        binding.ivBack.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFinish(List<PLComposeItem> pLComposeItems) {
                        // The list is replaced, not appended to. Then the video is composed again
                        // from the new images.
                        composeItems.clear();
                        composeItems.addAll(pLComposeItems);
                        generateVideo();
                    }
                })
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(true)
                .asCustom(new EditBackgroundPopup(this, composeItems))
                .show();
    }

    /**
     * Writes the bundled background drawable to a cache PNG and composes it as the only image. If
     * the write fails, no video is composed and no editor is created.
     */
    private void addDefaultImage() {
        String defaultPath = KTV_CACHE_DIR + "temp.png";
        if (ImageUtils.save(ImageUtils.drawable2Bitmap(ResourceUtils.getDrawable(R.drawable.bg_ktv_record)), defaultPath, Bitmap.CompressFormat.PNG)) {
            PLComposeItem plComposeItem = new PLComposeItem(defaultPath);
            composeItems.add(plComposeItem);
            generateVideo();
        }
    }

    /**
     * 生成视频
     */
    private void generateVideo() {
        // With no images there is nothing to compose, and no loading view is shown.
        if (CollectionUtils.isNotEmpty(composeItems)) {
            //设置每张图片的时长
            long itemDuration = result.getDuration() / composeItems.size();
            composeItems.forEach(item -> item.setDurationMs(itemDuration));
            PLVideoEncodeSetting videoEncodeSetting = new PLVideoEncodeSetting(this);
            videoEncodeSetting.setEncodingSizeLevel(PLVideoEncodeSetting.VIDEO_ENCODING_SIZE_LEVEL.VIDEO_ENCODING_SIZE_LEVEL_720P_3);
            // 1024 * 1000 gives a target of 1,024,000 bits per second.
            videoEncodeSetting.setEncodingBitrate(1024 * 1000);
            showLoading("正在生成视频");
            String outputPath = KTV_RECORD_DIR + TimeUtils.getNowMills() + ".mp4";
            // The recording is the sound of the composed video, which then takes its place in result.
            new PLShortVideoComposer(this).composeImages(composeItems, result.getFilePath(), false, outputPath, videoEncodeSetting, videoComposerListener);
        }
    }

    /**
     * 询问退出
     */
    private void askExit() {
        BackHintPopup backHintPopup = new BackHintPopup(this);
        List<BackHintPopup.BackHintBean> data = new ArrayList<>();
        data.add(new BackHintPopup.BackHintBean(R.drawable.icon_clear_content, ColorUtils.getColor(R.color.cf86a9f), "清空内容"));
        data.add(new BackHintPopup.BackHintBean(R.drawable.icon_save_draft, ColorUtils.getColor(R.color.c222222), "存草稿"));
        backHintPopup.replaceData(data);
        // Item 0 closes the screen without saving anything. Item 1 stores a draft and then closes.
        backHintPopup.setOnItemClickListener((adapter, view, position) -> {
            if (position == 0) {
                finish();
            } else if (position == 1) {
                //存草稿
                saveDraft();
            }
        });
        // The menu is anchored under the back button.
        new XPopup.Builder(this)
                .popupAnimation(PopupAnimation.ScaleAlphaFromLeftTop)
                .hasShadowBg(false)
                .popupPosition(PopupPosition.Bottom)
                .popupWidth(getResources().getDimensionPixelOffset(R.dimen.dp_135))
                .atView(binding.ivBack)
                .asCustom(backHintPopup)
                .show();
    }

    /**
     * 保存草稿
     */
    private void saveDraft() {
        // The draft keeps whatever video result currently points to: the recording, or the
        // composed background video. The lyric overlay is not included, because it exists only in
        // the editor until saved.
        PLMediaFile file = new PLMediaFile(result.getFilePath());
        Bitmap videoFrameByIndex = file.getVideoFrameByIndex(0, true).toBitmap();
        file.release();
        String resultCoverPath = KTV_RESULT_DIR + TimeUtils.getNowString() + ".png";
        if (ImageUtils.save(videoFrameByIndex, resultCoverPath, Bitmap.CompressFormat.PNG)) {
            result.setCoverImagePath(resultCoverPath);
            // Type 1 means a reopened draft goes straight to editVideo instead of composing images
            // again.
            result.setType(1);
            DraftManger.save(new KTVDraft(result, songModel));
            // Sends message 1083 through UiMessageUtils to any listeners for that id.
            UiMessageUtils.getInstance().send(1083);
            ToastUtils.showShort("已保存");
            // The screen closes only after the cover was written and the draft saved. If the cover
            // save fails, nothing is stored and the user stays here.
            finish();
        }
    }
}
