/*
 * Lets the user practise a scene dialogue by recording each sentence and getting a score for it.
 * Route arguments are injected first, then initViews wires the sentence list, its touch and play
 * listeners and one shared AudioPlayer, and asks the view model for past records. Pressing a
 * sentence starts a cloud recording when evaluations remain and the microphone is allowed, and
 * releasing it stops or cancels the recording. onRecordListener parses the engine's JSON and
 * submits it, and the scored reply returns through evaluationResultLiveData to update the list,
 * the record panel and latestRecord. typePlay records which source the shared player is playing,
 * so that completePlay can reset the right icon when playback ends.
 */
package com.cydeto.yyjapanese.ui.fifty.scenedialogue.evaluation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.enums.PopupAnimation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.stkouyu.SkEgnManager;
import com.stkouyu.listener.OnRecordListener;
import com.stkouyu.setting.RecordSetting;
import com.cydeto.lib.audio.Contract;
import com.cydeto.lib.audio.player.AudioPlayer;
import com.cydeto.lib.base.activity.BaseViewModelActivity;
import com.cydeto.lib.widget.recyclerview.DefaultItemDecoration;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.databinding.ActivityDialogueEvaluationBinding;
import com.cydeto.yyjapanese.entity.fifty.DialogueResourceMapper;
import com.cydeto.yyjapanese.entity.fifty.EvaluationRecordResult;
import com.cydeto.yyjapanese.entity.fifty.EvaluationResult;
import com.cydeto.yyjapanese.entity.fifty.Sentence;
import com.cydeto.yyjapanese.ui.share.SharePopup;
import com.cydeto.yyjapanese.widget.dialog.CommonDialog;

import java.util.List;

@Route(path = "/japanese/fifty/dialogue_evaluation")
public class DialogueEvaluationActivity extends BaseViewModelActivity<ActivityDialogueEvaluationBinding, EvaluationViewModel> implements View.OnClickListener {

    /**
     * typePlay value meaning the player is playing latestRecord's audio, as opposed to the values
     * 1 and 2 that the adapter passes in.
     */
    public static final int LAST_RECORD_PLAY_TYPE = 3;
    /**
     * Set from the intent during initController; initViews checks it for null before reading the
     * dialogue info.
     */
    @Autowired
    DialogueResourceMapper resourceMapper;
    /**
     * Most recent evaluation shown in the panel, taken from a new result or from the first loaded
     * record; while it is null the record play button does nothing.
     */
    private EvaluationRecordResult.Record latestRecord = null;
    private DialogueEvaluationAdapter dialogueAdapter = null;
    /**
     * Holds the list of past and new evaluation records, and is handed as-is to
     * DialogueEvaluationPopup.
     */
    private final MyDialogueEvaluationAdapter evaluationAdapter = new MyDialogueEvaluationAdapter();
    /**
     * One player serves both sentence audio and latest-record audio, so every start path stops the
     * player first.
     */
    private final AudioPlayer audioPlayer = new AudioPlayer();
    /**
     * -1 means no tracked source, 1 and 2 come from the adapter, and 3 means latest-record
     * playback; completePlay reads it when playback stops or fails.
     */
    private int typePlay = -1;
    /**
     * Mirrors the record play icon: true while it shows the playing drawable.
     */
    private boolean isRecordPlaying = false;
    /**
     * True only between startRecord and the next finger-up, so a finger-up with no recording in
     * progress neither stops nor cancels the engine.
     */
    private boolean isStartRecording;
    /**
     * Wall-clock milliseconds at which the current recording began, compared against on finger-up.
     */
    private long startRecordingTime;

    @Override
    protected void initController() {
        // Injection runs before the base setup so that resourceMapper is already filled when the
        // views are built.
        ARouter.getInstance().inject(this);
        super.initController();
    }

