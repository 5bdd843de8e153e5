/*
 * Serializable record of one kana with hiragana, katakana, a pronunciation mark, ids and scores;
 * highScore is the only field with a setter, so it is the one value callers can change in place.
 */
package com.cydeto.yyjapanese.entity.fifty;

import java.io.Serializable;

public class AiEvaluationSoundMark implements Serializable {

    private long groupId;
    private int highScore;
    private long id;
    private int pronounce;
    private String hiragana;
    private String katakana;
    private String pronunciationMark;

    public long getGroupId() {
        return groupId;
    }

    public int getHighScore() {
        return highScore;
    }

    /**
     * No range check is applied to the new score.
     */
    public void setHighScore(int highScore) {
        this.highScore = highScore;
    }

    public long getId() {
        return id;
    }

    public int getPronounce() {
        return pronounce;
    }

    public String getHiragana() {
        return hiragana;
    }

    public String getKatakana() {
        return katakana;
    }

    public String getPronunciationMark() {
        return pronunciationMark;
    }

}
