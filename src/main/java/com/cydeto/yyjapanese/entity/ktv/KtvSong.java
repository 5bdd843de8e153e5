package com.cydeto.yyjapanese.entity.ktv;

import java.io.Serializable;

/**
 * There are no setters or constructor here, so fields are filled only by reflection-based parsing
 * or deserialization. Missing values stay null or 0.
 */
public class KtvSong implements Serializable {
    private String songId;// string 唯一时间戳id，作为歌曲唯一标识
    private String name;// string 歌曲名称
    private String coverImg;// string 歌曲封面地址
    private String originalSinger;// string 原唱
    private int checkStatus;// int 搜索命中的校验结果：0.未命中  1.歌名命中  2.原唱命中  3.歌名和原唱都命中
    private int ksongCount;// int k歌次数
    private int clickCount;// int 点击次数
    private String fileName;// string 歌曲名称,暂时不用
    private String ossUrl;// string 歌曲bgm地址，用于合成视频
    /**
     * As an int, a missing tag reads as 0, not null, which by the comment above means not
     * clickable.
     */
    private int tag;// int 标记变量，当前歌曲是否为k过的歌曲。当值为0时，不可点击，有灰色遮罩，当值为 1 时，可点击，当值为空时，可点击
    private int cloutSong;// int 是否为主推歌曲。当该字值为1时，界面上显示“热”字

    public String getSongId() {
        return songId;
    }

    public String getName() {
        return name;
    }

    public String getCoverImg() {
        return coverImg;
    }

    public String getOriginalSinger() {
        return originalSinger;
    }

    public int getCheckStatus() {
        return checkStatus;
    }

    public int getKsongCount() {
        return ksongCount;
    }

    public int getClickCount() {
        return clickCount;
    }

    public String getFileName() {
        return fileName;
    }

    public String getOssUrl() {
        return ossUrl;
    }

    public int getTag() {
        return tag;
    }

    public int getCloutSong() {
        return cloutSong;
    }
}
