/*
 * Profile summary of a user: avatar, nick, introduction, singer flag, like, fan and follow counts,
 * and whether they are followed. After construction only the follow flag and the fan and follow
 * counts can change. The counts move by one per call with no lower bound, so lowering 0 gives -1.
 */
package com.cydeto.yyjapanese.entity.ktv;

public class MyInfo {
    private String headImg;// string 头像地址
    private String nick;// string 昵称
    private boolean isStrengthSinger;// Boolean 是否是实力歌手
    private String introduction;// string 个人介绍
    private int fabulousCount;// int 点赞数
    private int fansCount;// int 粉丝数
    private int followCount;// int 关注数
    private boolean isFollow;// boolean 是否已关注

    public String getIntroduction() {
        return introduction;
    }

    public String getHeadImg() {
        return headImg;
    }

    public int getFansCount() {
        return fansCount;
    }

    public int getFollowCount() {
        return followCount;
    }

    public String getNick() {
        return nick;
    }

    public boolean isFollow() {
        return isFollow;
    }

    public void setFollow(boolean follow) {
        isFollow = follow;
    }

    /**
     * With add true the fan count goes up by one, otherwise down by one; for example, 10 becomes
     * 11 or 9.
     */
    public void updateFansCount(boolean add) {
        if (add) {
            fansCount++;
        } else {
            fansCount--;
        }

    }

    public void updateFollowCount(boolean add) {
        if (add) {
            followCount++;
        } else {
            followCount--;
        }

    }

    public int getFabulousCount() {
        return fabulousCount;
    }

    public boolean getIsStrengthSinger() {
        return isStrengthSinger;
    }
}
