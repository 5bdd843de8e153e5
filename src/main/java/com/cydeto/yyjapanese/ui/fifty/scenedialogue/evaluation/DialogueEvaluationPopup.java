/*
 * Bottom sheet that lists a sentence's past evaluation records through a
 * MyDialogueEvaluationAdapter passed in by the caller, and plays a chosen recording with its own
 * AudioPlayer. The adapter's play and stop requests go to the player, and the player's stop and
 * error callbacks clear the adapter's isPlaying flag and refresh its rows. The player is stopped
 * and released in beforeDismiss.
 */
package com.cydeto.yyjapanese.ui.fifty.scenedialogue.evaluation;

import android.content.Context;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.util.XPopupUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cydeto.lib.audio.Contract;
import com.cydeto.lib.audio.player.AudioPlayer;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.entity.fifty.EvaluationRecordResult;

/**
 * 对话单句评估记录弹窗
 */
public class DialogueEvaluationPopup extends BottomPopupView implements View.OnClickListener {

    /**
     * One player per popup, created with the instance and released in beforeDismiss.
     */
    private final AudioPlayer audioPlayer = new AudioPlayer();
    private final MyDialogueEvaluationAdapter evaluationAdapter;

    public DialogueEvaluationPopup(Context context, MyDialogueEvaluationAdapter evaluationAdapter) {
        super(context);
        this.evaluationAdapter = evaluationAdapter;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.iv_close).setOnClickListener(this);
        RecyclerView rvEvaluationList = findViewById(R.id.rv_evaluation_list);
        // With no item animator, the row refreshes on each play-state change redraw without change
        // animations.
        rvEvaluationList.setItemAnimator(null);
        rvEvaluationList.setLayoutManager(new LinearLayoutManager(getContext()));
        evaluationAdapter.setOnPlayPositionListener(new MyDialogueEvaluationAdapter.OnPlayPositionListener() {
            @Override
            public void onPlayPosition(EvaluationRecordResult.Record record, int position) {
                // Plays the record's pronunciation URL.
                audioPlayer.play(record.getPronounceUrl());
            }

            @Override
            public void onStopPlay(EvaluationRecordResult.Record record, int position) {
                // Stops only when the player reports it is playing.
                if (audioPlayer.isPlaying()) {
                    audioPlayer.stop();
                }
            }
        });
        rvEvaluationList.setAdapter(evaluationAdapter);
        audioPlayer.addPlayerCallback(new Contract.PlayerCallback() {
            @Override
            public void onStartPlay() {

            }

            @Override
            public void onPlayProgress(long currPosition) {

            }

            @Override
            public void onSeek(long pos) {

            }

            @Override
            public void onError(Throwable error) {
                // An error is handled like a normal stop, so the list never stays in a playing
                // state after a failure.
                stopPlay();
            }

            @Override
            public void onPausePlay() {

            }

            @Override
            public void onStopPlay() {
                stopPlay();
            }
        });
    }

    private void stopPlay(){
        // Clears the adapter's playing flag and refreshes its rows so that play icons return to
        // idle.
        evaluationAdapter.isPlaying = false;
        evaluationAdapter.notifyItemRangeChanged();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            dismiss();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void beforeDismiss() {
        // Playback is stopped before release so no audio outlives the popup.
        if (audioPlayer.isPlaying()) {
            audioPlayer.stop();
        }
        audioPlayer.release();
        super.beforeDismiss();
    }

    @Override
    protected int getMaxHeight() {
        // Caps the sheet at 60% of the app height, for example 1200 px when the app area is 2000
        // px.
        return (int) (XPopupUtils.getAppHeight(getContext()) * 0.6f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_dialogue_evaluation;
    }
}
