/*
 * Pairs a recording result with the song it was recorded against, so both can be kept as one
 * Serializable draft. Java serialization of a draft fails at runtime if a non-null RecordResult or
 * SongModel is not itself serializable.
 */
package com.cydeto.yyjapanese.entity.ktv;

import com.cydeto.yyjapanese.ui.ktv.record.SongModel;

import java.io.Serializable;

public class KTVDraft implements Serializable {
    private String draftKey;//草稿箱本地Key
    private RecordResult recordResult;//录制结果
    private SongModel songModel;//歌曲信息类

    /**
     * The draft key is not set here and stays null until setDraftKey is called.
     */
    public KTVDraft(RecordResult recordResult, SongModel songModel) {
        this.recordResult = recordResult;
        this.songModel = songModel;
    }

    public String getDraftKey() {
        return draftKey;
    }

    public void setDraftKey(String draftKey) {
        this.draftKey = draftKey;
    }

    public RecordResult getRecordResult() {
        return recordResult;
    }

    public void setRecordResult(RecordResult recordResult) {
        this.recordResult = recordResult;
    }

    public SongModel getSongModel() {
        return songModel;
    }

    public void setSongModel(SongModel songModel) {
        this.songModel = songModel;
    }
}