    @Override
    protected void initStatusBar() {
        // Pushes the title bar below the status bar and uses dark status bar icons.
        ImmersionBar.with(this).titleBarMarginTop(binding.clTitleBar).statusBarDarkFont(true).init();
    }

    @Override
    protected void initViews() {
        if (resourceMapper != null) {
            // sceneMode 1 selects the black icon set, and any other value selects the white set.
            int sceneMode = resourceMapper.getDialogueInfo().getSceneMode();
            binding.ivBack.setImageResource(sceneMode == 1 ? R.drawable.vector_arrow_back_black : R.drawable.vector_arrow_back_white);
            binding.ivRoleConversion.setImageResource(sceneMode == 1 ? R.drawable.icon_role_conversion_black : R.drawable.icon_role_conversion_white);
            binding.ivVideo.setImageResource(sceneMode == 1 ? R.drawable.icon_scene_video_black : R.drawable.icon_scene_video_white);
            binding.ivShare.setImageResource(sceneMode == 1 ? R.drawable.icon_course_share_black : R.drawable.icon_course_share_white);
            // The background is a local file path, loaded only when it is non-empty.
            if (!StringUtils.isEmpty(resourceMapper.getDialogueInfo().getBackgroundImg()))
                binding.ivBackground.setImageURI(UriUtils.file2Uri(FileUtils.getFileByPath(resourceMapper.getDialogueInfo().getBackgroundImg())));
        }
        binding.ivBack.setOnClickListener(this);
        binding.ivRoleConversion.setOnClickListener(this);
        binding.ivVideo.setOnClickListener(this);
        binding.ivShare.setOnClickListener(this);
        binding.ivClose.setOnClickListener(this);
        binding.clEvaluationNumber.setOnClickListener(this);
        binding.tvGainFreeNumber.setOnClickListener(this);
        binding.ivMoreEvaluation.setOnClickListener(this);
        binding.ivRecordAudioPlay.setOnClickListener(this);
        // The badge starts disabled and becomes clickable only after getEvaluationCountOut's
        // animation ends.
        binding.clEvaluationNumber.setEnabled(false);
        ((SimpleItemAnimator) binding.rvDialogueList.getItemAnimator()).setSupportsChangeAnimations(false);
        binding.rvDialogueList.setLayoutManager(new LinearLayoutManager(this));
        // Adding the decoration only when none exists avoids stacking extra spacing if initViews
        // runs again on the same list.
        if (binding.rvDialogueList.getItemDecorationCount() <= 0) {
            binding.rvDialogueList.addItemDecoration(new DefaultItemDecoration(0, 0, (int) getResources().getDimension(R.dimen.dp_38)));
        }
        dialogueAdapter = new DialogueEvaluationAdapter(binding.rvDialogueList);
        dialogueAdapter.setOnPlayAudioListener(new DialogueEvaluationAdapter.OnPlayAudioListener() {
            @Override
            public void onStartPlay(int type, String audioPath) {
                // Resets the record icon and stops the player before the new audio starts, then
                // stores the type so completePlay can reset the adapter's state when this track
                // ends.
                stopLastRecordAudio();
                stopPlay();
                DialogueEvaluationActivity.this.typePlay = type;
                audioPlayer.play(audioPath);
            }

            @Override
            public void onStopPlay(int type) {
                // typePlay is cleared before stopping, so a completePlay reached from this stop
                // finds no source to reset.
                DialogueEvaluationActivity.this.typePlay = -1;
                stopPlay();
            }
        });
        dialogueAdapter.setOnTouchSentenceListener(new DialogueEvaluationAdapter.OnTouchSentenceListener() {
            @Override
            public void onActionDown(Sentence foldingItem, int actionType) {
                // Any playback is stopped before recording, so the microphone does not pick up the
                // app's own audio.
                stopLastRecordAudio();
                stopPlay();
                Integer count = viewModel.evaluationCountLiveData.getValue();
                // A count that has not loaded yet (null) is treated the same as a remaining count
                // of zero.
                if (count != null && count > 0) {
                    // Recording starts immediately only if permission is already granted; if it
                    // has to be requested, the user must press again after granting it.
                    checkPermission(foldingItem.getSpeakContent());
                } else {
                    ToastUtils.showShort(R.string.no_number);
                    showGetCountSharePopup();
                }
            }

            @Override
            public void onActionUp(Sentence foldingItem, int actionType) {
                // Only the count is checked here; isStartRecording decides whether an engine call
                // is needed.
                Integer count = viewModel.evaluationCountLiveData.getValue();
                if (count != null && count > 0) {
                    if (isStartRecording) {
                        // recordings shorter than 500 ms are discarded
                        if (System.currentTimeMillis() - startRecordingTime >= 500) {
                            // For example, a press held 800 ms reaches this branch, and the engine
                            // finishes and reports the result through
                            // onRecordListener.onRecordEnd.
                            SkEgnManager.getInstance(DialogueEvaluationActivity.this).stopRecord();
                        } else {
                            SkEgnManager.getInstance(DialogueEvaluationActivity.this).cancel();
                            ToastUtils.showLong(R.string.time_is_too_short);
                        }
                        // Cleared in both branches, so a later finger-up without a new recording
                        // does nothing.
                        isStartRecording = false;
                    }
                }
            }
        });
        binding.rvDialogueList.setAdapter(dialogueAdapter);
        // Routes player stop and error events to completePlay.
        audioPlayer.addPlayerCallback(callback);
        if (ObjectUtils.isNotEmpty(resourceMapper)) {
            // Loads the dialogue rows, starts the first original audio and requests past records
            // for this dialogue id, which come back through recordLiveData.
            dialogueAdapter.replaceData(resourceMapper.getRoleDialogueList());
            dialogueAdapter.onStartFirstOriginalAudio();
            viewModel.getEvaluationRecord(resourceMapper.getDialogueInfo().getId());
        }
    }

