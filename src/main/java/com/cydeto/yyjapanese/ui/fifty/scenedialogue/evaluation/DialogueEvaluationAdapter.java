/*
 * Renders a list of dialogue sentences as two row layouts and lets the user expand one row at a
 * time to hear the original audio, record, replay the recording and read the explanation. The
 * shared state is foldingPosition (the expanded row, or -1), foldingStatus (whether that row's
 * explanation is collapsed) and two flags for whether original or recorded audio is playing. Click
 * and touch handlers change this state, ask the host to start or stop audio through
 * OnPlayAudioListener or OnTouchSentenceListener, and then call notifyItemChanged so that binding
 * redraws the row from the flags. The host reports the end of playback through onStopPlay and
 * writes recording results back with updateFoldingPositionItem or fillCompleteData.
 */
package com.cydeto.yyjapanese.ui.fifty.scenedialogue.evaluation;

import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TouchUtils;
import com.blankj.utilcode.util.UriUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cydeto.lib.base.adapter.BaseAdapter;
import com.cydeto.lib.base.adapter.holder.ViewHolder;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.databinding.ItemNpcDialogueEvaluationV2Binding;
import com.cydeto.yyjapanese.databinding.ItemRoleDialogueEvaluationV2Binding;
import com.cydeto.yyjapanese.entity.fifty.EvaluationRecordResult;
import com.cydeto.yyjapanese.entity.fifty.Sentence;

import java.util.List;

/**
 * 对话评估适配器
 */
public class DialogueEvaluationAdapter extends BaseAdapter<ViewBinding, Sentence> {

    /**
     * Type codes passed to OnPlayAudioListener to tell the host which audio a start or stop
     * request is about.
     */
    public static final int ORIGINAL_PLAY_TYPE = 1;
    public static final int RECORD_PLAY_TYPE = 2;

    /**
     * View-type codes returned by getItemViewType; they share numeric values with the play-type
     * codes but are unrelated to them.
     */
    private final int NPC_DIALOGUE = 1;
    private final int ROLE_DIALOGUE = 2;

    private final RecyclerView recyclerView;
    /**
     * Adapter index of the single expanded row, or -1 when none is expanded; starting at 0 means
     * the first row is expanded when the list first binds.
     */
    private int foldingPosition = 0;
    /**
     * True means the expanded row's explanation is collapsed and the down arrow may show; false
     * means the explanation panel is open. One value serves whichever row is expanded.
     */
    private boolean foldingStatus = true;
    /**
     * Play flags are adapter-wide rather than per sentence, because only the expanded row shows
     * play controls.
     */
    private boolean recordPlayStatus = false;
    private boolean originalPlayStatus = false;

    private DialogueEvaluationAdapter.OnPlayAudioListener onPlayAudioListener = null;
    private DialogueEvaluationAdapter.OnTouchSentenceListener onTouchSentenceListener;

    public void setOnTouchSentenceListener(OnTouchSentenceListener listener) {
        this.onTouchSentenceListener = listener;
    }

