/*
 * Bottom popup that shows one evaluation result: the kana, the romaji, an animated score and the
 * length of the recording. The play row toggles isPlaying and asks the engine to play the
 * recording back. A countdown timer updates the time label every 100 ms while it plays. Both the
 * timer's finish and the engine's player listener put the label back to the full duration. Closing
 * the popup stops the score animation, the timer and playback. The share action calls the listener
 * only after the popup has closed.
 */
package com.cydeto.yyjapanese.ui.fifty.aievaluation;

import android.content.Context;
import android.os.CountDownTimer;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.NumberUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.qmuiteam.qmui.widget.QMUIProgressBar;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.stkouyu.SkEgnManager;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.animator.NumberAnimator;

public class EvaluationResultPopup extends BottomPopupView implements View.OnClickListener {

    private final String soundMark;
    private final String romaji;
    private final double duration;
    private final int scoreNumber;
    private ImageView ivPlayStatus;
    private TextView tvPlayTime;
    private TextView tvScoreResult;
    private NumberAnimator numberAnimator;
    private final OnShareListener listener;
    public boolean isPlaying = false;

    public EvaluationResultPopup(Context context, String soundMark, String romaji, double duration, int scoreNumber, OnShareListener listener) {
        super(context);

        this.soundMark = soundMark;
        this.romaji = romaji;
        this.duration = duration;
        this.scoreNumber = scoreNumber;
        this.listener = listener;

        // Counts down from the recording length in milliseconds, e.g. 2.5 s gives 2500 ms, and
        // shows the remaining seconds on each 100 ms tick. When it finishes, it stops playback and
        // shows the full length again.
        timer = new CountDownTimer((long) (duration * 1000), 100) {
            @Override
            public void onTick(long l) {
                setTvPlayTimeValue(l / 1000d);
            }

            @Override
            public void onFinish() {
                SkEgnManager.getInstance(getContext()).stopPlay();
                setTvPlayTimeValue(duration);
            }
        };
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        // The views must be looked up before setPlayerListener and setTvPlayTimeValue run, because
        // both write to them.
        ivPlayStatus = findViewById(R.id.iv_play_status);
        tvPlayTime = findViewById(R.id.tv_play_time);
        tvScoreResult = findViewById(R.id.tv_score_result);

        findViewById(R.id.ll_play_audio).setOnClickListener(this);
        findViewById(R.id.ll_evaluation_share).setOnClickListener(this);
        findViewById(R.id.ll_retry).setOnClickListener(this);

        setPlayerListener();

        ((TextView) findViewById(R.id.tv_sound_mark)).setText(soundMark);
        ((TextView) findViewById(R.id.tv_romaji)).setText(romaji);

        QMUIProgressBar time = findViewById(R.id.progress);
        // The progress bar shows the raw score.
        time.setProgress(scoreNumber, true);


        // Animates the score at 10 ms per point, e.g. 85 counts up over 850 ms. A score of 0 or
        // less is shown directly, with no animation.
        if (scoreNumber > 0) {
            numberAnimator = new NumberAnimator()
                    .setDuration(Math.abs((int) (scoreNumber * 1000 / 100f)))
                    .setTargetValue(String.valueOf(scoreNumber))
                    .setOnUpdateNumberListener(s -> tvScoreResult.setText(String.format(getContext().getString(R.string.points_unit), Integer.parseInt(s))));

            numberAnimator.startAnimation();
        } else {
            tvScoreResult.setText(String.format(getContext().getString(R.string.points_unit), scoreNumber));
        }

        setTvPlayTimeValue(duration);
    }

    @Override
    protected void beforeDismiss() {
        if (numberAnimator != null) {
            numberAnimator.stopAnimation();
        }

        // Cancels the timer and playback before closing, so the label stops updating and the audio
        // stops once the popup is gone.
        timer.cancel();
        SkEgnManager.getInstance(getContext()).stopPlay();

        super.beforeDismiss();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.ll_play_audio) {
            isPlaying = !isPlaying;

            updatePlayStatus();
        } else if (v.getId() == R.id.ll_evaluation_share) {
            // dismissWith runs the share callback only after the popup has finished closing.
            dismissWith(() -> {
                if (listener != null) {
                    listener.onShare();
                }
            });
        } else if (v.getId() == R.id.ll_retry) {
            // Retry just closes the popup, and the page below is ready for another press-and-hold.
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_ai_evaluation_result;
    }

    private final CountDownTimer timer;

    /**
     * Formats seconds to one decimal with an "s" suffix, e.g. 2.5 becomes "2.5s".
     */
    private void setTvPlayTimeValue(double timer) {
        String time = NumberUtils.format(timer, 1) + "s";
        tvPlayTime.setText(time);
    }

    private void setPlayerListener() {
        // When playback finishes, this clears isPlaying so the next tap starts playback again. It
        // also cancels the timer and restores the stop icon and the full-length label.
        SkEgnManager.getInstance(getContext()).setPlayerListener(() -> {
            isPlaying = false;
            timer.cancel();
            ivPlayStatus.setImageResource(R.drawable.icon_ai_audio_play_stop);
            setTvPlayTimeValue(duration);
        });
    }

    /**
     * Starting sets the playing icon, begins playback and starts the timer from the full duration.
     * Stopping does the reverse, so the label and icon stay in step with the engine.
     */
    private void updatePlayStatus() {
        if (isPlaying) {
            ivPlayStatus.setImageResource(R.drawable.icon_ai_audio_playing);
            SkEgnManager.getInstance(getContext()).playback();
            timer.start();
        } else {
            ivPlayStatus.setImageResource(R.drawable.icon_ai_audio_play_stop);
            timer.cancel();
            SkEgnManager.getInstance(getContext()).stopPlay();
        }
    }

    public interface OnShareListener {
        void onShare();
    }
}
