/*
 * Tracks which user is signed in and keeps each user's data in a separate SharedPreferences file
 * named by that user's ID, through SPUtils. login records the ID in memory, stores the token in
 * that file, links analytics to the user and writes the ID under last_login in the sp_app_info
 * file. logout reverses these steps, except that the user's other entries stay on disk. Instance
 * getters and savers act only while an ID is held; otherwise they return null or empty text, or do
 * nothing. The static helpers read stored files without needing a login.
 */
package com.cydeto.yyjapanese.app;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.cydeto.yyjapanese.entity.UserInfo;
import com.cydeto.yyjapanese.entity.login.LoginResult;

import java.io.File;

import org.json.JSONArray;

/**
 * 管理用户登录登出等
 */
public class UserManager {
    /**
     * Created lazily by getInstance on its first call and shared from then on.
     */
    public static UserManager instance;

    public static UserManager getInstance() {
        if (instance == null) {
            instance = new UserManager();
        }
        return instance;
    }

    private UserManager() {
    }

    public static String getLastLoginUserId() {
        return SPUtils.getInstance("sp_app_info").getString("last_login");
    }

    // 获取上次登录的用户凭证；
    public static String getLastUserToken() {
        // Reads the token from the file of whichever user last logged in, so it works before login
        // has run in this process.
        return SPUtils.getInstance(getLastLoginUserId()).getString("_token");
    }

    public static String getLastUserMobile() {
        // Parses the same _user_info entry that saveUserInfo writes, and returns null when the
        // entry yields no object.
        LoginResult result = GsonUtils.fromJson(SPUtils.getInstance(getLastLoginUserId()).getString("_user_info"),
                LoginResult.class);
        if (ObjectUtils.isNotEmpty(result)) {
            return result.getMobile();
        }
        return null;
    }

    // 授权设备时，保存用户私钥和加密设备信息；
    public static void authDevice(String userId, String cipher, String privateKey) {
        SPUtils.getInstance(userId).put("_device_cipher", cipher);
        SPUtils.getInstance(userId).put("_user_private_key", privateKey);
    }

    // 根据给定手机号找到对应的用户ID，用户数据以用户ID作为文件名保存；
    public static String getUserId(String mobile) {
        // 遍历用户数据，找到此手机号所属的用户ID；
        String userId = null;
        // Each preferences file name, minus its extension, is taken as a user ID. The first file
        // whose stored mobile matches wins, and null comes back if none does.
        for (File spFile : FileUtils.listFilesInDir(PathUtils.getInternalAppSpPath())) {
            String uid = FileUtils.getFileNameNoExtension(spFile);
            String userJsonInfo = SPUtils.getInstance(uid).getString("_user_info");
            // Only text wrapped in braces is parsed, which skips files that hold no _user_info
            // entry.
            boolean isJson = !StringUtils.isEmpty(userJsonInfo) && userJsonInfo.startsWith("{") && userJsonInfo.endsWith("}");
            if (isJson) {
                LoginResult result = GsonUtils.fromJson(userJsonInfo, LoginResult.class);
                if (StringUtils.equals(mobile, result.getMobile())) {
                    userId = uid;
                    break;
                }
            }
        }
        return userId;
    }

    // 用户登录
    public void login(String userId, String userLoginToken) {
        // The ID must be set before saveLoginToken, which stores nothing unless isLogin already
        // sees a non-empty ID.
        this.userId = userId;
        // 保存用户登录凭证，以后续请求使用；
        saveLoginToken(userLoginToken);
        // 统计数据关联到此登录用户；
        SensorsDataAPI.sharedInstance().login(userId);
        // 保存最后一个登录用户；
        SPUtils.getInstance("sp_app_info").put("last_login", userId);
    }

    // 退出登录
    public void logout() {
        // Only the token is removed, so user info, keys and search history remain and
        // getUserId(mobile) can still find this user.
        SPUtils.getInstance(userId).remove("_token");
        // 清除上次登录用户的记录；
        SPUtils.getInstance("sp_app_info").remove("last_login");

        SensorsDataAPI.sharedInstance().logout();
        this.userId = null;
    }

    private String userId;

    private void saveLoginToken(String token) {
        if (isLogin()) SPUtils.getInstance(userId).put("_token", token);
    }

    // 获取登录用户凭证；
    public String getLoginToken() {
        if (isLogin()) return SPUtils.getInstance(userId).getString("_token");
        // Logged-out callers get empty text here, not the null that the other getters return.
        return "";
    }

    // 记录登录用户ID;
    public String getUserId() {
        if (isLogin()) return userId;
        return null;
    }

    /**
     * This is an in-memory flag only: it is not saved, and isLogin does not read it.
     */
    private boolean isPreLogin;

    public boolean isPreLogin() {
        return isPreLogin;
    }

    public void setPreLogin(boolean perLogin) {
        isPreLogin = perLogin;
    }

    // 当前登录用户对应的加密设备信息：
    public String getUserDeviceCipher() {
        if (isLogin()) return SPUtils.getInstance(userId).getString("_device_cipher");
        return null;
    }

    //保存用户信息；
    public void saveUserInfo(UserInfo userInfo) {
        if (isLogin()) {
            String userInfoJsonString = GsonUtils.toJson(userInfo);
            SPUtils.getInstance(userId).put("_user_info", userInfoJsonString);
        }
    }

    //获取用户信息；
    public UserInfo getUserInfo() {
        if (isLogin())
            return GsonUtils.fromJson(SPUtils.getInstance(userId).getString("_user_info"), UserInfo.class);
        return null;
    }

    /**
     * 检查用户是否登录；
     */
    public boolean isLogin() {
        // A null ID and an empty ID both count as logged out.
        return !StringUtils.isEmpty(userId);
    }

    public String getPrivateKey() {
        if (isLogin()) return SPUtils.getInstance(userId).getString("_user_private_key");
        return null;
    }

    /**
     * 返回此用户下的搜索历史记录；
     */
    public JSONArray getSearchHistory() {
        if (isLogin()) {
            // History is stored as Gson JSON text under _search_history and parsed back into a
            // JSONArray.
            return GsonUtils.fromJson(SPUtils.getInstance(userId).getString("_search_history"), JSONArray.class);
        }
        return null;
    }

    public void updateSearchHistory(JSONArray searchHistory) {
        if (isLogin()) {
            SPUtils.getInstance(userId).put("_search_history", GsonUtils.toJson(searchHistory));
        }
    }

    /**
     * 清除搜索记录数据缓存；
     */
    public void clearSearchHistory() {
        if (isLogin()) {
            SPUtils.getInstance(userId).remove("_search_history");
        }
    }

    /**
     * 清理用户缓存，目前只清除搜索记录；
     */
    public void clearUserCache() {
        clearSearchHistory();
    }
}