    /**
     * The RecyclerView is kept so that click handlers can scroll the touched row into view.
     */
    public DialogueEvaluationAdapter(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    protected ViewBinding initViewBinding(ViewGroup parent, int viewType) {
        // getItemViewType only yields NPC_DIALOGUE or ROLE_DIALOGUE, so one of the two branches
        // always inflates a binding.
        ViewBinding binding = null;
        if (viewType == NPC_DIALOGUE) {
            binding = ItemNpcDialogueEvaluationV2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        } else if (viewType == ROLE_DIALOGUE) {
            binding = ItemRoleDialogueEvaluationV2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        }
        return binding;
    }

    @Override
    protected void initItemValues(ViewHolder<ViewBinding> holder, Sentence bean, int position) {
        // Dispatches on the binding class chosen in initViewBinding, so each layout's views are
        // filled by its matching method.
        if (holder.binding instanceof ItemNpcDialogueEvaluationV2Binding) {
            initItemNpcDialogueValues((ItemNpcDialogueEvaluationV2Binding) holder.binding, bean, position);
        } else if (holder.binding instanceof ItemRoleDialogueEvaluationV2Binding) {
            initItemRoleDialogueValues((ItemRoleDialogueEvaluationV2Binding) holder.binding, bean, position);
        }
    }

    private void initItemNpcDialogueValues(ItemNpcDialogueEvaluationV2Binding binding, Sentence bean, int position) {
        // The head image comes from a local file path, which is turned into a file Uri.
        binding.ivHeadImage.setImageURI(UriUtils.file2Uri(FileUtils.getFileByPath(bean.getHeadImg())));
        binding.tvName.setText(bean.getRoleName());
        binding.tvContent.setText(bean.getSpeakContent());
        binding.tvTranslation.setText(bean.getTranslate());
        // A score of -1 marks a sentence with no evaluation yet and hides the label; otherwise,
        // for example, 85 is shown as "85分".
        if (bean.getScore() == -1) {
            binding.tvScore.setVisibility(View.GONE);
        } else {
            binding.tvScore.setText(bean.getScore() + "分");
            binding.tvScore.setVisibility(View.VISIBLE);
        }
        binding.tvExplainContent.setText(bean.getExplanation());
        // The play icon's drawable must be an AnimationDrawable or this cast fails; it animates
        // while the original audio plays.
        AnimationDrawable audioPlayDrawable = (AnimationDrawable) binding.ivAudioPlay.getDrawable();
        // Only the expanded row shows the recording panel. With foldingStatus true the explanation
        // stays hidden and the down arrow shows only if there is explanation text; with false the
        // explanation is open and the arrow is hidden.
        if (foldingPosition == position) {
            if (foldingStatus) {
                binding.ivArrowDown.setVisibility(StringUtils.isEmpty(bean.getExplanation()) ? View.GONE : View.VISIBLE);
                binding.clRecording.setVisibility(View.VISIBLE);
                binding.llExplain.setVisibility(View.GONE);
            } else {
                binding.ivArrowDown.setVisibility(View.GONE);
                binding.clRecording.setVisibility(View.VISIBLE);
                binding.llExplain.setVisibility(View.VISIBLE);
            }
            // Without a recording URL the replay button is disabled and shows the not-recorded
            // icon, so it cannot start empty playback.
            if (StringUtils.isEmpty(bean.getRecordUrl())) {
                binding.ivPlayRecording.setEnabled(false);
                binding.ivPlayRecording.setImageResource(R.drawable.icon_dialogue_not_recording);
            } else {
                binding.ivPlayRecording.setEnabled(true);
                if (recordPlayStatus) {
                    binding.ivPlayRecording.setImageResource(R.drawable.icon_dialogue_recording_playing);
                } else {
                    binding.ivPlayRecording.setImageResource(R.drawable.icon_dialogue_recording_stop);
                }
            }

            // The isRunning check keeps repeated rebinds during playback from restarting the
            // animation from its first frame.
            if (originalPlayStatus) {
                if (!audioPlayDrawable.isRunning()) {
                    audioPlayDrawable.start();
                }
            } else {
                // stop() halts the frames, and setVisible(true, true) resets the drawable to its
                // first frame so the icon returns to its idle look.
                audioPlayDrawable.stop();
                audioPlayDrawable.setVisible(true, true);
            }
        } else {
            // Rows that are not expanded are reset in full, because a recycled view may still
            // carry an open panel or a running animation from another position.
            binding.clRecording.setVisibility(View.GONE);
            binding.llExplain.setVisibility(View.GONE);
            audioPlayDrawable.stop();
            audioPlayDrawable.setVisible(true, true);
        }

        // Listeners are rebound on every bind so that each lambda captures this row's current bean
        // and position.
        setPlayOriginalAudioListener(binding.ivPlayOriginalAudio, bean, position);
        setTouchListener(binding.ivRecording, bean, position);
        setContentListener(binding.getRoot(), bean, position);
        setPlayRecordingListener(binding.ivPlayRecording, bean, position);
        setArrowDownListener(binding.ivArrowDown, bean, position);
        setArrowUpListener(binding.ivArrowUp, bean, position);
    }

    /**
     * Mirrors initItemNpcDialogueValues step for step on the role layout's views; any change to
     * the display rules has to be made in both methods.
     */
    private void initItemRoleDialogueValues(ItemRoleDialogueEvaluationV2Binding binding, Sentence bean, int position) {
        binding.ivHeadImage.setImageURI(UriUtils.file2Uri(FileUtils.getFileByPath(bean.getHeadImg())));
        binding.tvName.setText(bean.getRoleName());
        binding.tvContent.setText(bean.getSpeakContent());
        binding.tvTranslation.setText(bean.getTranslate());
        if (bean.getScore() == -1) {
            binding.tvScore.setVisibility(View.GONE);
        } else {
            binding.tvScore.setText(bean.getScore() + "分");
            binding.tvScore.setVisibility(View.VISIBLE);
        }
        binding.tvExplainContent.setText(bean.getExplanation());
        AnimationDrawable audioPlayDrawable = (AnimationDrawable) binding.ivAudioPlay.getDrawable();
        if (foldingPosition == position) {
            if (foldingStatus) {
                binding.ivArrowDown.setVisibility(StringUtils.isEmpty(bean.getExplanation()) ? View.GONE : View.VISIBLE);
                binding.clRecording.setVisibility(View.VISIBLE);
                binding.llExplain.setVisibility(View.GONE);
            } else {
                binding.ivArrowDown.setVisibility(View.GONE);
                binding.clRecording.setVisibility(View.VISIBLE);
                binding.llExplain.setVisibility(View.VISIBLE);
            }
            if (StringUtils.isEmpty(bean.getRecordUrl())) {
                binding.ivPlayRecording.setEnabled(false);
                binding.ivPlayRecording.setImageResource(R.drawable.icon_dialogue_not_recording);
            } else {
                binding.ivPlayRecording.setEnabled(true);
                if (recordPlayStatus) {
                    binding.ivPlayRecording.setImageResource(R.drawable.icon_dialogue_recording_playing);
                } else {
                    binding.ivPlayRecording.setImageResource(R.drawable.icon_dialogue_recording_stop);
                }
            }

            if (originalPlayStatus) {
                if (!audioPlayDrawable.isRunning()) {
                    audioPlayDrawable.start();
                }
            } else {
                audioPlayDrawable.stop();
                audioPlayDrawable.setVisible(true, true);
            }
        } else {
            binding.clRecording.setVisibility(View.GONE);
            binding.llExplain.setVisibility(View.GONE);
            audioPlayDrawable.stop();
            audioPlayDrawable.setVisible(true, true);
        }

        setPlayOriginalAudioListener(binding.ivPlayOriginalAudio, bean, position);
        setTouchListener(binding.ivRecording, bean, position);
        setContentListener(binding.getRoot(), bean, position);
        setPlayRecordingListener(binding.ivPlayRecording, bean, position);
        setArrowDownListener(binding.ivArrowDown, bean, position);
        setArrowUpListener(binding.ivArrowUp, bean, position);
    }

    /**
     * 获取布局类型
     */
    @Override
    public int getItemViewType(int position) {
        Sentence sentence = dataList.get(position);
        // Sentences flagged as selected are drawn with the role layout; all others use the NPC
        // layout.
        if (sentence.isSelect()) {
            return ROLE_DIALOGUE;
        } else {
            return NPC_DIALOGUE;
        }
    }

    /**
     * 更新折叠位置数据的录音信息
     */
    public void updateFoldingPositionItem(String recordUrl, int score) {
        // Stores a new recording and score on the expanded row and redraws it. This needs
        // foldingPosition to be a valid index, not -1.
        dataList.get(foldingPosition).setRecordUrl(recordUrl);
        dataList.get(foldingPosition).setScore(score);
        notifyItemChanged(foldingPosition);
    }

    /**
     * 刷新折叠位置
     */
    public void notifyFoldingPositionItemChanged() {
        // The -1 check skips the refresh when no row is expanded.
        if (foldingPosition != -1) {
            notifyItemChanged(foldingPosition);
        }
    }

    /**
     * 获取折叠位置数据
     */
    public Sentence getFoldingPositionItem() {
        // Like updateFoldingPositionItem, this needs an expanded row, since -1 is not a list
        // index.
        return dataList.get(foldingPosition);
    }

    public void setOnPlayAudioListener(OnPlayAudioListener listener) {
        this.onPlayAudioListener = listener;
    }

    public void fillCompleteData(List<EvaluationRecordResult.Record> records) {
        // For each sentence, copies the URL and score of the first record whose roleDialogueId
        // equals the sentence id; sentences without a match keep their values. No notify is issued
        // here, so the caller has to refresh the list.
        dataList.forEach(item -> {
            EvaluationRecordResult.Record record = getLatestRecordUrl(item.getId(), records);
            if (record != null) {
                item.setRecordUrl(record.getPronounceUrl());
                item.setScore(record.getScore());
            }
        });
    }

    private EvaluationRecordResult.Record getLatestRecordUrl(String roleDialogueId, List<EvaluationRecordResult.Record> records) {
        // Linear scan in list order that returns the first match, or null when records is null,
        // empty or has no matching id.
        if (CollectionUtils.isNotEmpty(records)) {
            for (EvaluationRecordResult.Record record : records) {
                if (StringUtils.equals(record.getRoleDialogueId(), roleDialogueId)) {
                    return record;
                }
            }
        }
        return null;
    }

    /**
     * 停止播放回调
     */
    public void onStopPlay() {
        // Called by the host when audio ends. It clears the flags directly instead of going
        // through stopOriginalPlay or stopRecordPlay, so no stop request is echoed back to the
        // listener, and then redraws the expanded row.
        if (recordPlayStatus) {
            recordPlayStatus = false;
        }
        if (originalPlayStatus) {
            originalPlayStatus = false;
        }
        notifyFoldingPositionItemChanged();
    }

    /**
     * 开启第一个原文的播放
     */
    public void onStartFirstOriginalAudio() {
        // Requires a listener and a non-empty list. It expands row 0 and requests that row's
        // original audio; foldingStatus is left as it is.
        if (onPlayAudioListener != null && CollectionUtils.isNotEmpty(dataList)) {
            foldingPosition = 0;
            notifyFoldingPositionItemChanged();
            onStartOriginalAudio(dataList.get(0));
        }
    }

    public void onStartOriginalAudio(Sentence bean) {
        // The flag is set before the request, so the next rebind of the expanded row starts the
        // play animation. This method does not notify; callers redraw afterwards.
        originalPlayStatus = true;
        if (onPlayAudioListener != null) {
            onPlayAudioListener.onStartPlay(ORIGINAL_PLAY_TYPE, bean.getSpeakAudio());
        }
    }

    private void onStartRecordAudio(Sentence bean) {
        // Sets the recording flag so the replay button shows its playing icon, then asks the host
        // to play the sentence's recordUrl.
        recordPlayStatus = true;
        if (onPlayAudioListener != null) {
            onPlayAudioListener.onStartPlay(RECORD_PLAY_TYPE, bean.getRecordUrl());
        }
    }

    private void stopOriginalPlay() {
        // Acts only while the flag is set, so the host gets a stop request only for audio the
        // adapter believes is playing.
        if (originalPlayStatus) {
            originalPlayStatus = false;
            if (onPlayAudioListener != null) {
                onPlayAudioListener.onStopPlay(ORIGINAL_PLAY_TYPE);
            }
        }
    }

    private void stopRecordPlay() {
        // Same guard as stopOriginalPlay, for the user's recording.
        if (recordPlayStatus) {
            recordPlayStatus = false;
            if (onPlayAudioListener != null) {
                onPlayAudioListener.onStopPlay(RECORD_PLAY_TYPE);
            }
        }
    }

    /**
     * 点击展开
     */
    private void setArrowDownListener(View arrowDown, Sentence bean, int position) {
        arrowDown.setOnClickListener(v -> {
            // Opens the explanation. Because foldingStatus is shared, this applies to whichever
            // row is expanded; the arrow is only visible on that row.
            foldingStatus = false;
            notifyItemChanged(position);
            recyclerView.smoothScrollToPosition(position);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * 点击收起
     */
    private void setArrowUpListener(View arrowUp, Sentence bean, int position) {
        arrowUp.setOnClickListener(v -> {
            // Collapses the explanation again, and the row scrolls into view because its height
            // shrinks.
            foldingStatus = true;
            notifyItemChanged(position);
            recyclerView.smoothScrollToPosition(position);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void setContentListener(View root, Sentence bean, int position) {
        // Tapping a row stops any audio, then toggles expansion. For example, with row 2 expanded,
        // tapping row 5 sets foldingPosition to 5, resets the explanation to collapsed and redraws
        // rows 2 and 5; tapping row 5 again sets -1 and only row 5 redraws.
        root.setOnClickListener(v -> {
            stopOriginalPlay();
            stopRecordPlay();
            int previousPosition = foldingPosition;
            if (previousPosition == position) {
                foldingPosition = -1;
            } else {
                foldingPosition = position;
                foldingStatus = true;
                recordPlayStatus = false;

                if (previousPosition != -1) {
                    notifyItemChanged(previousPosition);
                }
            }
            notifyItemChanged(position);
            recyclerView.smoothScrollToPosition(position);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * 点击播放录音
     */
    private void setPlayRecordingListener(View playRecording, Sentence bean, int position) {
        // Toggles replay of the user's recording; original audio is stopped first so the two never
        // play together.
        playRecording.setOnClickListener(v -> {
            stopOriginalPlay();
            if (recordPlayStatus) {
                stopRecordPlay();
            } else {
                onStartRecordAudio(bean);
            }
            notifyItemChanged(position);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * 点击播放原文
     */
    private void setPlayOriginalAudioListener(View audioPlay, Sentence bean, int position) {
        // Always restarts the original audio: any current playback is stopped through the listener
        // before a fresh start is requested, even on a second tap.
        audioPlay.setOnClickListener(v -> {
            stopRecordPlay();
            stopOriginalPlay();
            onStartOriginalAudio(bean);
            notifyItemChanged(position);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void setTouchListener(ImageView btRecording, Sentence bean, int position) {
        // The recording button's AnimationDrawable doubles as the record-in-progress state. Its
        // running flag makes onActionDown and onActionUp fire in pairs.
        AnimationDrawable animationDrawable = (AnimationDrawable) btRecording.getDrawable();
        TouchUtils.setOnTouchListener(btRecording, new TouchUtils.OnTouchUtilsListener() {
            @Override
            public boolean onDown(View v, int startX, int startY, MotionEvent event) {
                // Pressing stops both kinds of playback and redraws the row so its play icons
                // return to idle before recording starts.
                stopRecordPlay();
                stopOriginalPlay();
                notifyItemChanged(position);

                // The host is told to start recording only when the animation was not already
                // running, which prevents a second onActionDown without an onActionUp between
                // them.
                if (!animationDrawable.isRunning()) {
                    animationDrawable.start();
                    if (onTouchSentenceListener != null) {
                        onTouchSentenceListener.onActionDown(bean, position);
                    }
                }
                return true;
            }

            @Override
            public boolean onMove(View v, int direction, int x, int y, int dx, int dy, int totalX, int totalY, MotionEvent event) {
                // Once TouchUtils reports a move, the press is ended just as a release would be,
                // so dragging off the button finishes the recording.
                if (animationDrawable.isRunning()) {
                    animationDrawable.stop();
                    animationDrawable.setVisible(true, true);
                    if (onTouchSentenceListener != null) {
                        onTouchSentenceListener.onActionUp(bean, position);
                    }
                }
                return true;
            }

            @Override
            public boolean onStop(View v, int direction, int x, int y, int totalX, int totalY, int vx, int vy, MotionEvent event) {
                // Release path; if a move already ended the recording, the stopped animation makes
                // this a no-op.
                if (animationDrawable.isRunning()) {
                    animationDrawable.stop();
                    animationDrawable.setVisible(true, true);
                    if (onTouchSentenceListener != null) {
                        onTouchSentenceListener.onActionUp(bean, position);
                    }
                }
                return true;
            }
        });
    }

    /**
     * 播放回调接口
     */
    public interface OnPlayAudioListener {
        /**
         * type is ORIGINAL_PLAY_TYPE with the sentence's speakAudio, or RECORD_PLAY_TYPE with its
         * recordUrl.
         */
        void onStartPlay(int type, String audioPath);

        void onStopPlay(int type);
    }

    /**
     * Reports press and release on the record button for a sentence and its adapter position; each
     * onActionUp follows exactly one onActionDown.
     */
    public interface OnTouchSentenceListener {
        void onActionDown(Sentence bean, int position);

        void onActionUp(Sentence bean, int position);
    }
}
