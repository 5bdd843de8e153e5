/*
 * Carries one dialogue scene's descriptive fields and media links and moves them across Android
 * Parcels. writeToParcel, readFromParcel and the Parcel constructor all walk the same eleven
 * fields in the same order, mixing strings and ints; CREATOR routes unparceling to the
 * constructor, while readFromParcel refills an existing instance.
 */
package com.cydeto.yyjapanese.entity.fifty;

import android.os.Parcel;
import android.os.Parcelable;

public class DialogueInfo implements Parcelable {

    private String id;
    private String name;
    private String introduction;
    private String coverImg;
    private int learnCount;
    private String video;
    private int duration;
    private String backgroundImg;
    private String accompanimentMusic;
    private String audio;
    private int sceneMode;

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

    public String getIntroduction() {
        return introduction;
    }

    public void setIntroduction(String introduction) {
        this.introduction = introduction;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public void setCoverImg(String coverImg) {
        this.coverImg = coverImg;
    }

    public int getLearnCount() {
        return learnCount;
    }

    public void setLearnCount(int learnCount) {
        this.learnCount = learnCount;
    }

    public String getVideo() {
        return video;
    }

    public void setVideo(String video) {
        this.video = video;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getBackgroundImg() {
        return backgroundImg;
    }

    public void setBackgroundImg(String backgroundImg) {
        this.backgroundImg = backgroundImg;
    }

    public String getAccompanimentMusic() {
        return accompanimentMusic;
    }

    public void setAccompanimentMusic(String accompanimentMusic) {
        this.accompanimentMusic = accompanimentMusic;
    }

    public String getAudio() {
        return audio;
    }

    public void setAudio(String audio) {
        this.audio = audio;
    }

    public int getSceneMode() {
        return sceneMode;
    }

    public void setSceneMode(int sceneMode) {
        this.sceneMode = sceneMode;
    }

    /**
     * The public no-argument constructor leaves every string null and every int 0 until setters or
     * readFromParcel fill them.
     */
    public DialogueInfo() {
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor, the only content flag Parcelable
        // defines.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is id, name, introduction, coverImg, learnCount, video, duration,
        // backgroundImg, accompanimentMusic, audio, sceneMode; a Parcel stores no field names, so
        // moving or adding one here without the same change in both readers shifts every later
        // value into the wrong field.
        dest.writeString(this.id);
        dest.writeString(this.name);
        dest.writeString(this.introduction);
        dest.writeString(this.coverImg);
        dest.writeInt(this.learnCount);
        dest.writeString(this.video);
        dest.writeInt(this.duration);
        dest.writeString(this.backgroundImg);
        dest.writeString(this.accompanimentMusic);
        dest.writeString(this.audio);
        dest.writeInt(this.sceneMode);
    }

    public void readFromParcel(Parcel source) {
        // Overwrites this instance's fields in place, reading in exactly the write order of
        // writeToParcel.
        this.id = source.readString();
        this.name = source.readString();
        this.introduction = source.readString();
        this.coverImg = source.readString();
        this.learnCount = source.readInt();
        this.video = source.readString();
        this.duration = source.readInt();
        this.backgroundImg = source.readString();
        this.accompanimentMusic = source.readString();
        this.audio = source.readString();
        this.sceneMode = source.readInt();
    }

    protected DialogueInfo(Parcel in) {
        // Same sequence as readFromParcel; both copies must stay identical to writeToParcel.
        this.id = in.readString();
        this.name = in.readString();
        this.introduction = in.readString();
        this.coverImg = in.readString();
        this.learnCount = in.readInt();
        this.video = in.readString();
        this.duration = in.readInt();
        this.backgroundImg = in.readString();
        this.accompanimentMusic = in.readString();
        this.audio = in.readString();
        this.sceneMode = in.readInt();
    }

    /**
     * Android needs this public static CREATOR to rebuild Parcelable objects; createFromParcel
     * delegates to the protected constructor.
     */
    public static final Parcelable.Creator<DialogueInfo> CREATOR = new Parcelable.Creator<DialogueInfo>() {
        @Override
        public DialogueInfo createFromParcel(Parcel source) {
            return new DialogueInfo(source);
        }

        @Override
        public DialogueInfo[] newArray(int size) {
            // Returns an array of nulls of the requested size, used when a Parcel holds an array
            // of these objects.
            return new DialogueInfo[size];
        }
    };
}
