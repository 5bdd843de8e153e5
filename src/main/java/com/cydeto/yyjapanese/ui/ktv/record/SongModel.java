/*
 * Song package description filled by Gson from resources.json. The view model then rewrites its
 * file-name fields into absolute paths, and the record screen sets songDuration from the
 * accompaniment player. It is Serializable so it can be put into fragment argument bundles and
 * ARouter postcards.
 */
package com.cydeto.yyjapanese.ui.ktv.record;

import java.io.Serializable;

public class SongModel implements Serializable {

    /**
     * 作品ID
     */
    private String songId;
    /**
     * 作品名字
     */
    private String name;
    /**
     * 封面图
     */
    private String coverImg;
    /**
     * 歌曲时长
     */
    private long songDuration;
    /**
     * 原唱
     */
    private String audio;
    /**
     * 伴奏
     */
    private String accompaniment;
    /**
     * 歌词-中文
     */
    private String lyricChinese;
    /**
     * 歌词-日文
     */
    private String lyricJapanese;

    public String getSongId() {
        return songId;
    }

    public void setSongId(String songId) {
        this.songId = songId;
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

    public long getSongDuration() {
        return songDuration;
    }

    /**
     * Holds milliseconds, copied from the accompaniment MediaPlayer's duration rather than from
     * resources.json.
     */
    public void setSongDuration(long songDuration) {
        this.songDuration = songDuration;
    }

    public String getAudio() {
        return audio;
    }

    /**
     * After assembly this holds an absolute path that initPlayer checks with FileUtils.isFile.
     */
    public void setAudio(String audio) {
        this.audio = audio;
    }

    public String getAccompaniment() {
        return accompaniment;
    }

    public void setAccompaniment(String accompaniment) {
        this.accompaniment = accompaniment;
    }

    public String getLyricChinese() {
        return lyricChinese;
    }

    public void setLyricChinese(String lyricChinese) {
        this.lyricChinese = lyricChinese;
    }

    public String getLyricJapanese() {
        return lyricJapanese;
    }

    public void setLyricJapanese(String lyricJapanese) {
        this.lyricJapanese = lyricJapanese;
    }
}
