/*
 * Profile of the logged-in user with plain accessors, plus two helpers that read the first entry
 * of the comma-separated identitys and identityName strings. Both helpers go through first.
 * getFirstIdentityId additionally parses that entry as a long and falls back to -1.
 */
package com.cydeto.yyjapanese.entity;

/**
 * 登录用户资料；identitys 为以逗号分隔的身份id，identityName 为对应的身份名称。
 */
public class UserInfo {
    private String nick;
    private String mobile;
    private String headImg;
    private int sex;
    private int age;
    private long universityId;
    private String universityName;
    private String identitys;
    private String identityName;
    private boolean selectPersonality;

    public String getNick() {
        return nick;
    }

    public void setNick(String nick) {
        this.nick = nick;
    }

    public String getMobile() {
        return mobile;
    }

    public String getHeadImg() {
        return headImg;
    }

    public void setHeadImg(String headImg) {
        this.headImg = headImg;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public long getUniversityId() {
        return universityId;
    }

    public void setUniversityId(long universityId) {
        this.universityId = universityId;
    }

    public String getUniversityName() {
        return universityName;
    }

    public void setUniversityName(String universityName) {
        this.universityName = universityName;
    }

    public String getIdentitys() {
        return identitys;
    }

    public void setIdentitys(String identitys) {
        this.identitys = identitys;
    }

    public String getIdentityName() {
        return identityName;
    }

    public void setIdentityName(String identityName) {
        this.identityName = identityName;
    }

    public boolean isSelectPersonality() {
        return selectPersonality;
    }

    /**
     * 第一个身份id，没有或无法解析时为 -1
     */
    public long getFirstIdentityId() {
        // If identitys is null, first returns an empty string, which parseLong rejects, so -1 is
        // returned; a value of "3,8" gives 3, and "abc" gives -1.
        try {
            return Long.parseLong(first(identitys));
        } catch (NumberFormatException e) {
            return -1;
        }
    }

    public String getFirstIdentityName() {
        return first(identityName);
    }

    private static String first(String s) {
        // The string is split on commas, the first piece is taken and trimmed: "12, 7" yields
        // "12", "5" yields "5", and null yields an empty string.
        return s == null ? "" : s.split(",")[0].trim();
    }
}
