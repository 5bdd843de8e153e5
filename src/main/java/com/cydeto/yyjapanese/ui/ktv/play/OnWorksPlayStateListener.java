package com.cydeto.yyjapanese.ui.ktv.play;

/**
 * @desc 播放作品状态回调接口
 */
public interface OnWorksPlayStateListener {

    /**
     * 播放状态变化回调
     * @param state  新状态
     */
    void onWorksPlayState(int state);
}
