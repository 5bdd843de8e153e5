/*
 * Describes one karaoke work, published or draft: video and cover links, song and author details,
 * and like, comment and share counts with like and follow flags. Most fields have only getters.
 * The mutable parts are the like and follow flags, the three counts, the release status and the
 * list index. One constructor fills the display fields, and the other only marks whether the
 * object is a draft, leaving everything else at defaults. Because the class is Serializable, a
 * whole object can be written out or passed along.
 */
package com.cydeto.yyjapanese.entity.ktv;

import java.io.Serializable;

public class Works implements Serializable {
    private String opusId;// string 作品唯一id，作为作品唯一标识
    private String videoWork;// string 歌曲视频地址
    private String descriptions;// string 作品名称
    private String backgroundImg;// string 作品封面地址
    private String author;// string 主播userId
    private String createTime;// string 发布时间
    private int opusDuration;// int 作品时长
    private int releaseStatus;// int 作品发布状态，0已发布，1未发布
    private String songName;// string 歌曲名称
    private String fileName;// string 歌曲名称
    private String ossUrl;// string 歌曲bgm地址，用于合成视频
    private String songId;// string 歌曲id，需在发布时传递
    private String authorName;// string 歌手名称
    private String headImg;// string 头像地址
    private String weight;// string 作品权重
    private int thumbCount;// int 作品点赞数
    private int commentCount;// int 作品评论数
    private int shareCount;// int 作品分享数
    private boolean isStrengthSinger;// boolean 是否是实力歌手
    private boolean isFollow;// boolean 是否已关注
    private boolean isLike;// boolean 是否已点赞
    private int status;// int 作品点赞状态 ： 1 点赞   2 取消点赞
    //草稿相关
    private int draftNumber;// int 草稿列表顺位，作为草稿的排序依据
    private boolean isDraft = false;//当前对象是否为草稿
    //在界面列表中的索引，用于改变点赞，关注，评论等状态的回调
    private int indexPosition;

    /**
     * Sets only these five fields. Ids, counts and flags keep Java defaults (null, 0, false), and
     * isDraft stays false.
     */
    public Works(String descriptions, String songName, String createTime, String videoWork, String backgroundImg) {
        this.descriptions = descriptions;
        this.songName = songName;
        this.createTime = createTime;
        this.videoWork = videoWork;
        this.backgroundImg = backgroundImg;
    }

    // 草稿构造
    public Works(boolean isDraft) {
        // Every other field keeps its default, so a work built this way has a null opusId and zero
        // counts.
        this.isDraft = isDraft;
    }


    public int getIndexPosition() {
        return indexPosition;
    }

    public void setIndexPosition(int indexPosition) {
        this.indexPosition = indexPosition;
    }


    public boolean isStrengthSinger() {
        return isStrengthSinger;
    }

    public String getHeadImg() {
        return headImg;
    }

    public int getStatus() {
        return status;
    }

    public boolean isFollow() {
        return isFollow;
    }


    public int getThumbCount() {
        return thumbCount;
    }

    /**
     * type为true(+1)  type为false(-1)
     */
    public void updateThumbCount(boolean type) {
        if (type) {
            thumbCount++;
        } else {
            // There is no lower bound, so decrementing a count of 0 gives -1.
            thumbCount--;
        }
    }

    public void addCommentCount() {
        // The count only increases here; setCommentCount is the way to lower or reset it.
        commentCount++;
    }

    public void addShareCount() {
        // The share count can only go up, since it has no setter.
        shareCount++;
    }


    public int getReleaseStatus() {
        return releaseStatus;
    }

    public void setReleaseStatus(int releaseStatus) {
        this.releaseStatus = releaseStatus;
    }

    public boolean isLike() {
        return isLike;
    }

    /**
     * Sets only the flag. thumbCount and status are left unchanged, so the count has to be moved
     * separately with updateThumbCount to stay in step.
     */
    public void setLike(boolean like) {
        isLike = like;
    }

    /**
     * Changes only this object's flag; other Works objects by the same author keep their own
     * value.
     */
    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    public String getSongName() {
        return songName;
    }

    public String getOssUrl() {
        return ossUrl;
    }

    public String getFileName() {
        return fileName;
    }

    public String getOpusId() {
        return opusId;
    }

    public String getSongId() {
        return songId;
    }

    public int getOpusDuration() {
        return opusDuration;
    }

    public String getVideoWork() {
        return videoWork;
    }

    public String getDescriptions() {
        return descriptions;
    }

    public String getAuthor() {
        return author;
    }

    public String getAuthorName() {
        return authorName;
    }

    public String getBackgroundImg() {
        return backgroundImg;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public int getShareCount() {
        return shareCount;
    }

    public String getWeight() {
        return weight;
    }

    public String getCreateTime() {
        return createTime;
    }

    public boolean isDraft() {
        return isDraft;
    }

    public int getDraftNumber() {
        return draftNumber;
    }

    /**
     * Overwrites the count, unlike addCommentCount, which adds one.
     */
    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }
}
