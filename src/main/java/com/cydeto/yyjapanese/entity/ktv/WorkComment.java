/*
 * A plain holder for one comment on a work: the commenter's nickname, an avatar image, the comment
 * text and the creation time. Each field is set through its own setter.
 */
package com.cydeto.yyjapanese.entity.ktv;

/**
 * 作品的一条评论
 */
public class WorkComment {
    private String nick;
    private String headImg;
    private String content;
    /**
     * The time is kept as text, so this class does no date parsing.
     */
    private String createTime;

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }
}
