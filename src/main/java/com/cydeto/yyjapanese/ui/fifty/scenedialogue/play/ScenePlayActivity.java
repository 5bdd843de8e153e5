/*
 * Plays a scene dialogue's audio and shows its sentences in a list that follows playback, with
 * controls for looping, translation, speed, sharing and picking roles for evaluation.
 * initController injects resourceMapper, then initViews builds a deep-cloned sentence list and
 * prepares the MediaPlayer asynchronously. Once prepared, playback starts and the runnable is
 * posted. The runnable polls the position every 50 ms and hands it to the main-thread handler,
 * which moves the seek bar and time, highlights and scrolls to the current sentence, and shows a
 * one-time hint popup. Each place that starts playback posts the runnable, and each pause, stop,
 * completion or error removes it. The dialogue's sceneMode chooses the black or white icon set
 * everywhere.
 */
package com.cydeto.yyjapanese.ui.fifty.scenedialogue.play;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import android.media.AudioAttributes;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.SeekBar;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CloneUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.google.common.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cydeto.lib.base.activity.BaseViewModelActivity;
import com.cydeto.lib.widget.recyclerview.DefaultItemDecoration;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.databinding.ActivityScenePlayBinding;
import com.cydeto.yyjapanese.entity.fifty.DialogueResourceMapper;
import com.cydeto.yyjapanese.entity.fifty.Role;
import com.cydeto.yyjapanese.entity.fifty.Sentence;
import com.cydeto.yyjapanese.ui.fifty.scenedialogue.evaluation.SelectRoleCallback;
import com.cydeto.yyjapanese.ui.fifty.scenedialogue.evaluation.SelectRolePopup;
import com.cydeto.yyjapanese.ui.share.SharePopup;
import com.cydeto.yyjapanese.utils.DateUtils;
import com.cydeto.yyjapanese.widget.dialog.CommonDialog;
import com.cydeto.yyjapanese.widget.recyclerview.BottomSmoothScroller;

import java.io.IOException;
import java.lang.reflect.Type;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

@Route(path = "/japanese/fifty/scene_play")
public class ScenePlayActivity extends BaseViewModelActivity<ActivityScenePlayBinding, ScenePlayViewModel> implements View.OnClickListener {
    /**
     * 播放位置回调
     */
    private final int PLAY_POSITION_CALL_BACK = 1001;
    /**
     * 命中标准位置
     */
    private final static int HIT_POSITION = 1;

    /**
     * 对话资源，由路由参数注入
     */
    @Autowired
    DialogueResourceMapper resourceMapper;

    /**
     * Holds the cloned sentence list; indexes into its data list are the play and scroll positions
     * used throughout.
     */
    private final ScenePlayAdapter adapter = new ScenePlayAdapter();
    /**
     * Created in initViews; moveToPosition relies on it, so it must not be called before
     * initViews.
     */
    private LinearLayoutManager layoutManager = null;

    /**
     * One player for the activity's lifetime: reset and configured in initMediaPlayer, released in
     * onDestroy.
     */
    private final MediaPlayer mediaPlayer = new MediaPlayer();
    /**
     * Applied before prepare and on each switchPlaySpeed; it cycles 1.0, 1.25, 0.75, 1.0.
     */
    private float playSpeed = 1.0f;
    /**
     * Last index scrolled to while the progress sat between sentences, so a 50 ms tick does not
     * restart the same smooth scroll.
     */
    private int scrollPosition = 0;

    /**
     * Set after the hint popup first appears, so it shows at most once per activity instance.
     */
    private boolean isShowHint = false;

    /**
     * 初始化
     */
    @Override
    protected void initController() {
        // Injection comes first so that resourceMapper is filled from the intent before the base
        // setup continues; later callbacks dereference it without null checks.
        ARouter.getInstance().inject(this);

        super.initController();
    }

    /**
     * 初始化沉浸式
     */
    @Override
    protected void initStatusBar() {
        // Pushes the title bar below the status bar and uses dark status-bar icons.
        ImmersionBar.with(this)
                .titleBarMarginTop(binding.clTitleBar)
                .statusBarDarkFont(true)
                .init();
    }

