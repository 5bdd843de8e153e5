/*
 * Parcelable model of one spoken line in a dialogue: the speaker's role, name and avatar, the text
 * with its translation and explanation, audio URLs, two positions, and per-line state for
 * selection and score. writeToParcel, readFromParcel and the Parcel constructor all handle the
 * same fourteen fields in the same order, with isSelect carried as a single byte.
 */
package com.cydeto.yyjapanese.entity.fifty;

import android.os.Parcel;
import android.os.Parcelable;

public class Sentence implements Parcelable,Cloneable {

    private String recordUrl;
    private String headImg;
    private String id;
    private String roleId;
    private String explanation;
    private String dialogueId;
    private String translate;
    /**
     * startPosition and endPosition are plain ints that both default to 0; nothing here requires
     * the start to be below the end.
     */
    private int startPosition;
    private int endPosition;
    private String speakContent;
    private String speakAudio;
    private String roleName;
    /**
     * Selection state is written into the parcel as well, so a copy rebuilt from it keeps the same
     * selection.
     */
    private boolean isSelect;
    /**
     * A Sentence made with new Sentence() starts with score -1; setScore or parceling replaces it,
     * and a parcel round trip keeps -1 if it was never changed.
     */
    private int score = -1;

    public void setId(String id) {
        this.id = id;
    }

    public String getRecordUrl() {
        return recordUrl;
    }

    public void setRecordUrl(String recordUrl) {
        this.recordUrl = recordUrl;
    }

    public String getId() {
        return id;
    }

    public String getRoleId() {
        return roleId;
    }

    public void setRoleId(String roleId) {
        this.roleId = roleId;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getExplanation() {
        return explanation;
    }

    public void setExplanation(String explanation) {
        this.explanation = explanation;
    }

    public String getDialogueId() {
        return dialogueId;
    }

    public void setDialogueId(String dialogueId) {
        this.dialogueId = dialogueId;
    }

    public String getTranslate() {
        return translate;
    }

    public void setTranslate(String translate) {
        this.translate = translate;
    }

    public int getStartPosition() {
        return startPosition;
    }

    public void setStartPosition(int startPosition) {
        this.startPosition = startPosition;
    }

    public int getEndPosition() {
        return endPosition;
    }

    public void setEndPosition(int endPosition) {
        this.endPosition = endPosition;
    }

    public String getSpeakContent() {
        return speakContent;
    }

    public void setSpeakContent(String speakContent) {
        this.speakContent = speakContent;
    }

    public String getSpeakAudio() {
        return speakAudio;
    }

    public void setSpeakAudio(String speakAudio) {
        this.speakAudio = speakAudio;
    }

    public String getRoleName() {
        return roleName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    /**
     * Returns 0 because only strings, ints and one byte are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Values go in without names, in the order recordUrl, id, roleId, headImg and so on, so adding
     * a field means adding it at the same position here, in readFromParcel and in the Parcel
     * constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(recordUrl);
        dest.writeString(id);
        dest.writeString(roleId);
        dest.writeString(headImg);
        dest.writeString(explanation);
        dest.writeString(dialogueId);
        dest.writeString(translate);
        dest.writeInt(startPosition);
        dest.writeInt(endPosition);
        dest.writeString(speakContent);
        dest.writeString(speakAudio);
        dest.writeString(roleName);
        // The boolean is stored as one byte, 1 for true and 0 for false; both readers treat any
        // nonzero byte as true.
        dest.writeByte((byte)(isSelect?1:0));
        dest.writeInt(score);
    }

    /**
     * Overwrites every field of an existing instance, score included, reading from the parcel's
     * current position.
     */
    public void readFromParcel(Parcel reply) {
        recordUrl = reply.readString();
        id = reply.readString();
        roleId = reply.readString();
        headImg = reply.readString();
        explanation = reply.readString();
        dialogueId = reply.readString();
        translate = reply.readString();
        startPosition = reply.readInt();
        endPosition = reply.readInt();
        speakContent = reply.readString();
        speakAudio = reply.readString();
        roleName = reply.readString();
        isSelect = reply.readByte()!=0;
        score = reply.readInt();
    }

    /**
     * Android uses CREATOR to recreate a Sentence from a parcel through the protected constructor,
     * and to build typed arrays.
     */
    public static final Creator<Sentence> CREATOR = new Creator<Sentence>() {
        @Override
        public Sentence createFromParcel(Parcel in) {
            return new Sentence(in);
        }

        @Override
        public Sentence[] newArray(int size) {
            return new Sentence[size];
        }
    };

    /**
     * The field initializer sets score to -1 first; the final readInt then replaces it with the
     * parceled value.
     */
    protected Sentence(Parcel in) {
        recordUrl = in.readString();
        id = in.readString();
        roleId = in.readString();
        headImg = in.readString();
        explanation = in.readString();
        dialogueId = in.readString();
        translate = in.readString();
        startPosition = in.readInt();
        endPosition = in.readInt();
        speakContent = in.readString();
        speakAudio = in.readString();
        roleName = in.readString();
        isSelect = in.readByte()!=0;
        score = in.readInt();
    }


    /**
     * Leaves every string null, both positions 0, isSelect false and score -1.
     */
    public Sentence() {

    }
}
