package com.cydeto.yyjapanese.ui.fifty.rememberpractice;

/**
 * answerType 1 is a word answer and 2 is an audio answer. The position is the tapped row.
 */
public interface OnAnswerSelectListener {
    /**
     * 选择答案的回调
     *
     * @param answerType  答案类型
     * @param correctlyPosition 选择的位置
     */
    void onAnswerSelect(int answerType, int correctlyPosition);
}
