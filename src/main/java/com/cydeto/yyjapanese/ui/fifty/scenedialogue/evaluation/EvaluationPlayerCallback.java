/*
 * Drives the on-screen indicator for one recording playback: onStartPlay runs the attached frame
 * animation and switches the record icon to its playing image, while onStopPlay and onError stop
 * the animation, restore the stopped icon and drop both references. The caller must call
 * setDrawable and setRecordView before each playback, since the references are cleared after every
 * stop or error. Pause, progress and seek events do nothing.
 */
package com.cydeto.yyjapanese.ui.fifty.scenedialogue.evaluation;

import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

import com.cydeto.lib.audio.Contract;
import com.cydeto.yyjapanese.R;

public class EvaluationPlayerCallback implements Contract.PlayerCallback{

    private AnimationDrawable drawable;
    private ImageView recordView;

    public EvaluationPlayerCallback() {

    }

    public void setDrawable(AnimationDrawable drawable) {
        this.drawable = drawable;
    }

    public void setRecordView(ImageView recordView) {
        this.recordView = recordView;
    }

    @Override
    public void onStartPlay() {
        if (drawable != null) {
            drawable.start();
        }
        if (recordView != null) {
            recordView.setImageResource(R.drawable.icon_dialogue_recording_playing);
        }
    }

    @Override
    public void onPausePlay() {

    }

    @Override
    public void onStopPlay() {
        if (drawable != null) {
            drawable.stop();
            // Passing restart=true rewinds the stopped animation to its first frame, so the
            // indicator does not freeze mid-sequence.
            drawable.setVisible(true, true);
            // Clearing the reference makes a repeated stop or error a no-op until a new drawable
            // is set.
            drawable = null;
        }
        if (recordView != null) {
            recordView.setImageResource(R.drawable.icon_dialogue_recording_stop);
            recordView = null;
        }
    }

    @Override
    public void onError(Throwable e) {
        if (drawable != null) {
            drawable.stop();
            drawable.setVisible(true, true);
            drawable = null;
        }
        if (recordView != null) {
            recordView.setImageResource(R.drawable.icon_dialogue_recording_stop);
            recordView = null;
        }
    }

    @Override
    public void onPlayProgress(long i) {

    }

    @Override
    public void onSeek(long i) {

    }
}
