/*
 * Runs one practice session. It loads the topics for the given word ids, shows them one at a time,
 * judges each answer, and after the last topic opens the result screen with the tallies.
 * currentPosition is the shared cursor, and only updatePracticeData advances it. A right answer
 * schedules that method after one second, and a wrong answer reveals the next button that calls
 * it. Word answers are judged as soon as the adapter reports a tap. Audio answers are only
 * highlighted until the confirm button calls answerConfirm. Back and onLeftClick are blocked by a
 * popup while isCompleteAnswer is false.
 */
package com.cydeto.yyjapanese.ui.fifty.rememberpractice;

import android.graphics.drawable.AnimationDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.XPopup;
import com.cydeto.lib.base.activity.BaseViewModelActivity;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.databinding.ActivityRememberPracticeBinding;
import com.cydeto.yyjapanese.entity.fifty.PracticeTopic;
import com.cydeto.yyjapanese.utils.MediaConvertUtils;
import com.cydeto.yyjapanese.utils.SoundPoolUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Route(path = "/japanese/fifty/remember_practice")
public class RememberPracticeActivity
        extends BaseViewModelActivity<ActivityRememberPracticeBinding, RememberPracticeViewModel>
        implements View.OnClickListener, OnAnswerSelectListener {

    /**
     * Word ids are forwarded unchanged to the topic query. ARouter injection in initViews fills
     * this field.
     */
    @Autowired
    String wordIds;

    private RememberPracticeAnswerAdapter adapter = null;

    /**
     * 当前题目的位置
     */
    private int currentPosition = -1;

    /**
     * 答题的统计信息
     */
    private final AnswerInfoBean answerInfoBean = new AnswerInfoBean();


    @Override
    protected void initViews() {
        super.initViews();
        // Injection has to happen before queryPracticeData below, because that call reads wordIds.
        ARouter.getInstance().inject(this);

        binding.ivTitleAudio.setOnClickListener(this);
        binding.tvAnswerConfirm.setOnClickListener(this);
        binding.tvNextTitle.setOnClickListener(this);

        binding.rvAnswerList.setItemAnimator(null);
        binding.rvAnswerList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvAnswerList.setNestedScrollingEnabled(false);
        adapter = new RememberPracticeAnswerAdapter();
        adapter.setOnAnswerSelectListener(this);
        binding.rvAnswerList.setAdapter(adapter);
        viewModel.queryPracticeData(wordIds);
    }


    @Override
    protected void initObserver() {
        super.initObserver();
        //题目数据
        viewModel.topicListLive.observe(this, topicList -> {
            // An empty or null result leaves the screen in its initial state: no topic is shown
            // and currentPosition stays at -1.
            if (CollectionUtils.isEmpty(topicList)) return;

            // With currentPosition at -1, this call shows the first topic. The total and start
            // time are recorded right after it, in the same callback.
            updatePracticeData();
            //记录题目的总数量和开始答题时间
            answerInfoBean.answerTotalNum = topicList.size();
            answerInfoBean.startAnswerTime = System.currentTimeMillis();
        });
    }

    @Override
    public void onLeftClick(View v) {
        if (!isCompleteAnswer()) {
            showIncompleteAnswer();
            return;
        }
        super.onLeftClick(v);
    }

    /**
     * Receives the adapter's tap; correctlyPosition here is the tapped row. For audio answers it
     * only swaps the next button for the confirm button. For word answers it judges at once. A
     * match counts as right, marks that row and advances after one second. A miss counts as wrong,
     * marks both the right row and the tapped row, and reveals the next button.
     */
    @Override
    public void onAnswerSelect(int answerType, int correctlyPosition) {
        List<PracticeTopic> topicList = getTopicList();

        //音频答案选中后只显示确认按钮
        if (answerType == 2
                && correctlyPosition != -1) {
            binding.tvNextTitle.setVisibility(View.GONE);
            binding.tvAnswerConfirm.setVisibility(View.VISIBLE);
        }
        //单字答案直接判定
        else {
            PracticeTopic topic = topicList.get(currentPosition);

            if (correctlyPosition == topic.getCorrectlyPosition()) {
                //记录回答正确的数量
                answerInfoBean.correctlyNum++;

                adapter.correctlyPosition = correctlyPosition;
                adapter.notifyItemChanged(correctlyPosition);

                // The delay keeps the correct highlight on screen before the next topic replaces
                // the rows. The adapter ignores taps during this time because correctlyPosition is
                // no longer -1.
                new Handler(Looper.getMainLooper()).postDelayed(this::updatePracticeData, 1000);
            } else {
                //记录回答错误的数量
                answerInfoBean.wrongNum++;

                adapter.correctlyPosition = topic.getCorrectlyPosition();
                adapter.wrongPosition = correctlyPosition;
                adapter.notifyItemRangeChanged();
                binding.tvNextTitle.setVisibility(View.VISIBLE);
            }
        }

        // On the last topic, the button text reads as completing the exercise, because tapping it
        // then sends updatePracticeData to the result screen.
        binding.tvNextTitle.setText(getString(currentPosition == topicList.size() - 1 ? R.string.complete_exercise : R.string.next_question));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (!isCompleteAnswer()) {
                showIncompleteAnswer();
                return true;
            }
            return super.onKeyDown(keyCode, event);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onClick(View v) {
        List<PracticeTopic> topicList = getTopicList();

        if (v.getId() == R.id.iv_title_audio) {
            //播放题目音频
            playTopicAudio(topicList.get(currentPosition).getTopicname());
        } else if (v.getId() == R.id.tv_answer_confirm) {
            //确认回答
            answerConfirm(topicList);
        } else if (v.getId() == R.id.tv_next_title) {
            //下一题目
            updatePracticeData();
        }

    }

    /**
     * Judges the audio choice stored in adapter.selectPosition, with the same right and wrong
     * handling as the word path. The confirm button is hidden first, so a second tap cannot count
     * the same answer again.
     */
    private void answerConfirm(List<PracticeTopic> list) {
        PracticeTopic topic = list.get(currentPosition);

        binding.tvAnswerConfirm.setVisibility(View.GONE);

        //回答正确
        if (adapter.selectPosition == topic.getCorrectlyPosition()) {
            //记录回答正确的数量
            answerInfoBean.correctlyNum++;

            adapter.correctlyPosition = topic.getCorrectlyPosition();
            adapter.notifyItemChanged(adapter.correctlyPosition);

            new Handler(Looper.getMainLooper()).postDelayed(this::updatePracticeData, 1000);
        }
        //回答错误
        else {
            //记录回答错误的数量
            answerInfoBean.wrongNum++;

            adapter.correctlyPosition = topic.getCorrectlyPosition();
            adapter.wrongPosition = adapter.selectPosition;
            adapter.notifyItemRangeChanged();
            binding.tvNextTitle.setVisibility(View.VISIBLE);
        }

        binding.tvNextTitle.setText(getString(currentPosition == list.size() - 1 ? R.string.complete_exercise : R.string.next_question));
    }


    /**
     * 获取题目列表
     *
     * @return 题目
     */
    private List<PracticeTopic> getTopicList() {
        // Never returns null. Before data arrives, or with no view model, callers get an empty
        // list, so calling size() is safe.
        if (viewModel == null || viewModel.topicListLive.getValue() == null) return new ArrayList<>();
        return viewModel.topicListLive.getValue();
    }

    /**
     * 判定是否完成答题
     *
     * @return true：答题完成 false：答题未完成
     */
    private boolean isCompleteAnswer() {
        // Returns true only once currentPosition has moved past the last index. With 10 topics,
        // positions 0 to 9 all count as unfinished, and so does the state before loading (size 0,
        // position -1).
        int size = getTopicList().size();
        return currentPosition > size - 1;
    }

    /**
     * 展示未答完题弹出框
     */
    private void showIncompleteAnswer() {
        new XPopup.Builder(this)
                .asCustom(new IncompleteAnswerPopup(this))
                .show();
    }


    /**
     * 显示答题完成页面
     */
    private void showCompleteAnswer() {
        // Stamped just before navigating, so the elapsed time on the result screen covers the
        // whole run.
        answerInfoBean.completeAnswerTime = System.currentTimeMillis();

        ARouter.getInstance()
                .build("/japanese/fifty/complete_answer")
                .withSerializable("answerInfoBean", answerInfoBean)
                .navigation();
        finish();
    }


    /**
     * 显示下一题，全部答完时进入完成页面
     */
    private void updatePracticeData() {
        List<PracticeTopic> topicList = getTopicList();
        // The run ends here once the last topic has been shown. For example, with 5 topics,
        // position 4 leads to the result screen instead of advancing.
        if (currentPosition >= topicList.size() - 1) {
            showCompleteAnswer();
            return;
        }

        currentPosition = currentPosition + 1;

        binding.tvNextTitle.setVisibility(View.GONE);
        binding.tvAnswerConfirm.setVisibility(View.GONE);

        PracticeTopic topic = topicList.get(currentPosition);

        String positionStr = (currentPosition + 1) + "/" + topicList.size();
        binding.tvPracticePosition.setText(positionStr);

        binding.tvPracticeTitle.setText(topic.getStem());

        //重置题目的样式--以题目的类型分为：单字 和 音频
        //单字
        if (topic.getTopicType() == 1) {
            binding.ivTitleAudio.setVisibility(View.GONE);
            binding.clTitleWord.setVisibility(View.VISIBLE);

            //根据题目单字长度设置单字字体
            if (!StringUtils.isEmpty(topic.getTopicname())) {
                // Only lengths 1 and 2 change the text size, and any other length keeps the size
                // the previous topic set. getDimension returns pixels, which is why
                // COMPLEX_UNIT_PX is used.
                if (topic.getTopicname().length() == 1) {
                    int wordSize = (int) getResources().getDimension(R.dimen.sp_70);
                    binding.tvTitleWord.setTextSize(TypedValue.COMPLEX_UNIT_PX, wordSize);
                } else if (topic.getTopicname().length() == 2) {
                    int wordSize = (int) getResources().getDimension(R.dimen.sp_34);
                    binding.tvTitleWord.setTextSize(TypedValue.COMPLEX_UNIT_PX, wordSize);
                }
            }

            binding.tvTitleWord.setText(topic.getTopicname());
        }
        //音频
        else if (topic.getTopicType() == 2) {
            binding.ivTitleAudio.setVisibility(View.VISIBLE);
            binding.clTitleWord.setVisibility(View.GONE);

            playTopicAudio(topic.getTopicname());
        }


        // Order matters here. Clearing the marks and setting answerType before the new data is
        // bound makes every row render unjudged and in the new topic's style.
        adapter.reset();
        adapter.answerType = topic.getAnswerType();
        adapter.replaceData(topic.getAnswerList());
        adapter.notifyItemRangeChanged();
    }


    /**
     * 播放题目内容
     *
     * @param topicName 题目音频
     */
    private void playTopicAudio(String topicName) {
        // Assumes the audio icon's drawable is an AnimationDrawable. The running check stops a
        // second tap from replaying audio while the one-second animation is still going.
        AnimationDrawable animationDrawable = (AnimationDrawable) binding.ivTitleAudio.getDrawable();

        if (!animationDrawable.isRunning()) {
            try {
                // For audio topics, topicName holds a numeric id. A parse or playback failure is
                // only logged, and the animation still runs.
                SoundPoolUtils.play(this, MediaConvertUtils.id2AudioResourceId(Integer.parseInt(topicName)), 0);
            } catch (Exception e) {
                e.printStackTrace();
            }

            animationDrawable.start();
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                animationDrawable.stop();
                // After stopping, setVisible with restart set to true puts the icon back on its
                // first frame.
                animationDrawable.setVisible(true, true);
            }, 1000);
        }
    }


    /**
     * Holds the tallies for one run and is carried to the result screen as a Serializable extra.
     * Its times are milliseconds from System.currentTimeMillis.
     */
    public static class AnswerInfoBean implements Serializable {
        /**
         * 题目的总数量
         */
        public int answerTotalNum;

        /**
         * 正确的数量
         */
        public int correctlyNum;

        /**
         * 错误的数量
         */
        public int wrongNum;

        /**
         * 开始回答的时间
         */
        public long startAnswerTime;

        /**
         * 结束回答的时间
         */
        public long completeAnswerTime;
    }

}
