/*
 * Mutable holder for one pronunciation evaluation result: a score, a pronunciation audio URL, and
 * ids tying it to a sound mark, a group or a dialogue line, with evaluateType saying which kind of
 * item was scored.
 */
package com.cydeto.yyjapanese.entity.fifty;

public class ReqEvaluationRecord {

    /**
     * Values for evaluateType; an int field starts at 0, so a record whose type is never set reads
     * as EV_TYPE_WORD.
     */
    public static final int EV_TYPE_WORD = 0;
    public static final int EV_TYPE_SENTENCE = 1;

    private long soundMarkId;
    private int score;
    private String pronounceUrl;
    private long groupId;
    private int evaluateType;
    /**
     * The dialogue ids are strings and start as null, while soundMarkId and groupId are longs that
     * stay 0 when unset.
     */
    private String roleDialogueId;
    private String dialogueId;

    public void setSoundMarkId(long soundMarkId) {
        this.soundMarkId = soundMarkId;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public void setPronounceUrl(String pronounceUrl) {
        this.pronounceUrl = pronounceUrl;
    }

    public void setGroupId(long groupId) {
        this.groupId = groupId;
    }

    public void setEvaluateType(int evaluateType) {
        this.evaluateType = evaluateType;
    }

    public void setRoleDialogueId(String roleDialogueId) {
        this.roleDialogueId = roleDialogueId;
    }

    public void setDialogueId(String dialogueId) {
        this.dialogueId = dialogueId;
    }

    public long getSoundMarkId() {
        return soundMarkId;
    }

    public int getScore() {
        return score;
    }

    public String getPronounceUrl() {
        return pronounceUrl;
    }

    public long getGroupId() {
        return groupId;
    }

    public int getEvaluateType() {
        return evaluateType;
    }

    public String getRoleDialogueId() {
        return roleDialogueId;
    }

    public String getDialogueId() {
        return dialogueId;
    }
}
