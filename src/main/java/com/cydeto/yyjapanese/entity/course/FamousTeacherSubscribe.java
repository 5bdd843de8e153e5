/*
 * Read-only entry with ids, a name, slogan, picture, an int source and a URL; all fields are
 * private with getters only.
 */
package com.cydeto.yyjapanese.entity.course;

public class FamousTeacherSubscribe {

    private String id;
    private String appCode;
    private String appName;
    private String slogan;
    private String publicityPicture;
    /**
     * Primitive int, so an unset source reads as 0.
     */
    private int source;
    private String wechatAppSourceId;
    private String url;

    public String getId() {
        return id;
    }

    public String getAppCode() {
        return appCode;
    }

    public String getAppName() {
        return appName;
    }

    public String getSlogan() {
        return slogan;
    }

    public String getPublicityPicture() {
        return publicityPicture;
    }

    public int getSource() {
        return source;
    }

    /**
     * Named getWechatAppId but returns the wechatAppSourceId field.
     */
    public String getWechatAppId() {
        return wechatAppSourceId;
    }

    public String getUrl() {
        return url;
    }
}
