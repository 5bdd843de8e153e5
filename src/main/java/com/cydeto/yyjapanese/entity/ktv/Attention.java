/*
 * Holds one user entry with nick, avatar, creation time and a follow status, plus a position
 * index. Only status and the index have setters. Status can also be flipped by switchStatus, which
 * never yields 3: a mutual follow (3) reads as not followed (2) after one toggle and as followed
 * (1) after two.
 */
package com.cydeto.yyjapanese.entity.ktv;

public class Attention {
    private String userId;
    private String nick;
    private String headImg;
    private int status;
    private String createTime;
    //在界面列表中的索引，用于改变关注状态的回调
    private int indexPosition;

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    /**
     * 1 and 3 become 2; any other value, including the default 0, becomes 1. So repeated
     * calls switch between 1 and 2 only.
     */
    public void switchStatus() {
        //关注状态存在 三种类型(1,2,3 关注1,未关注2,互相关注3)
        if (status == 1 || status == 3) {
            status = 2;
        } else {
            status = 1;
        }
    }

    public int getIndexPosition() {
        return indexPosition;
    }

    public void setIndexPosition(int indexPosition) {
        this.indexPosition = indexPosition;
    }

    public String getNick() {
        return nick;
    }

    public String getHeadImg() {
        return headImg;
    }

    public String getUserId() {
        return userId;
    }

    public String getCreateTime() {
        return createTime;
    }
}
