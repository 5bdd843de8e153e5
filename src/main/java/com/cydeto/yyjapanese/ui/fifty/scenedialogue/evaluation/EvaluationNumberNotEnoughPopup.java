/*
 * Centered dialog shown when evaluation attempts run out, with a cancel button and a button that
 * leads to a task. Cancel just closes it, while the task button closes it first and then calls
 * onToDoTask on the listener.
 */
package com.cydeto.yyjapanese.ui.fifty.scenedialogue.evaluation;

import android.content.Context;
import android.view.View;

import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cydeto.yyjapanese.R;

/**
 * 评估次数不足弹窗
 */
public class EvaluationNumberNotEnoughPopup extends CenterPopupView implements View.OnClickListener {

    private final OnEvaluationNumberNotEnoughPopupListener listener;

    public EvaluationNumberNotEnoughPopup(Context context, OnEvaluationNumberNotEnoughPopupListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        findViewById(R.id.tv_cancel).setOnClickListener(this);
        findViewById(R.id.tv_to_do_task).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_cancel) {
            dismiss();
        } else if (v.getId() == R.id.tv_to_do_task) {
            // The callback runs only after the dismiss finishes, so any follow-up screen appears
            // once the dialog has gone; a null listener only closes the dialog.
            dismissWith(() -> {
                if (listener != null) {
                    listener.onToDoTask();
                }
            });
        }
        // Both buttons, and any other view that reaches here, are reported to the click tracker.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_evaluation_number_not_enough;
    }

    public interface OnEvaluationNumberNotEnoughPopupListener {
        void onToDoTask();
    }
}