    @Override
    protected void initObserver() {
        super.initObserver();
        viewModel.evaluationResultLiveData.observe(this, result -> {
            showEvaluationResult(result.getScore());
            Sentence foldingItem = dialogueAdapter.getFoldingPositionItem();
            String speakContent = foldingItem.getSpeakContent();
            EvaluationRecordResult.Record latestEvaluationRecord = new EvaluationRecordResult.Record();
            latestEvaluationRecord.setScore(result.getScore());
            latestEvaluationRecord.setSpeakContent(speakContent);
            latestEvaluationRecord.setRoleDialogueId(result.getRoleDialogueId());
            String audioPath = "https://" + result.getPronounceUrl() + ".mp3";
            latestEvaluationRecord.setPronounceUrl(audioPath);
            // The new record becomes the one the record play button plays.
            latestRecord = latestEvaluationRecord;
            dialogueAdapter.updateFoldingPositionItem(audioPath, result.getScore());
            binding.tvContent.setText(speakContent);
            evaluationAdapter.insertData(latestEvaluationRecord);
            // Only the first result while the panel is hidden reveals it and slides the badge out;
            // later results just add records.
            if (binding.clEvaluation.getVisibility() != View.VISIBLE) {
                binding.clEvaluation.setVisibility(View.VISIBLE);
                getEvaluationCountOut();
            }
        });
        viewModel.recordLiveData.observe(this, result -> {
            // CollectionUtils.isEmpty treats both a null list and an empty list as no history, so
            // the panel is hidden.
            if (CollectionUtils.isEmpty(result.getEvaluateSentenceList())) {
                binding.clEvaluation.setVisibility(View.GONE);
            } else {
                evaluationAdapter.replaceData(result.getEvaluateSentenceList());
                // Merges stored scores into the dialogue rows, then rebinds them.
                dialogueAdapter.fillCompleteData(result.getEvaluateSentenceList());
                dialogueAdapter.notifyItemRangeChanged();
                binding.clEvaluation.setVisibility(View.VISIBLE);
                getEvaluationCountOut();
                // The first record becomes latestRecord, so the play button works before any new
                // recording is made.
                EvaluationRecordResult.Record first = evaluationAdapter.getFirstItem();
                if (first != null) {
                    binding.tvContent.setText(first.getSpeakContent());
                    latestRecord = first;
                }
            }
        });
        // When the share popup reports completion, updateCount is called, which refreshes the
        // remaining count.
        viewModel.shareLive.observe(this, shareContentBean -> SharePopup.showSharePopup(this, shareContentBean, () -> viewModel.updateCount()));
        // The same LiveData value is read by the touch listener to allow or refuse recording.
        viewModel.evaluationCountLiveData.observe(this, count -> binding.tvResidueNumber.setText(getString(R.string.sentence_evaluation_surplus_count, count)));
    }

