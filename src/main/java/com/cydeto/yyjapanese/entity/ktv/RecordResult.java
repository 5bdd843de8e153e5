/*
 * Carries the outcome of one recording, video or audio, with its length, its file path and the
 * path of its cover image. The constructor fixes only the type; the other fields are filled in
 * through setters afterwards.
 */
package com.cydeto.yyjapanese.entity.ktv;

import java.io.Serializable;

/**
 * 录制结果：type 1 视频，2 音频；duration 毫秒
 */
public class RecordResult implements Serializable {
    private int type;
    private long duration;
    private String filePath;
    private String coverImagePath;

    /**
     * Until their setters are called, duration stays 0 and both paths stay null.
     */
    public RecordResult(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getDuration() {
        return duration;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

    public String getCoverImagePath() {
        return coverImagePath;
    }

    public void setCoverImagePath(String coverImagePath) {
        this.coverImagePath = coverImagePath;
    }
}
