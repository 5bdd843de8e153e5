/*
 * Centered popup with two choices, continue or go to evaluate. Each choice first closes the popup
 * and then reports to the listener passed to the constructor.
 */
package com.cydeto.yyjapanese.ui.fifty.scenedialogue.play;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cydeto.yyjapanese.R;

public class ScenePlayHintPopup extends CenterPopupView implements View.OnClickListener {
    private final OnScenePlayHintPopupListener listener;

    public ScenePlayHintPopup(Context context, OnScenePlayHintPopupListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // Listeners are attached in onCreate because the views of the popup layout only exist
        // after the popup has built its content.
        findViewById(R.id.tv_continue).setOnClickListener(this);
        findViewById(R.id.tv_to_evaluate).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_continue) {
            // The callback runs only once dismissal has finished, so the listener acts after the
            // popup is gone. A null listener only closes it.
            dismissWith(() -> {
                if (listener != null) listener.onContinue();
            });
        } else if (v.getId() == R.id.tv_to_evaluate) {
            dismissWith(() -> {
                if (listener != null) listener.onToEvaluate();
            });
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_scene_play_hint;
    }

    public interface OnScenePlayHintPopupListener {
        /**
         * 继续练习
         */
        void onContinue();

        /**
         * 去评测
         */
        void onToEvaluate();
    }
}
