package com.cydeto.yyjapanese.http;

import com.cydeto.lib.http.RetrofitManager;
import com.cydeto.yyjapanese.http.api.AccountService;
import com.cydeto.yyjapanese.http.api.CourseService;
import com.cydeto.yyjapanese.http.api.DrainageService;
import com.cydeto.yyjapanese.http.api.KaraokeService;
import com.cydeto.yyjapanese.http.api.LearnService;
import com.cydeto.yyjapanese.http.api.SceneService;
import com.cydeto.yyjapanese.http.api.SmsService;
import com.cydeto.yyjapanese.http.api.SystemService;

/**
 * api请求方法
 */
public class ApiManager {

    /**
     * 网关
     */
    public static final String GATEWAY = "";
    /**
     * 主机地址
     */
    public static final String BASE_URL = "https://cloud.service-host.example/";
    /**
     * 用户登录服务
     */
    public static final String API_SERVICE = "cydeto-cloud-account/";
    /**
     * 学习服务
     */
    public static final String LEARN_SERVICE = "cydeto-cloud-learn/";
    /**
     * 验证码服务
     */
    public static final String SMS_SERVICE = "cydeto-cloud-sms/";
    /**
     * 导流相关接口
     */
    public static final String DRAINAGE_SERVICE = "drainage/";
    /**
     * 场景服务
     */
    public static final String SCENE_SERVICE = "scene/";
    /**
     * 课程服务
     */
    public static final String COURSE_SERVICE = "course/";
    /**
     * 卡拉OK服务
     */
    public static final String KARAOKE_SERVICE = "karaoke/";
    /**
     * 系统服务
     */
    public static final String SYSTEM_SERVICE = "cydeto-cloud-system/";

    /**
     * Holds static factories only, so it cannot be instantiated.
     */
    private ApiManager() {
    }

    /**
     * 获取账户service
     */
    public static AccountService getAccountService() {
        // Each getter calls init with its own prefix before create, so the shared manager is
        // pointed at this service when the proxy is built. Retrofit requires a base URL to end
        // with a slash, which every service constant does. Interface paths are relative: login
        // posts to BASE_URL followed by "cydeto-cloud-account/login". A path starting with a slash
        // would resolve from the host root and lose the service prefix.
        return RetrofitManager.getInstance()
                .init(BASE_URL + API_SERVICE)
                .create(AccountService.class);
    }

    /**
     * 获取学习服务service
     */
    public static LearnService getLearnService() {
        return RetrofitManager.getInstance()
                .init(BASE_URL + LEARN_SERVICE)
                .create(LearnService.class);
    }

    /**
     * 获取短信服务service
     */
    public static SmsService getSmsService() {
        return RetrofitManager.getInstance()
                .init(BASE_URL + SMS_SERVICE)
                .create(SmsService.class);
    }

    /**
     * 获取导流服务service
     */
    public static DrainageService getDrainageService() {
        // The drainage, scene, course and karaoke prefixes have no "cydeto-cloud-" part, unlike
        // account, learn, sms and system.
        return RetrofitManager.getInstance()
                .init(BASE_URL + DRAINAGE_SERVICE)
                .create(DrainageService.class);
    }

    /**
     * 获取场景服务service
     */
    public static SceneService getSceneService() {
        return RetrofitManager.getInstance()
                .init(BASE_URL + SCENE_SERVICE)
                .create(SceneService.class);
    }

    /**
     * 获取课程服务service
     */
    public static CourseService getCourseService() {
        return RetrofitManager.getInstance()
                .init(BASE_URL + COURSE_SERVICE)
                .create(CourseService.class);
    }

    /**
     * 获取卡拉OK服务service
     */
    public static KaraokeService getKaraokeService() {
        return RetrofitManager.getInstance()
                .init(BASE_URL + KARAOKE_SERVICE)
                .create(KaraokeService.class);
    }

    /**
     * 获取系统服务service
     */
    public static SystemService getSystemService() {
        return RetrofitManager.getInstance()
                .init(BASE_URL + SYSTEM_SERVICE)
                .create(SystemService.class);
    }

}
