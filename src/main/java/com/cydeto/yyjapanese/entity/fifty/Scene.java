/*
 * Parcelable model of a learning scene with its name, cover and background images, introduction
 * text and two counters. writeToParcel, readFromParcel and the Parcel constructor all move the
 * same seven fields in one fixed order: five strings, then dialogueCount and learnCount.
 */
package com.cydeto.yyjapanese.entity.fifty;

import android.os.Parcel;
import android.os.Parcelable;

public class Scene implements Parcelable {

    private String id;

    private String name;

    private String coverImg;

    private String backgroundImg;

    private String introduction;

    private int dialogueCount;

    private int learnCount;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public String getBackgroundImg() {
        return backgroundImg;
    }

    public void setBackgroundImg(String backgroundImg) {
        this.backgroundImg = backgroundImg;
    }

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public int getDialogueCount() {
        return dialogueCount;
    }

    public void setDialogueCount(int dialogueCount) {
        this.dialogueCount = dialogueCount;
    }

    public int getLearnCount() {
        return learnCount;
    }

    public void setLearnCount(int learnCount) {
        this.learnCount = learnCount;
    }

    /**
     * Returns 0 because only strings and ints are written, with no file descriptors among the
     * contents.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A Parcel stores values without names, so this write order must match the read order in
     * readFromParcel and the Parcel constructor exactly; swapping two writeString calls here would
     * silently swap those values on the reading side.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(id);
        dest.writeString(name);
        dest.writeString(coverImg);
        dest.writeString(backgroundImg);
        dest.writeString(introduction);
        dest.writeInt(dialogueCount);
        dest.writeInt(learnCount);
    }

    /**
     * Refills an existing instance, in the constructor's order, from a parcel positioned at the
     * start of this object's data.
     */
    public void readFromParcel(Parcel reply) {
        id = reply.readString();
        name = reply.readString();
        coverImg = reply.readString();
        backgroundImg = reply.readString();
        introduction = reply.readString();
        dialogueCount = reply.readInt();
        learnCount = reply.readInt();
    }

    /**
     * Android uses CREATOR to rebuild a Scene from a parcel through the protected constructor, and
     * to allocate typed arrays.
     */
    public static final Creator<Scene> CREATOR = new Creator<Scene>() {
        @Override
        public Scene createFromParcel(Parcel in) {
            return new Scene(in);
        }

        @Override
        public Scene[] newArray(int size) {
            return new Scene[size];
        }
    };

    /**
     * The no-arg constructor leaves every string null and both counts at 0.
     */
    public Scene() {
    }

    protected Scene(Parcel in) {
        id = in.readString();
        name = in.readString();
        coverImg = in.readString();
        backgroundImg = in.readString();
        introduction = in.readString();
        dialogueCount = in.readInt();
        learnCount = in.readInt();
    }

}
