/*
 * Wraps a list of adverts, each with an id, picture, name, type and jump path, and builds a link
 * for one advert from its jump path, its id and, when a user is logged in, that user's id.
 */
package com.cydeto.yyjapanese.entity;

import com.cydeto.yyjapanese.app.UserManager;

import java.io.Serializable;
import java.util.List;

public class AdvertBean {

    private List<AdvertListBean> advertList;

    public List<AdvertListBean> getAdvertList() {
        return advertList;
    }

    public void setAdvertList(List<AdvertListBean> advertList) {
        this.advertList = advertList;
    }

    public static class AdvertListBean implements Serializable {

        private String advertId;
        private String picture;
        private String name;
        private String advertType;
        private String jumpPath;
        private String wechatAppSourceId;

        public String getAdvertId() {
            return advertId;
        }

        public String getPicture() {
            return picture;
        }

        public String getName() {
            return name;
        }

        public String getAdvertType() {
            return advertType;
        }

        public String getJumpPath() {
            return jumpPath;
        }

        public String getWechatAppSourceId() {
            return wechatAppSourceId;
        }


        /**
         * Builds jumpPath?advertisingId=<id> and appends &userId=<id> only while UserManager
         * reports a login; for jumpPath "p", advertId "7" and user "42" the result is
         * "p?advertisingId=7&userId=42". Null fields are concatenated as the text "null".
         */
        public String getWechatAppUrl() {
            String str = "";
            if (UserManager.getInstance().isLogin()) {
                str = "&userId=" + UserManager.getInstance().getUserId();
            }
            return jumpPath + "?advertisingId=" + advertId + str;
        }


    }
}
