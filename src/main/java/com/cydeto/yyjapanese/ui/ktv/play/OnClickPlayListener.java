package com.cydeto.yyjapanese.ui.ktv.play;

import com.cydeto.yyjapanese.entity.ktv.Works;

/**
 * @desc 播放作品的点击事件回调接口
 */
public interface OnClickPlayListener {
    /**
     * 播放作品
     * @param item 列表创作作品数据
     * @param position 当前播放作品位置
     */
    void  onClickPlay(Works item, int position);

    /**
     * 喜欢
     * @param item 列表创作作品数据
     * @param position 当前喜欢作品位置
     */
    void onThumbUp(Works item, int position);

    /**
     * 分享
     * @param item 列表创作作品数据
     * @param position 当前分享作品位置
     */
    void onShare(Works item, int position);

    /**
     * 查看歌曲详情
     * @param item 列表创作作品数据
     * @param position 当前作品位置
     */
    void toSongDetail(Works item, int position);

    /**
     * 查看创作者的个人主页
     * @param item 列表创作作品数据
     * @param position 当前作品位置
     */
    void toAuthorHomePage(Works item, int position);
}
