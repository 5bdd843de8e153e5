/*
 * Shows one sound mark's practice page and runs its press-and-hold speaking evaluation. The page
 * shows the kana, the romaji and the best score, and lets the user switch between hiragana and
 * katakana or play the reference audio. The arguments bundle is the only per-page state, and
 * getAiEvaluationSoundMark reads it again on every call. Holding the shadow view checks the host
 * activity's remaining count and the permissions, then starts a cloud recording. Releasing it
 * stops or cancels that recording, and onRecordEnd parses the result, shows the result popup and
 * saves a record. A true value from viewModel.isAdd then lowers the remaining count.
 */
package com.cydeto.yyjapanese.ui.fifty.aievaluation;

import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.TouchUtils;
import com.blankj.utilcode.util.UiMessageUtils;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.stkouyu.SkEgnManager;
import com.stkouyu.listener.OnRecordListener;
import com.stkouyu.setting.RecordSetting;
import com.cydeto.lib.base.fragment.BaseViewModelFragment;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.databinding.FragmentAiEvaluationBinding;
import com.cydeto.yyjapanese.entity.fifty.AiEvaluationSoundMark;
import com.cydeto.yyjapanese.entity.fifty.EvaluationResult;
import com.cydeto.yyjapanese.entity.fifty.ReqEvaluationRecord;
import com.cydeto.yyjapanese.ui.share.SharePopup;
import com.cydeto.yyjapanese.utils.MediaConvertUtils;
import com.cydeto.yyjapanese.utils.SoundPoolUtils;
import com.cydeto.yyjapanese.widget.dialog.CommonDialog;

import java.util.List;

/**
 * The page only works fully inside AiEvaluationActivity: the recording overlay, volume and
 * remaining count are all forwarded to that activity, and each helper does nothing or returns 0
 * when hosted elsewhere.
 */
public class EvaluationFragment extends BaseViewModelFragment<FragmentAiEvaluationBinding, EvaluationViewModel> implements View.OnClickListener {
    /**
     * 动态权限
     */
    private final String[] permissions = {
            "android.permission.MANAGE_EXTERNAL_STORAGE",
            "android.permission.RECORD_AUDIO",
    };
    /**
     * 是否开始录音，true为录音，false为未录音
     */
    public boolean isStartRecording = false;

