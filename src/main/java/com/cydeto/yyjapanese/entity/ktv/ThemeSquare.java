package com.cydeto.yyjapanese.entity.ktv;

import java.util.List;

/**
 * Only getters are offered, so values exist only once the object is filled from parsed data.
 */
public class ThemeSquare {

    /**
     * songThemeId : string 广场唯一时间戳id，作为广场唯一标识
     * style : string 广场风格
     * backgroundImg : string 广场背景图片地址
     * cloutTheme : int 广场权重
     */

    private String songThemeId;
    private String style;
    private String backgroundImg;
    private int cloutTheme;
    /**
     * songId : 唯一时间戳id，作为歌曲唯一标识
     * name : 歌曲名称
     * coverImg : 歌曲图片地址
     * fileName : 歌曲名称
     * clickCount : 点击次数
     * ossUrl : 歌曲bgm地址，用于合成视频
     */

    private List<KtvSong> songLists;

    public String getSongThemeId() {
        return songThemeId;
    }

    public String getStyle() {
        return style;
    }

    public String getBackgroundImg() {
        return backgroundImg;
    }

    public int getCloutTheme() {
        return cloutTheme;
    }

    /**
     * Returns the held list itself, not a copy, so caller changes affect this object. It stays
     * null if never filled.
     */
    public List<KtvSong> getSongLists() {
        return songLists;
    }
}
