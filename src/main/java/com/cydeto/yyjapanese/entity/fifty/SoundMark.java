/*
 * Read-only model of one kana sound mark: its id and group, the hiragana and katakana forms, a
 * pronunciation mark, media links for a cover, a memory image and an introduction, and commentary
 * text.
 */
package com.cydeto.yyjapanese.entity.fifty;

import java.io.Serializable;

/**
 * Java serialization covers the nine instance fields; the two static type constants are not part
 * of the serialized form.
 */
public class SoundMark implements Serializable {

    public static final int HIRAGANA_TYPE = 1;
    public static final int KATAKANA_TYPE = 2;

    private long id;
    private long groupId;
    private String introductionCover;
    private String memoryImg;
    private String hiragana;
    private String katakana;
    private String pronunciationMark;
    private String introduceUrl;
    private String commentary;

    public String getIntroductionCover() {
        return introductionCover;
    }

    public String getCommentary() {
        return commentary;
    }

    public long getId() {
        return id;
    }

    public long getGroupId() {
        return groupId;
    }

    public String getMemoryImg() {
        return memoryImg;
    }

    public String getIntroduceUrl() {
        return introduceUrl;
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