    /**
     * The bundle keys written here must match the ones read by initViews, uiMessageCallback and
     * getAiEvaluationSoundMark.
     */
    public static EvaluationFragment getInstance(int position, String sortNumber, AiEvaluationSoundMark aiEvaluationSoundMark) {
        EvaluationFragment fragment = new EvaluationFragment();

        Bundle bundle = new Bundle();

        bundle.putInt("position", position);
        bundle.putString("sortNumber", sortNumber);
        bundle.putSerializable("aiEvaluationSoundMark", aiEvaluationSoundMark);

        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Registers for message 1002 here and removes it in onDestroy, so the callback lives as long
     * as the fragment.
     */
    @Override
    protected void initViews() {
        binding.tvHiragana.setOnClickListener(this);
        binding.tvKatakana.setOnClickListener(this);
        binding.ivTrumpet.setOnClickListener(this);

        if (getArguments() != null) {
            String sortNumber = getArguments().getString("sortNumber");
            binding.tvSortNumber.setText(sortNumber);
        }

        // 设置最高分
        setTvMaxScore();

        // 设置平假名
        setTvWord(true);

        if (getAiEvaluationSoundMark() != null) {
            binding.tvRomaji.setText(getAiEvaluationSoundMark().getPronunciationMark());
        }

        TouchUtils.setOnTouchListener(binding.shadow, onTouchUtilsListener);
        UiMessageUtils.getInstance().addListener(1002, uiMessageCallback);
    }

    @Override
    protected void initObserver() {
        super.initObserver();
        // The count is only lowered when the view model reports that a record was added, not when
        // recording stops.
        viewModel.isAdd.observe(this, isAdd -> {
            if (isAdd) {
                diminishingResidueNumber();
            }
        });
        // When the share popup's callback fires, it calls updateCount("0") on the activity's view
        // model, not on this fragment's.
        viewModel.shareLive.observe(this, shareBean -> SharePopup.showSharePopup(getContext(), shareBean, () -> ((AiEvaluationActivity) requireActivity()).getViewModel().updateCount("0")));
    }

    @Override
    public void onResume() {
        super.onResume();
        // The shadow animation runs only while the page is resumed, and onPause stops it again.
        binding.shadow.startAnimation();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.shadow.stopAnimation();
    }

    @Override
    public void onDestroy() {
        UiMessageUtils.getInstance().removeListener(1002, uiMessageCallback);
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.tv_hiragana) {
            setTvWord(true);
        } else if (view.getId() == R.id.tv_katakana) {
            setTvWord(false);
        } else if (view.getId() == R.id.iv_trumpet) {
            playTopicAudio();
        }
        // Every click is reported to tracking, including clicks on ids that match none of the
        // branches.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * 设置最高分
     */
    private void setTvMaxScore() {
        AiEvaluationSoundMark aiEvaluationSoundMark = getAiEvaluationSoundMark();

        if (aiEvaluationSoundMark != null) {
            // A high score of 0 counts as "no score yet", so a real best score of 0 also shows the
            // placeholder text.
            if (aiEvaluationSoundMark.getHighScore() == 0) {
                binding.tvMaxScore.setText("暂无最高分");
            } else {
                binding.tvMaxScore.setText(String.format(getString(R.string.max_score), aiEvaluationSoundMark.getHighScore()));
            }
        }
    }

    /**
     * Switches the big word between hiragana and katakana and makes the selected tab bold and
     * dark. The text size only changes for 1 or 2 characters: "き" gets sp_120 and "きゃ" gets sp_60.
     * A word of 3 or more characters keeps whatever size the last switch set. If the sound mark is
     * null, nothing changes.
     */
    private void setTvWord(boolean isHiragana) {
        AiEvaluationSoundMark aiEvaluationSoundMark = getAiEvaluationSoundMark();

        if (aiEvaluationSoundMark != null) {
            if (isHiragana) {
                binding.tvHiragana.setTextColor(ColorUtils.getColor(R.color.c080808));
                binding.tvKatakana.setTextColor(ColorUtils.getColor(R.color.c666666));
                binding.tvHiragana.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.tvKatakana.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

                if (!StringUtils.isEmpty(aiEvaluationSoundMark.getHiragana())) {
                    if (aiEvaluationSoundMark.getHiragana().length() == 1) {
                        // The dimension is already in pixels, so the size is set in
                        // COMPLEX_UNIT_PX, with the fraction dropped by the int cast.
                        int textSize = (int) getResources().getDimension(R.dimen.sp_120);
                        binding.tvWord.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                    } else if (aiEvaluationSoundMark.getHiragana().length() == 2) {
                        int textSize = (int) getResources().getDimension(R.dimen.sp_60);
                        binding.tvWord.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize);
                    }
                }

                binding.tvWord.setText(aiEvaluationSoundMark.getHiragana());

            } else {
                if (!StringUtils.isEmpty(aiEvaluationSoundMark.getKatakana())) {
                    if (aiEvaluationSoundMark.getKatakana().length() == 1) {
                        binding.tvWord.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_120));
                    } else if (aiEvaluationSoundMark.getKatakana().length() == 2) {
                        binding.tvWord.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_60));
                    }
                }

                binding.tvWord.setText(aiEvaluationSoundMark.getKatakana());
                binding.tvHiragana.setTextColor(ColorUtils.getColor(R.color.c666666));
                binding.tvKatakana.setTextColor(ColorUtils.getColor(R.color.c080808));
                binding.tvHiragana.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvKatakana.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        }
    }

    /**
     * 展示录音中的view
     */
    public void showRecordingView() {
        if (getActivity() instanceof AiEvaluationActivity) {
            ((AiEvaluationActivity) getActivity()).showRecordingView();
        }
    }

    /**
     * 隐藏录音中的view
     */
    public void hideRecordingView() {
        if (getActivity() instanceof AiEvaluationActivity) {
            ((AiEvaluationActivity) getActivity()).hideRecordingView();
        }
    }

    /**
     * 更新录音音量
     */
    public void updateVolumeView(int volume) {
        if (getActivity() instanceof AiEvaluationActivity) {
            ((AiEvaluationActivity) getActivity()).updateVolumeView(volume);
        }
    }

    /**
     * 播放音频
     */
    public void playTopicAudio() {
        AiEvaluationSoundMark aiEvaluationSoundMark = getAiEvaluationSoundMark();
        if (aiEvaluationSoundMark != null) {
            // The trumpet drawable must be an AnimationDrawable. Its running state also serves as
            // a guard: taps during the 1-second animation are ignored, so the audio cannot overlap
            // itself.
            AnimationDrawable animationDrawable = (AnimationDrawable) binding.ivTrumpet.getDrawable();
            if (!animationDrawable.isRunning()) {
                try {
                    // Maps the sound mark id to a bundled audio resource. If this fails, the error
                    // is printed and the animation still plays without sound.
                    int resId = MediaConvertUtils.id2AudioResourceId((int) aiEvaluationSoundMark.getId());
                    SoundPoolUtils.play(getContext(), resId, 0);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                animationDrawable.start();

                // The animation is stopped after a fixed 1000 ms, whatever the clip length.
                // setVisible(true, true) returns the icon to its first frame.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    animationDrawable.stop();
                    animationDrawable.setVisible(true, true);
                }, 1000);
            }
        }
    }


    private final TouchUtils.OnTouchUtilsListener onTouchUtilsListener = new TouchUtils.OnTouchUtilsListener() {
        @Override
        public boolean onDown(View view, int x, int y, MotionEvent event) {
            // Pressing with no attempts left shows a toast and asks for share content of type 6
            // instead of recording. Outside the activity, getResidueNumber returns 0, so it always
            // lands here.
            if (getResidueNumber() <= 0) {
                ToastUtils.showShort(R.string.no_number);
                viewModel.queryShareBean(6, null);
            } else {
                if (XXPermissions.isGranted(getContext(), permissions)) {
                    AiEvaluationSoundMark aiEvaluationSoundMark = getAiEvaluationSoundMark();
                    if (aiEvaluationSoundMark != null) {
                        startRecord(aiEvaluationSoundMark.getHiragana());
                    }
                } else {
                    // The permission request does not start recording, even when it is granted.
                    // The user has to press again after granting.
                    XXPermissions.with(getContext())
                            .permission(permissions)
                            .request(new OnPermissionCallback() {
                                @Override
                                public void onGranted(List<String> permissions, boolean all) {
                                    // A partial grant is handled like a denial, because both
                                    // permissions are checked together in isGranted.
                                    if (!all) {
                                        permissionDenied();
                                    }
                                }

                                @Override
                                public void onDenied(List<String> permissions, boolean never) {
                                    permissionDenied();
                                }
                            });
                }
            }
            // Returning true consumes the press, so this listener also receives onStop when the
            // finger lifts.
            return true;
        }

        @Override
        public boolean onStop(View view, int x, int y, int oldX, int oldY, int velocityX, int velocityY, int pointerCount, MotionEvent event) {
            if (isStartRecording) {
                hideRecordingView();

                // A press shorter than 500 ms cancels the recording and shows a toast. A longer
                // one stops it and shows a loading dialog, which onRecordEnd dismisses.
                if (System.currentTimeMillis() - startRecordingTime < 500) {
                    SkEgnManager.getInstance(getContext()).cancel();
                    ToastUtils.showLong(R.string.time_is_too_short);
                } else {
                    SkEgnManager.getInstance(getContext()).stopRecord();
                    showLoading(getString(R.string.under_evaluation));
                }
                // The flag is cleared on both paths, so a later release without a new recording
                // does nothing.
                isStartRecording = false;
            }
            return true;
        }

        @Override
        public boolean onMove(View view, int x, int y, int historyUpX, int historyUpY, int velocityX, int velocityY, int pointerCount, MotionEvent event) {
            return false;
        }
    };

    private final OnRecordListener onRecordListener = new OnRecordListener() {
        @Override
        public void onRecordStart() {
            showRecordingView();
        }

        @Override
        public void onRecording(int i, int volume) {
            // Scales the engine's raw volume down by 16 for the overlay, e.g. 80 becomes 5 and 95
            // becomes 5 (truncated).
            updateVolumeView((int) (volume / 16.0f));
        }

        @Override
        public void onRecordEnd(String result) {
            LogUtils.d("onRecordEnd==>" + result);
            // The loading dialog is dismissed before parsing, so it also closes when the JSON
            // cannot be parsed.
            dismissLoading();

            try {
                EvaluationResult evaluationResult = new Gson().fromJson(result, EvaluationResult.class);
                String audioUrl = evaluationResult.getAudioUrl();

                // Without a result object, no popup is shown, no record is saved and the count is
                // not lowered.
                EvaluationResult.Result resultObject = evaluationResult.getResult();
                if (resultObject != null) {
                    int overall = resultObject.getOverall();
                    showEvaluationResult(resultObject.getDuration(), overall);
                    // The audio URL exists because startRecord asked the engine to attach it to
                    // the result.
                    addEvaluationRecord(audioUrl, overall);
                }
            } catch (JsonParseException e) {
                ToastUtils.showShort(R.string.data_parsing_error);
            }
        }
    };

    /**
     * 开始录音的时间
     */
    private long startRecordingTime;

    /**
     * 开始录音
     */
    public void startRecord(String soundMark) {
        // Evaluates the given text with the "word.eval.jp" core on the cloud provider. The touch
        // listener passes the hiragana form, even while katakana is shown. Sound intensity is
        // enabled so that onRecording receives volume values.
        RecordSetting setting = new RecordSetting("word.eval.jp", soundMark);
        setting.setNeedAttachAudioUrlInResult(true);    //是否生成录音文件地址
        setting.setCoreProvideType("cloud");
        setting.setNeedSoundIntensity(true);

        SkEgnManager.getInstance(getContext()).startRecord(setting, onRecordListener);
        // The start time and flag are set after the engine call. onStop uses them for the 500 ms
        // check and to decide whether anything is recording.
        startRecordingTime = System.currentTimeMillis();
        isStartRecording = true;
    }

    /**
     * 广播事件回调
     */
    private final UiMessageUtils.UiMessageCallback uiMessageCallback = uiMessage -> {
        // Message 1002 carries an Integer page position. Every page registers for it, but only the
        // page with the matching position plays its audio. A non-Integer object would fail the
        // cast.
        if (getArguments() != null && getArguments().getInt("position") == ((Integer) uiMessage.getObject()).intValue()) {
            playTopicAudio();
        }
    };

    /**
     * 新增AI口语评测记录
     *
     * @param audioUrl 文件链接
     * @param score    分数
     */
    private void addEvaluationRecord(String audioUrl, int score) {
        AiEvaluationSoundMark aiEvaluationSoundMark = getAiEvaluationSoundMark();

        if (aiEvaluationSoundMark != null) {
            // Raises the displayed best score locally when this attempt beats it, before the
            // record is sent. The server request is sent for every attempt, not just new bests.
            if (score > aiEvaluationSoundMark.getHighScore()) {
                aiEvaluationSoundMark.setHighScore(score);
                setTvMaxScore();
            }

            ReqEvaluationRecord reqEvaluationRecord = new ReqEvaluationRecord();
            reqEvaluationRecord.setSoundMarkId(aiEvaluationSoundMark.getId());
            reqEvaluationRecord.setGroupId(aiEvaluationSoundMark.getGroupId());
            reqEvaluationRecord.setPronounceUrl(audioUrl);
            reqEvaluationRecord.setScore(score);
            // Records are saved with evaluate type 0, and the sound mark id and group id come from
            // the page arguments.
            reqEvaluationRecord.setEvaluateType(0);
            viewModel.addEvaluationRecord(reqEvaluationRecord);
        }
    }

    /**
     * 展示评测结果
     *
     * @param duration 录音时长
     * @param score    评测分数
     */
    private void showEvaluationResult(double duration, int score) {
        // The popup can be closed by an outside tap or Back. Its share action asks for share
        // content of type 5, keyed by the sound mark id as a string.
        new XPopup.Builder(requireContext())
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .hasShadowBg(true)
                .isLightStatusBar(false)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .asCustom(new EvaluationResultPopup(requireContext(), getSoundMark(), getRomaji(), duration, score, () -> viewModel.queryShareBean(5, String.valueOf(getAiEvaluationSoundMark().getId()))))
                .show();
    }

    /**
     * Reads the remaining attempt count from the activity's view model, so all pages share one
     * count.
     */
    public int getResidueNumber() {
        if (getActivity() instanceof AiEvaluationActivity) {
            AiEvaluationActivity activity = (AiEvaluationActivity) getActivity();

            return activity.getViewModel().getResidueNumber();
        }
        return 0;
    }

    /**
     * Lowers the shared count held in the activity's view model.
     */
    public void diminishingResidueNumber() {
        if (getActivity() instanceof AiEvaluationActivity) {
            AiEvaluationActivity activity = (AiEvaluationActivity) getActivity();

            activity.getViewModel().diminishingResidueNumber();
        }
    }

    /**
     * 权限申请被拒绝
     */
    private void permissionDenied() {
        // The right button closes the dialog and opens the app's system settings page, so the user
        // can grant the permissions there. The left button only closes it.
        CommonDialog dialog = new CommonDialog(requireContext(), getString(R.string.hint), "樱桃课堂需要使用您录音的相关权限", getString(R.string.cancel), getString(R.string.yes));
        dialog.setLeftOnClickListener(v -> {
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        dialog.setRightOnClickListener(v -> {
            dialog.dismiss();
            //打开应用设置页
            AppUtils.launchAppDetailsSettings();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        new XPopup.Builder(getContext())
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .asCustom(dialog)
                .show();
    }

    /**
     * Returns null when there are no arguments, and every caller checks for that before using the
     * result.
     */
    public AiEvaluationSoundMark getAiEvaluationSoundMark() {
        if (getArguments() != null) {
            return (AiEvaluationSoundMark) getArguments().getSerializable("aiEvaluationSoundMark");
        }
        return null;
    }

    /**
     * 日语平假名
     *
     * @return 默认空字符串
     */
    private String getSoundMark() {
        // Falls back to an empty string, so the result popup always gets non-null text.
        AiEvaluationSoundMark aiEvaluationSoundMark = getAiEvaluationSoundMark();

        if (aiEvaluationSoundMark != null) {
            return aiEvaluationSoundMark.getHiragana();
        }
        return "";
    }

    /**
     * 罗马音(发音音标)
     *
     * @return 默认空字符串
     */
    private String getRomaji() {
        AiEvaluationSoundMark aiEvaluationSoundMark = getAiEvaluationSoundMark();

        if (aiEvaluationSoundMark != null) {
            return aiEvaluationSoundMark.getPronunciationMark();
        }
        return "";
    }
}
