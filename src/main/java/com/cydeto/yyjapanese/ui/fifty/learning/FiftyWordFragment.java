/*
 * Shows one kana sound mark passed in as a serialized argument, lets the user switch between its
 * hiragana and katakana animations, and replays its audio. A countdown is started on resume and
 * cancelled on pause. When the user stays on the mark for learningTime without a break, it marks
 * the mark as learned and tells the hosting FiftyLearningActivity. currentType remembers which
 * script is shown, so repeated taps on the same script do nothing. getSoundMark reads the argument
 * again each time it is needed.
 */
package com.cydeto.yyjapanese.ui.fifty.learning;

import android.graphics.Typeface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cydeto.lib.base.fragment.BaseFragment;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.databinding.FragmentFiftyWordBinding;
import com.cydeto.yyjapanese.entity.fifty.SoundMark;
import com.cydeto.yyjapanese.utils.MediaConvertUtils;
import com.cydeto.yyjapanese.utils.SoundPoolUtils;

public class FiftyWordFragment extends BaseFragment<FragmentFiftyWordBinding> implements View.OnClickListener {
    //单击事件触发的类型（1：平假名，2：片假名）
    public int currentType = -1;
    //学习的时间(4秒后变色)
    public long learningTime = 4000;
    /**
     * Becomes true when the timer finishes. After that, resume and pause no longer start or cancel
     * the timer, so this fragment does not report the learned state again.
     */
    public boolean isLearning = false;

    private CountDownTimer timer;

    /**
     * Stores the mark under the "soundMark" key that getSoundMark reads back; SoundMark must be
     * Serializable for this.
     */
    public static FiftyWordFragment newInstance(SoundMark soundMark) {
        FiftyWordFragment fragment = new FiftyWordFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("soundMark", soundMark);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initViews() {
        binding.ivTrumpet.setOnClickListener(this);
        // Taps on either script label are debounced to one click per 1000 ms, so rapid taps cannot
        // keep restarting the animation and audio. The trumpet icon is not debounced.
        ClickUtils.applySingleDebouncing(new View[]{binding.tvHiragana, binding.tvKatakana}, 1000, this);

        //显示发音字母
        SoundMark soundMark = getSoundMark();
        if (soundMark != null) {
            binding.tvRomaji.setText(soundMark.getPronunciationMark());
        }

        //默认点击平假名
        playAnimationDrawable(1);

        // Only onFinish does work. With learningTime at 4000 the page must stay resumed for four
        // seconds in one stretch: leaving after 3 s cancels the timer, and the next onResume
        // counts a full 4000 ms again.
        timer = new CountDownTimer(learningTime, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
            }

            @Override
            public void onFinish() {
                isLearning = true;
                learningStatusChange();
            }
        };
    }

    @Override
    public void onResume() {
        super.onResume();
        // timer is built in initViews, so this needs the view to have been created before resume.
        if (!isLearning) {
            timer.start();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (!isLearning) {
            timer.cancel();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resetting to -1 lets the next initViews replay the hiragana animation instead of
        // skipping it as already shown.
        timer = null;
        currentType = -1;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_trumpet) {
            playTopicAudio();
        } else if (v.getId() == R.id.tv_hiragana) {
            playAnimationDrawable(1);
            playTopicAudio();
        } else if (v.getId() == R.id.tv_katakana) {
            playAnimationDrawable(2);
            playTopicAudio();
        }
        // Reports the click to the Sensors Data analytics SDK after the click is handled.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void learningStatusChange() {
        // Forwards only when the host is FiftyLearningActivity; under any other host the learned
        // state goes nowhere.
        if (getActivity() instanceof FiftyLearningActivity)
            ((FiftyLearningActivity) getActivity()).learningStatusChange();
    }

    public void playTopicAudio() {
        SoundMark soundMark = getSoundMark();
        if (soundMark != null) {
            AnimationDrawable animationDrawable = (AnimationDrawable) binding.ivTrumpet.getDrawable();
            // The running trumpet animation doubles as a busy flag. A tap during the one-second
            // playback window plays no sound.
            if (!animationDrawable.isRunning()) {
                try{
                    // Maps the mark's id to an audio resource, and 0 means there is no clip. Any
                    // exception from lookup or playback is printed and ignored, so the animation
                    // still runs.
                    int resId = MediaConvertUtils.id2AudioResourceId((int) soundMark.getId());
                    if (resId != 0) {
                        SoundPoolUtils.play(getContext(), resId, 0);
                    }
                }catch (Exception e){
                    e.printStackTrace();
                }
                animationDrawable.start();
                // After 1000 ms the animation stops. setVisible(true, true) then sets it back to
                // its first frame without running it, so isRunning is false again for the next
                // tap.
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    animationDrawable.stop();
                    animationDrawable.setVisible(true, true);
                }, 1 * 1000);
            }
        }
    }

    private void playAnimationDrawable(int type) {
        // Choosing the script already shown does nothing, so the Lottie animation is not restarted
        // and the labels are not restyled.
        if (currentType == type) return;
        currentType = type;
        SoundMark soundMark = getSoundMark();
        if (soundMark != null) {
            if (currentType == 1) {//平假名
                int resId = MediaConvertUtils.id2HiraganaAnimResourceId((int) soundMark.getId());
                // With a 0 id the previous animation stays in place, but the labels are still
                // restyled to show the chosen script.
                if (resId != 0) {
                    binding.lottieView.setAnimation(resId);
                    binding.lottieView.playAnimation();
                }
                binding.tvHiragana.setTextColor(ColorUtils.getColor(R.color.c080808));
                binding.tvKatakana.setTextColor(ColorUtils.getColor(R.color.c666666));
                binding.tvHiragana.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                binding.tvKatakana.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            } else if (currentType == 2) {//片假名
                int resId = MediaConvertUtils.id2KatakanaAnimResourceId((int) soundMark.getId());
                if (resId != 0) {
                    binding.lottieView.setAnimation(resId);
                    binding.lottieView.playAnimation();
                }
                binding.tvHiragana.setTextColor(ColorUtils.getColor(R.color.c666666));
                binding.tvKatakana.setTextColor(ColorUtils.getColor(R.color.c080808));
                binding.tvHiragana.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
                binding.tvKatakana.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            }
        }
    }

    /**
     * Returns null when no arguments were set, and every caller then skips its work.
     */
    public SoundMark getSoundMark() {
        if (getArguments() != null) {
            return (SoundMark) getArguments().getSerializable("soundMark");
        }
        return null;
    }
}
