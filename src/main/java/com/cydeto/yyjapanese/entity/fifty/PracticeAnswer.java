/*
 * Read-only option with a numeric id and two strings, replyStem and reply, returned unchanged and
 * null until filled.
 */
package com.cydeto.yyjapanese.entity.fifty;

/**
 * 记忆练习的一个选项：replyStem 为序号，reply 为答案文本（语音题为假名id）
 */
public class PracticeAnswer {
    private long id;
    private String replyStem;
    private String reply;

    public long getId() {
        return id;
    }

    public String getReplyStem() {
        return replyStem;
    }

    public String getReply() {
        return reply;
    }
}
