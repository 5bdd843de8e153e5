package com.cydeto.yyjapanese.ui.ktv.play;

import com.cydeto.yyjapanese.entity.ktv.Works;

/**
 * @desc 作品播放量统计回调
 */
public interface OnAddPlayCountListener {

    /**
     * 作品播放量增加
     */
    void onAddPlayCount(int index, Works item, int action);
}
