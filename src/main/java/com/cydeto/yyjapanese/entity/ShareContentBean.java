/*
 * Holds share text, an icon link and ids, and assembles the share URL from the base url, the
 * invite id and an optional works id.
 */
package com.cydeto.yyjapanese.entity;

import com.blankj.utilcode.util.StringUtils;

public class ShareContentBean {

    private String iconUrl;
    private String mainTitle;
    private String subtitle;
    private String url;
    private String userInviteId;
    private String worksId;

    public String getUrl() {
        // Example: url "u", userInviteId "9", worksId "5" gives "u?userInviteId=9&worksId=5"; with
        // worksId null or empty it gives "u?userInviteId=9".
        return url + "?userInviteId=" + userInviteId + getWorksIdParameter();
    }

    public String getWorksIdParameter() {
        // The leading & relies on getUrl having already opened the query with "?", so this part
        // only works appended after it.
        return StringUtils.isEmpty(worksId) ? "" : "&worksId=" + worksId;
    }

    public void setMainTitle(String mainTitle) {
        this.mainTitle = mainTitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }

    public String getWorksId() {
        return worksId;
    }

    public void setWorksId(String worksId) {
        this.worksId = worksId;
    }

    public String getMainTitle() {
        return mainTitle;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getUserInviteId() {
        return userInviteId;
    }
}
