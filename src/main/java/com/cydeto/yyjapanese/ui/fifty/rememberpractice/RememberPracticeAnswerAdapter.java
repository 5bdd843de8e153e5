/*
 * Renders the answer choices of one topic and reports taps to an OnAnswerSelectListener. Four
 * public fields drive each row's style. answerType picks word or audio rows, and selectPosition
 * marks an audio choice that is not yet confirmed. correctlyPosition and wrongPosition mark the
 * judged rows. While both judged marks are -1, taps count as answers, and reset clears all three
 * marks for the next topic.
 */
package com.cydeto.yyjapanese.ui.fifty.rememberpractice;

import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.CycleInterpolator;

import androidx.core.content.ContextCompat;

import com.cydeto.lib.base.adapter.BaseAdapter;
import com.cydeto.lib.base.adapter.holder.ViewHolder;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.databinding.ItemRememberPracticeAnswerBinding;
import com.cydeto.yyjapanese.entity.fifty.PracticeAnswer;
import com.cydeto.yyjapanese.utils.MediaConvertUtils;
import com.cydeto.yyjapanese.utils.SoundPoolUtils;

public class RememberPracticeAnswerAdapter extends BaseAdapter<ItemRememberPracticeAnswerBinding, PracticeAnswer> {

    /**
     * 正确答案
     */
    public int correctlyPosition = -1;

    /**
     * 错误的答案
     */
    public int wrongPosition = -1;

    /**
     * 选择的答案位置
     */
    public int selectPosition = -1;

    /**
     * 答案类型
     */
    public int answerType = 1;

    private OnAnswerSelectListener onAnswerSelectListener = null;

    /**
     * Holds the audio-row animation that is currently playing, so a tap on another row can stop it
     * first.
     */
    private AnimationDrawable animationDrawable = null;


    @Override
    protected ItemRememberPracticeAnswerBinding initViewBinding(ViewGroup parent, int viewType) {
        return ItemRememberPracticeAnswerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    /**
     * Every bind starts from the normal background with the tag hidden, because rows are reused.
     * Marks are then applied in the order select, correct, wrong, so a later style overrides an
     * earlier one on the same row.
     */
    @Override
    protected void initItemValues(ViewHolder<ItemRememberPracticeAnswerBinding> holder, PracticeAnswer practiceAnswer, int position) {
        Context context = holder.itemView.getContext();

        holder.binding.tvSerialNumber.setText(practiceAnswer.getReplyStem());
        holder.binding.getRoot().setBackground(ContextCompat.getDrawable(context, R.drawable.layer_list_answer_normal_bg));
        holder.binding.ivTag.setVisibility(View.GONE);

        //显示回答的样式--以回答的类型分为：单字 和 音频
        //单字
        if (answerType == 1) {
            holder.binding.ivAnswerAudio.setVisibility(View.GONE);
            holder.binding.tvAnswerWord.setVisibility(View.VISIBLE);
            holder.binding.tvAnswerWord.setText(practiceAnswer.getReply());
        }
        //音频
        else if (answerType == 2) {
            holder.binding.ivAnswerAudio.setVisibility(View.VISIBLE);
            holder.binding.tvAnswerWord.setVisibility(View.GONE);

            //显示音频答案未确认之前的选中样式
            if (selectPosition == position) {
                holder.binding.getRoot().setBackground(ContextCompat.getDrawable(context, R.drawable.layer_list_answer_select_bg));
            } else {
                holder.binding.getRoot().setBackground(ContextCompat.getDrawable(context, R.drawable.layer_list_answer_normal_bg));
            }
        }


        //回答正确显示的样式
        if (correctlyPosition == position) {
            holder.binding.getRoot().setBackground(ContextCompat.getDrawable(context, R.drawable.layer_list_answer_correctly_bg));
            holder.binding.ivTag.setVisibility(View.VISIBLE);
            holder.binding.ivTag.setImageResource(R.drawable.icon_answer_correctly);
        }

        //回答错误显示的样式
        if (wrongPosition == position) {
            holder.binding.getRoot().setBackground(ContextCompat.getDrawable(context, R.drawable.layer_list_answer_wrong_bg));
            holder.binding.ivTag.setVisibility(View.VISIBLE);
            holder.binding.ivTag.setImageResource(R.drawable.icon_answer_wrong);

            // Shakes the wrong row. CycleInterpolator(4) swings the 20 px translation back and
            // forth four times within 500 ms and ends at zero offset.
            holder.binding.getRoot()
                    .animate()
                    .translationX(20)
                    .setInterpolator(new CycleInterpolator(4))
                    .setDuration(500)
                    .start();
        }

        // Audio rows play on every tap, whether judged or not. The selection logic below runs only
        // while the topic is unjudged.
        holder.itemView.setOnClickListener(v -> {
            //音频播放
            if (answerType == 2) {
                // Stops and rewinds the previous row's animation, so only one row shows as
                // playing.
                if (animationDrawable != null) {
                    animationDrawable.stop();
                    animationDrawable.setVisible(true, true);
                    animationDrawable = null;
                }

                animationDrawable = (AnimationDrawable) holder.binding.ivAnswerAudio.getDrawable();

                if (!animationDrawable.isRunning()) {
                    try {
                        int resourId = MediaConvertUtils.id2AudioResourceId(Integer.parseInt(practiceAnswer.getReply()));
                        SoundPoolUtils.play(v.getContext(), resourId, 0);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    animationDrawable.start();
                    // A local copy makes the delayed stop act on this drawable, even if another
                    // tap has replaced the field by then.
                    AnimationDrawable playingDrawable = animationDrawable;
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        playingDrawable.stop();
                        playingDrawable.setVisible(true, true);
                    }, 1000);
                }
            }

            //回答--还未显示正确与错误状态时可以选择答案
            if (correctlyPosition == -1 && wrongPosition == -1) {
                //记录选择的答案
                if (answerType == 2 && selectPosition != position) {
                    // Moving the highlight needs every row to be rebound, so the old selection is
                    // cleared and the new one drawn.
                    selectPosition = position;
                    notifyItemRangeChanged(0, dataList.size());
                }

                // Word answers reach the listener on each tap until judged. Audio answers reach it
                // after each new or repeated selection.
                if (onAnswerSelectListener != null)
                    onAnswerSelectListener.onAnswerSelect(answerType, position);
            }
        });
    }


    public void setOnAnswerSelectListener(OnAnswerSelectListener onAnswerSelectListener) {
        this.onAnswerSelectListener = onAnswerSelectListener;
    }

    /**
     * Called before a new topic is bound, so no mark from the previous topic carries over.
     */
    public void reset() {
        correctlyPosition = -1;
        wrongPosition = -1;
        selectPosition = -1;
    }
}
