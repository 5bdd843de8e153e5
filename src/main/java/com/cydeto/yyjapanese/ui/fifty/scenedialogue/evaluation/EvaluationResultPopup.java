/*
 * Centered popup that shows one evaluation score: the constructor stores the score, and onCreate
 * finds the score label in the popup layout and writes the score with the 分 suffix, so 85 is shown
 * as "85分".
 */
package com.cydeto.yyjapanese.ui.fifty.scenedialogue.evaluation;

import android.content.Context;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.cydeto.yyjapanese.R;

public class EvaluationResultPopup extends CenterPopupView {

    private TextView tv_score;
    private int score;

    public EvaluationResultPopup(@NonNull Context context, int score) {
        super(context);
        this.score = score;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_score = findViewById(R.id.tv_score);
        tv_score.setText(String.format("%d分", score));
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_fifity_sentence_evaluation_result;
    }
}