    @Override
    protected void onPause() {
        // Stops audio when the screen leaves the foreground; typePlay is left for the stop
        // callback to resolve.
        stopPlay();
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Frees the player and detaches this activity from the evaluation engine before
        // destruction.
        audioPlayer.release();
        SkEgnManager.getInstance(this).clearActivityListener();
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_back) {
            finish();
        } else if (view.getId() == R.id.iv_role_conversion) {
            askChangeRole();
        } else if (view.getId() == R.id.iv_video) {
            // the video button has no action here
        } else if (view.getId() == R.id.iv_share) {
            showSharePopup();
        } else if (view.getId() == R.id.cl_evaluation_number) {
            getEvaluationCountIn();
        } else if (view.getId() == R.id.iv_close) {
            getEvaluationCountOut();
        } else if (view.getId() == R.id.tv_gain_free_number) {
            showGetCountSharePopup();
        } else if (view.getId() == R.id.iv_record_audio_play) {
            clickRecordPlaying();
        } else if (view.getId() == R.id.iv_more_evaluation) {
            stopPlay();
            showEvaluationRecord();
        }
        // Every click is reported to analytics after it has been handled, whichever branch ran.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    private void clickRecordPlaying() {
        if (latestRecord != null) {
            // The button toggles: it stops latest-record playback when it is playing, and
            // otherwise starts it.
            if (isRecordPlaying) {
                typePlay = -1;
                stopLastRecordAudio();
                stopPlay();
            } else {
                // Resets the adapter's play state and stops the player before switching to the
                // record audio; typePlay is set before play so that completion resets the record
                // icon.
                dialogueAdapter.onStopPlay();
                stopPlay();
                typePlay = LAST_RECORD_PLAY_TYPE;
                startLastRecordAudio();
                audioPlayer.play(latestRecord.getPronounceUrl());
            }
        }
    }

    private void showSharePopup() {
        // The share content arrives through shareLive, which opens SharePopup.
        viewModel.queryShareBean(12, resourceMapper.getDialogueInfo().getId());
    }

    private void showGetCountSharePopup() {
        // Share request for earning more evaluations, sent without a dialogue id.
        viewModel.queryShareBean(10, null);
    }

    /**
     * Called on player stop or error: types 1 and 2 reset the adapter, type 3 resets the record
     * icon, and -1 does nothing.
     */
    private void completePlay() {
        if (typePlay == 1) {
            dialogueAdapter.onStopPlay();
        } else if (typePlay == 2) {
            dialogueAdapter.onStopPlay();
        } else if (typePlay == LAST_RECORD_PLAY_TYPE) {
            stopLastRecordAudio();
        }
    }

    private void startLastRecordAudio() {
        isRecordPlaying = true;
        binding.ivRecordAudioPlay.setImageResource(R.drawable.icon_dialogue_recording_playing);
    }

    /**
     * Changes the icon only when the flag is set, so repeated calls have no effect.
     */
    private void stopLastRecordAudio() {
        if (isRecordPlaying) {
            isRecordPlaying = false;
            binding.ivRecordAudioPlay.setImageResource(R.drawable.icon_record_audio_stop);
        }
    }

    private void stopPlay() {
        // Only stops a player that is currently playing.
        if (audioPlayer.isPlaying()) {
            audioPlayer.stop();
        }
    }

    private void checkPermission(String speakContent) {
        if (XXPermissions.isGranted(this, Permission.RECORD_AUDIO)) {
            // This timestamp is overwritten in startRecord, so onActionUp measures from the later
            // value.
            startRecordingTime = System.currentTimeMillis();
            startRecord(speakContent);
        } else {
            XXPermissions.with(this)
                    .permission(Permission.RECORD_AUDIO)
                    .request(new OnPermissionCallback() {

                        // Granting permission starts nothing by itself; the user has to press the
                        // sentence again.
                        @Override
                        public void onGranted(List<String> permissions, boolean all) {

                        }

                        @Override
                        public void onDenied(List<String> permissions, boolean never) {
                            // Denial shows a dialog that can open this app's system settings.
                            permissionDenied();
                        }
                    });
        }
    }

    private void startRecord(String speakContent) {
        // The engine scores the speech against speakContent as reference text, in the cloud, and
        // attaches the audio URL and sound intensity to its result.
        RecordSetting recordSetting = new RecordSetting("sent.eval.jp", speakContent);
        recordSetting.setNeedAttachAudioUrlInResult(true);
        recordSetting.setCoreProvideType("cloud");
        recordSetting.setNeedSoundIntensity(true);
        SkEgnManager.getInstance(this).startRecord(recordSetting, onRecordListener);
        // Set only after startRecord returns, so a press shorter than 500 ms from this point gets
        // cancelled on finger-up.
        startRecordingTime = System.currentTimeMillis();
        isStartRecording = true;
    }

    /**
     * Only stop and error are handled; both end in completePlay.
     */
    private final Contract.PlayerCallback callback = new Contract.PlayerCallback() {
        @Override
        public void onStartPlay() {

        }

        @Override
        public void onPlayProgress(long currentPosition) {

        }

        @Override
        public void onSeek(long pos) {

        }

        @Override
        public void onStopPlay() {
            completePlay();
        }

        @Override
        public void onPausePlay() {

        }

        @Override
        public void onError(Throwable e) {
            completePlay();
        }
    };

    /**
     * Moves the badge's x from (left + width − dp_8) back to its layout left. With left 900, width
     * 200 and dp_8 of 24 px, x goes from 1076 to 900 over 800 ms. The close icon is then shown and
     * the badge disabled.
     */
    private void getEvaluationCountIn() {
        float x = binding.clEvaluationNumber.getLeft();
        int offset1 = binding.clEvaluationNumber.getWidth();
        int offset2 = getResources().getDimensionPixelOffset(R.dimen.dp_8);
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.clEvaluationNumber, "x", x + offset1 - offset2, x).setDuration(800);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.ivClose.setVisibility(View.VISIBLE);
                // While slid in, the badge is disabled and the close icon is the way to slide it
                // out again.
                binding.clEvaluationNumber.setEnabled(false);
            }
        });
        objectAnimator.start();
    }

    /**
     * This is the reverse of getEvaluationCountIn: x goes from the layout left to (left + width − dp_8),
     * then the close icon is hidden and the badge enabled.
     */
    private void getEvaluationCountOut() {
        float x = binding.clEvaluationNumber.getLeft();
        int offset1 = binding.clEvaluationNumber.getWidth();
        int offset2 = getResources().getDimensionPixelOffset(R.dimen.dp_8);
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(binding.clEvaluationNumber, "x", x, x + offset1 - offset2).setDuration(800);
        objectAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                binding.ivClose.setVisibility(View.GONE);
                // Once slid out, the badge is enabled, so tapping it runs getEvaluationCountIn.
                binding.clEvaluationNumber.setEnabled(true);
            }
        });
        objectAnimator.start();
    }

    private void showEvaluationRecord() {
        // The popup receives evaluationAdapter itself, so it lists the same records.
        new XPopup.Builder(this)
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .asCustom(new DialogueEvaluationPopup(this, evaluationAdapter)).show();
    }

    private void permissionDenied() {
        // The left button only dismisses, and the right button dismisses and opens the app's
        // details settings.
        CommonDialog permissionDialog = new CommonDialog(this, getString(R.string.hint), getString(R.string.recording_permissions_hint),
                getString(R.string.cancel), getString(R.string.yes));
        permissionDialog.setLeftOnClickListener(v -> {
            permissionDialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        permissionDialog.setRightOnClickListener(v -> {
            permissionDialog.dismiss();
            AppUtils.launchAppDetailsSettings();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        new XPopup.Builder(this)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .hasShadowBg(true)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .asCustom(permissionDialog)
                .show();
    }

    private void showEvaluationResult(int score) {
        BasePopupView basePopupView = new XPopup.Builder(this)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .hasShadowBg(false)
                .asCustom(new EvaluationResultPopup(this, score))
                .show();
        // The score popup closes itself after 1000 ms.
        ThreadUtils.runOnUiThreadDelayed(basePopupView::dismiss, 1000);
    }

    private void askChangeRole() {
        CommonDialog changeRoleDialog = new CommonDialog(this, getString(R.string.hint), getString(R.string.change_role_hint_),
                getString(R.string.cancel), getString(R.string.yes));
        changeRoleDialog.setLeftOnClickListener(v -> {
            changeRoleDialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        changeRoleDialog.setRightOnClickListener(v -> {
            // dismissWith runs selectRole after the dismiss finishes, so the confirmation dialog
            // is gone before the role popup opens.
            changeRoleDialog.dismissWith(this::selectRole);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        new XPopup.Builder(this)
                .hasShadowBg(true)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .asCustom(changeRoleDialog)
                .show();
    }

    private void selectRole() {
        // Clears every sentence's selection on the mapper before SelectRolePopup receives that
        // same mapper.
        resourceMapper.getRoleDialogueList().forEach(foldingItem -> foldingItem.setSelect(false));
        SelectRolePopup selectRolePopup = new SelectRolePopup(this, ImmersionBar.getStatusBarHeight(this), resourceMapper);
        new XPopup.Builder(this)
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .setPopupCallback(new SelectRoleCallback() {
                    @Override
                    public void onClickEnter() {
                        // Relaunches this route with the updated mapper, and this screen finishes
                        // once navigation arrives, so the new instance builds the dialogue for the
                        // chosen role.
                        ARouter.getInstance()
                                .build("/japanese/fifty/dialogue_evaluation")
                                .withParcelable("resourceMapper", resourceMapper)
                                .navigation(DialogueEvaluationActivity.this, new NavCallback() {

                                    @Override
                                    public void onArrival(Postcard postcard) {
                                        finish();
                                    }
                                });

                    }

                    @Override
                    public void beforeShow(BasePopupView popupView) {
                        // Stops audio before the role popup appears.
                        stopPlay();
                    }
                })
                .asCustom(selectRolePopup)
                .show();
    }

    private final OnRecordListener onRecordListener = new OnRecordListener() {
        @Override
        public void onRecordStart() {

        }

        @Override
        public void onRecording(int i, int i1) {

        }

        @Override
        public void onRecordEnd(String s) {
            // The engine's JSON is parsed and submitted with the ids of the sentence expanded at
            // the moment recording ends; the scored reply arrives through
            // evaluationResultLiveData.
            EvaluationResult quickResult = GsonUtils.fromJson(s, EvaluationResult.class);
            Sentence foldingPositionItem = dialogueAdapter.getFoldingPositionItem();
            viewModel.submitEvaluationResult(foldingPositionItem.getDialogueId(), foldingPositionItem.getId(), quickResult);
        }
    };
}