    /**
     * 初始化控件
     */
    @Override
    protected void initViews() {
        // A sceneMode of 1 selects black icons and dark text; any other value selects white.
        int sceneMode = resourceMapper.getDialogueInfo().getSceneMode();
        binding.ivBack.setImageResource(sceneMode == 1 ? R.drawable.vector_arrow_back_black : R.drawable.vector_arrow_back_white);
        binding.ivRoleConversion.setImageResource(sceneMode == 1 ? R.drawable.icon_role_conversion_black : R.drawable.icon_role_conversion_white);
        binding.ivVideo.setImageResource(sceneMode == 1 ? R.drawable.icon_scene_video_black : R.drawable.icon_scene_video_white);
        binding.ivShare.setImageResource(sceneMode == 1 ? R.drawable.icon_course_share_black : R.drawable.icon_course_share_white);
        binding.ivPlayModel.setImageResource(sceneMode == 1 ? R.drawable.icon_not_repeating_play_black : R.drawable.icon_not_repeating_play_white);
        binding.ivTranslation.setImageResource(sceneMode == 1 ? R.drawable.icon_chinese_translation_black : R.drawable.icon_chinese_translation_white);
        binding.tvPlaySpeed.setTextColor(sceneMode == 1 ? ColorUtils.getColor(R.color.c222222) : ColorUtils.getColor(R.color.white));
        binding.tvEvaluation.setTextColor(sceneMode == 1 ? ColorUtils.getColor(R.color.c222222) : ColorUtils.getColor(R.color.white));
        binding.tvPlayTime.setTextColor(sceneMode == 1 ? ColorUtils.getColor(R.color.c222222) : ColorUtils.getColor(R.color.white));
        binding.tvTotalTime.setTextColor(sceneMode == 1 ? ColorUtils.getColor(R.color.c222222) : ColorUtils.getColor(R.color.white));
        // The background is set only for a non-empty path, which is turned from a file path into a
        // Uri.
        if (!StringUtils.isEmpty(resourceMapper.getDialogueInfo().getBackgroundImg())) {
            binding.ivBackground.setImageURI(UriUtils.file2Uri(FileUtils.getFileByPath(resourceMapper.getDialogueInfo().getBackgroundImg())));
        }

        // The TypeToken carries the generic List<Sentence> type that deepClone needs.
        Type type = new TypeToken<List<Sentence>>() {
        }.getType();
        // Deep cloning means the select flags set below change only the adapter's copy, not the
        // list inside resourceMapper that is later passed to evaluation.
        List<Sentence> sentences = CloneUtils.deepClone(resourceMapper.getRoleDialogueList(), type);
        List<Role> roleList = resourceMapper.getRoleList();
        // Alternates selection by role order: with roles [A, B, C], sentences of A (index 0) and C
        // (index 2) get false and those of B (index 1) get true.
        roleList.forEach(role -> sentences.stream().filter(sentence -> StringUtils.equals(sentence.getRoleId(), role.getId())).collect(Collectors.toList())
                .forEach(sentence -> sentence.setSelect(roleList.indexOf(role) % 2 == 1)));

        // 设置点击事件
        binding.ivBack.setOnClickListener(this);
        binding.ivRoleConversion.setOnClickListener(this);
        binding.ivVideo.setOnClickListener(this);
        binding.ivShare.setOnClickListener(this);
        binding.ivPlayModel.setOnClickListener(this);
        binding.ivTranslation.setOnClickListener(this);
        binding.ivPlayBtn.setOnClickListener(this);
        binding.tvEvaluation.setOnClickListener(this);
        binding.tvPlaySpeed.setOnClickListener(this);
        // 设置播放的进度
        binding.sbProgress.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The seek-complete listener then resumes playback if it was paused and scrolls to
                // the matching sentence.
                mediaPlayer.seekTo(seekBar.getProgress());
                SensorsDataAutoTrackHelper.trackViewOnClick(seekBar);
            }
        });
        binding.tvPlayTime.setText(DateUtils.stringForTime(0L));

        // 设置列表
        binding.rvDialogueList.setItemAnimator(null);
        layoutManager = new LinearLayoutManager(this);
        binding.rvDialogueList.setLayoutManager(layoutManager);
        binding.rvDialogueList.addItemDecoration(new DefaultItemDecoration(0, 0, (int) getResources().getDimension(R.dimen.dp_38)));
        // Tapping a sentence seeks to its start; seek completion then starts playback if it is
        // paused.
        adapter.setOnClickDialoguePlayListener((sentence, position) -> mediaPlayer.seekTo(sentence.getStartPosition()));
        adapter.replaceData(sentences);
        binding.rvDialogueList.setAdapter(adapter);

        // Playback begins on its own once asynchronous preparation finishes.
        initMediaPlayer();

        // 增加学习记录
        viewModel.addDialogueLearningRecord(resourceMapper.getDialogueInfo().getId());
    }

    /**
     * 初始化观察者
     */
    @Override
    protected void initObserver() {
        super.initObserver();

        // Fires after queryShareBean; the share subtitle is replaced with the dialogue name before
        // the popup opens.
        viewModel.shareLive.observe(this, shareContentBean -> {
            shareContentBean.setSubtitle(resourceMapper.getDialogueInfo().getName());
            SharePopup.showSharePopup(this, shareContentBean);
        });
    }

    @Override
    protected void onPause() {
        super.onPause();

        // The highlight is cleared even when nothing is playing.
        adapter.initializePlayPosition();
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.pause();
            // Stops the 50 ms polling so no position messages arrive while paused.
            handler.removeCallbacks(runnable);
            if (resourceMapper.getDialogueInfo().getSceneMode() == 1) {
                binding.ivPlayBtn.setImageResource(R.drawable.icon_dialogue_audio_play_black);
            } else {
                binding.ivPlayBtn.setImageResource(R.drawable.icon_dialogue_audio_play_white);
            }
        }
    }

    /**
     * 生命周期 - onDestroy
     */
    @Override
    protected void onDestroy() {
        // Callbacks are removed before release so a pending tick cannot query a released player.
        handler.removeCallbacks(runnable);
        mediaPlayer.reset();
        mediaPlayer.release();
        super.onDestroy();
    }

    /**
     * 点击回调
     */
    @Override
    public void onClick(View v) {
        // The role-conversion and video buttons have no action.
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.iv_role_conversion) {
            // 暂无操作
        } else if (v.getId() == R.id.iv_video) {
            // 暂无操作
        } else if (v.getId() == R.id.iv_share) {
            viewModel.queryShareBean(resourceMapper.getDialogueInfo().getId());
        } else if (v.getId() == R.id.iv_play_model) {
            switchPlayModel();
        } else if (v.getId() == R.id.iv_translation) {
            switchTranslation();
        } else if (v.getId() == R.id.iv_play_btn) {
            switchPlayStatus();
        } else if (v.getId() == R.id.tv_evaluation) {
            selectRole();
        } else if (v.getId() == R.id.tv_play_speed) {
            switchPlaySpeed();
        }

        // Each click is tracked after dispatch, including ids with no action.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * 滚动到指定得位置
     */
    private void moveToPosition(int position) {
        // Each call starts a new smooth scroll on the layout manager, which replaces any scroll
        // still running.
        BottomSmoothScroller bottomSmoothScroller = new BottomSmoothScroller(this);
        bottomSmoothScroller.setTargetPosition(position);
        layoutManager.startSmoothScroll(bottomSmoothScroller);
    }

    /**
     * 获取要滚动到的位置
     */
    private int getScrollPosition(int progress) {
        // Picks the sentence containing progress, or the sentence just before a gap. For example,
        // with sentences [0,2000) and [2500,4000), progress 1500 gives 0, 2200 gives 0 (gap after
        // sentence 0), and 4500 gives 1 (past the last one).
        int size = adapter.getDataList().size();
        for (int i = 0; i < size; i++) {
            Sentence sentence = adapter.getDataList().get(i);
            if (progress >= sentence.getStartPosition() && progress < sentence.getEndPosition()) {
                return i;
            } else if (progress >= sentence.getEndPosition()
                    && (i >= size - 1 || progress < adapter.getDataList().get(i + 1).getStartPosition())) {
                return i;
            }
        }

        // Progress before the first sentence's start, or an empty list, falls back to index 0.
        return 0;
    }

    /**
     * 播放器回调消息
     */
    private final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);

            // Runs on the main looper, so the view updates are made on the UI thread; obj holds
            // the boxed millisecond position.
            if (msg.what == PLAY_POSITION_CALL_BACK) {
                int progress = (int) msg.obj;
                binding.sbProgress.setProgress(progress);
                binding.tvPlayTime.setText(DateUtils.stringForTime(progress));

                // 界面列表滚动处理
                if (adapter.isOutsideOfPlayPosition(progress)) {
                    // The counter is bumped for each element up to the first match, because
                    // anyMatch stops there; a match at the third sentence leaves index at 3,
                    // giving playPosition 2. No match gives -1.
                    AtomicInteger index = new AtomicInteger();
                    // The end bound is inclusive here, while getScrollPosition treats it as
                    // exclusive.
                    int playPosition = adapter.getDataList().stream().peek(sentence -> index.incrementAndGet())
                            .anyMatch(sentence -> progress >= sentence.getStartPosition() && progress <= sentence.getEndPosition()) ? index.get() - 1 : -1;
                    if (playPosition != -1) {
                        moveToPosition(playPosition);
                    } else if (scrollPosition != getScrollPosition(progress)) {
                        scrollPosition = getScrollPosition(progress);
                        moveToPosition(scrollPosition);
                    }
                    // A -1 is passed to the adapter when progress is between sentences.
                    adapter.setPlayPosition(playPosition);
                    adapter.notifyItemRangeChanged();
                }

                // 弹出对话匝配度评价选择框
                if (adapter.getDataList().size() > HIT_POSITION && progress >= adapter.getDataList().get(HIT_POSITION).getEndPosition() && !isShowHint) {
                    // This is reached once progress passes the end of the sentence at index
                    // HIT_POSITION (the second one). It needs at least two sentences, and
                    // isShowHint keeps it to a single popup.
                    showScenePlayHintPopup();
                    isShowHint = true;
                }
            }
        }
    };

    /**
     * 计时的核心方法，监听和提示指定时间后更新页面UI
     */
    private final Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // A message is sent only while playing, but the runnable keeps rescheduling itself
            // until it is removed.
            if (mediaPlayer.isPlaying()) {
                int progress = mediaPlayer.getCurrentPosition();
                Message message = Message.obtain();
                message.what = PLAY_POSITION_CALL_BACK;
                message.obj = progress;
                handler.sendMessage(message);
            }

            // A 50 ms interval gives about 20 position updates per second.
            handler.postDelayed(this, 50);
        }
    };

    /**
     * 初始化播放器
     */
    private void initMediaPlayer() {
        try {
            // Reset returns the player to its idle state, so the data source can be set.
            mediaPlayer.reset();
            mediaPlayer.setAudioAttributes(new AudioAttributes.Builder().setLegacyStreamType(AudioManager.STREAM_MUSIC).build());
            mediaPlayer.setScreenOnWhilePlaying(true);
            // An IOException from the audio path lands in the catch below and shows a toast.
            mediaPlayer.setDataSource(resourceMapper.getDialogueInfo().getAudio());
            // This serves both seek-bar and sentence-tap seeks. A paused player is restarted with
            // polling, and the list scrolls to the new position.
            mediaPlayer.setOnSeekCompleteListener(mp -> {
                int progress = mp.getCurrentPosition();
                binding.tvPlayTime.setText(DateUtils.stringForTime(binding.sbProgress.getProgress()));
                if (!mediaPlayer.isPlaying()) {
                    mediaPlayer.start();
                    handler.post(runnable);
                    if (resourceMapper.getDialogueInfo().getSceneMode() == 1) {
                        binding.ivPlayBtn.setImageResource(R.drawable.icon_dialogue_audio_pause_black);
                    } else {
                        binding.ivPlayBtn.setImageResource(R.drawable.icon_dialogue_audio_pause_white);
                    }
                }
                moveToPosition(getScrollPosition(progress));
            });
            // The seek bar range is 0 to the duration in ms. Playback starts automatically, and
            // polling begins.
            mediaPlayer.setOnPreparedListener(mp -> {
                binding.sbProgress.setMax(mediaPlayer.getDuration());
                binding.tvTotalTime.setText(DateUtils.stringForTime(mediaPlayer.getDuration()));
                binding.sbProgress.setProgress(0);
                mediaPlayer.start();
                handler.post(runnable);
                if (resourceMapper.getDialogueInfo().getSceneMode() == 1) {
                    binding.ivPlayBtn.setImageResource(R.drawable.icon_dialogue_audio_pause_black);
                } else {
                    binding.ivPlayBtn.setImageResource(R.drawable.icon_dialogue_audio_pause_white);
                }
            });
            // Returning true marks the error as handled, so MediaPlayer does not then call the
            // completion listener.
            mediaPlayer.setOnErrorListener((mp, what, extra) -> {
                ToastUtils.showShort("播放出错了！");
                handler.removeCallbacks(runnable);
                binding.sbProgress.setProgress(0);
                binding.tvPlayTime.setText(DateUtils.stringForTime(0L));
                if (resourceMapper.getDialogueInfo().getSceneMode() == 1) {
                    binding.ivPlayBtn.setImageResource(R.drawable.icon_dialogue_audio_play_black);
                } else {
                    binding.ivPlayBtn.setImageResource(R.drawable.icon_dialogue_audio_play_white);
                }
                return true;
            });
            // Polling stops and the time shows the full duration; the seek bar stays at its last
            // polled value.
            mediaPlayer.setOnCompletionListener(mp -> {
                handler.removeCallbacks(runnable);
                binding.tvPlayTime.setText(DateUtils.stringForTime(mediaPlayer.getDuration()));
                if (resourceMapper.getDialogueInfo().getSceneMode() == 1) {
                    binding.ivPlayBtn.setImageResource(R.drawable.icon_dialogue_audio_play_black);
                } else {
                    binding.ivPlayBtn.setImageResource(R.drawable.icon_dialogue_audio_play_white);
                }
            });
            // The stored speed is applied before preparing, so a reprepare keeps the chosen rate.
            mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(playSpeed));
            // 默认不循环播放
            mediaPlayer.setLooping(false);
            // Prepare runs asynchronously, so playback starts only in the prepared listener.
            mediaPlayer.prepareAsync();
        } catch (IOException e) {
            e.printStackTrace();
            ToastUtils.showShort("播放出错了！");
        }
    }

    /**
     * 切换播放模式
     */
    private void switchPlayModel() {
        // The player's own looping flag is the state, and the icon mirrors it.
        if (mediaPlayer.isLooping()) {
            mediaPlayer.setLooping(false);
            if (resourceMapper.getDialogueInfo().getSceneMode() == 1) {
                binding.ivPlayModel.setImageResource(R.drawable.icon_not_repeating_play_black);
            } else {
                binding.ivPlayModel.setImageResource(R.drawable.icon_not_repeating_play_white);
            }
        } else {
            mediaPlayer.setLooping(true);
            if (resourceMapper.getDialogueInfo().getSceneMode() == 1) {
                binding.ivPlayModel.setImageResource(R.drawable.icon_repeating_play_black);
            } else {
                binding.ivPlayModel.setImageResource(R.drawable.icon_repeating_play_white);
            }
        }
    }

    /**
     * 切换是否翻译
     */
    private void switchTranslation() {
        // The adapter owns the translation flag; the Chinese icon is shown while it is true, the
        // Japanese one otherwise.
        adapter.switchTranslation();
        if (adapter.isTranslation()) {
            if (resourceMapper.getDialogueInfo().getSceneMode() == 1) {
                binding.ivTranslation.setImageResource(R.drawable.icon_chinese_translation_black);
            } else {
                binding.ivTranslation.setImageResource(R.drawable.icon_chinese_translation_white);
            }
        } else {
            if (resourceMapper.getDialogueInfo().getSceneMode() == 1) {
                binding.ivTranslation.setImageResource(R.drawable.icon_japanese_translation_black);
            } else {
                binding.ivTranslation.setImageResource(R.drawable.icon_japanese_translation_white);
            }
        }

        adapter.notifyItemRangeChanged();
        // After rebinding the rows, the list scrolls back to the sentence at the current position.
        moveToPosition(getScrollPosition(mediaPlayer.getCurrentPosition()));
    }

    /**
     * 切换播放状态
     */
    private void switchPlayStatus() {
        if (!mediaPlayer.isPlaying()) {
            startPlay();
        } else {
            stopPlay();
        }
    }

    /**
     * 切换播放倍速
     */
    private void switchPlaySpeed() {
        // Exact float comparison works because playSpeed only ever holds these literal values. The
        // label reads "1.25X", "0.75X" or "1.0X".
        if (playSpeed == 1.25f) {
            playSpeed = 0.75f;
        } else if (playSpeed == 0.75f) {
            playSpeed = 1f;
        } else {
            playSpeed = 1.25f;
        }

        String speed = playSpeed + "X";
        binding.tvPlaySpeed.setText(speed);

        // Setting params on a paused player can start it, so pause() follows to keep it paused.
        if (mediaPlayer.isPlaying()) {
            mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(playSpeed));
        } else {
            mediaPlayer.setPlaybackParams(mediaPlayer.getPlaybackParams().setSpeed(playSpeed));
            mediaPlayer.pause();
        }
    }

    /**
     * 开始播放
     */
    private void startPlay() {
        // This is used by the play button and the hint popup's continue action.
        mediaPlayer.start();
        handler.post(runnable);
        if (resourceMapper.getDialogueInfo().getSceneMode() == 1) {
            binding.ivPlayBtn.setImageResource(R.drawable.icon_dialogue_audio_pause_black);
        } else {
            binding.ivPlayBtn.setImageResource(R.drawable.icon_dialogue_audio_pause_white);
        }
    }

    /**
     * 停止播放
     */
    private void stopPlay() {
        // This clears the adapter highlight as well as pausing and stopping the polling.
        adapter.initializePlayPosition();
        mediaPlayer.pause();
        handler.removeCallbacks(runnable);
        if (resourceMapper.getDialogueInfo().getSceneMode() == 1) {
            binding.ivPlayBtn.setImageResource(R.drawable.icon_dialogue_audio_play_black);
        } else {
            binding.ivPlayBtn.setImageResource(R.drawable.icon_dialogue_audio_play_white);
        }
    }

    /**
     * 选择角色
     */
    private void selectRole() {
        // Flags are cleared on resourceMapper's own roles and sentences, which is the object the
        // evaluation route receives, not the adapter's clone.
        resourceMapper.getRoleList().forEach(role -> role.setSelect(false));
        resourceMapper.getRoleDialogueList().forEach(sentence -> sentence.setSelect(false));

        // The popup is given the status-bar height and the same resourceMapper, which it can mark
        // as the user selects.
        SelectRolePopup selectRolePopup = new SelectRolePopup(this, ImmersionBar.getStatusBarHeight(this), resourceMapper);
        new XPopup.Builder(this)
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .setPopupCallback(new SelectRoleCallback() {
                    /**
                     * 点击确认
                     */
                    @Override
                    public void onClickEnter() {
                        // It passes resourceMapper under the same key the evaluation screen's
                        // injection reads.
                        ARouter.getInstance().build("/japanese/fifty/dialogue_evaluation")
                                .withParcelable("resourceMapper", resourceMapper)
                                .navigation();
                    }

                    /**
                     * 弹窗显示前
                     */
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        // Playback stops before the popup appears.
                        stopPlay();
                    }
                })
                .asCustom(selectRolePopup)
                .show();
    }

    /**
     * 显示猜您想要评价的提示弹出框
     */
    private void showScenePlayHintPopup() {
        // Neither an outside touch nor back dismisses it, so the user must choose continue or
        // evaluate; playback is paused while it shows.
        new XPopup.Builder(this)
                .dismissOnTouchOutside(false)
                .dismissOnBackPressed(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        stopPlay();
                    }
                })
                .asCustom(new ScenePlayHintPopup(this, new ScenePlayHintPopup.OnScenePlayHintPopupListener() {
                    @Override
                    public void onContinue() {
                        startPlay();
                    }

                    @Override
                    public void onToEvaluate() {
                        // It opens the role picker, whose own beforeShow stops playback again.
                        selectRole();
                    }
                }))
                .show();
    }

    /**
     * 选择角色对话弹出框
     */
    private void askChangeRole() {
        // This is a yes/cancel confirmation built from string resources.
        CommonDialog commonDialog = new CommonDialog(this, getString(R.string.hint), getString(R.string.change_role_hint_),
                getString(R.string.cancel), getString(R.string.yes));
        commonDialog.setLeftOnClickListener(v -> {
            commonDialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        // The right button only records the click; it neither dismisses the dialog nor changes the
        // role.
        commonDialog.setRightOnClickListener(v -> {
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        new XPopup.Builder(this)
                .hasShadowBg(true)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .dismissOnBackPressed(true) //系统返回键监听
                .dismissOnTouchOutside(false) //触摸外围作为区域时不允许作为消失点
                .asCustom(commonDialog).show();
    }
}
