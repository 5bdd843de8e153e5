/*
 * Route interceptor that gates a fixed list of paths on UserManager.isLogin. A listed path
 * continues when the user is logged in. If not, navigation is interrupted and the login screen
 * opens with that path as routerPath. Every other path, including the login route itself,
 * continues unchanged.
 */
package com.cydeto.yyjapanese.ui.account.login;

import android.content.Context;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.StringUtils;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.app.UserManager;

/**
 * 登录拦截器，需要先登录才能使用的的功能，跳转前需拦截
 */
@Interceptor(priority = 1)
public class LoginInterceptor implements IInterceptor {
    @Override
    public void process(Postcard postcard, InterceptorCallback callback) {
        //需要登录的页面在未登录时中断处理，其余页面继续进行
        String path = postcard.getPath();
        // Paths are compared as exact strings, so a path with an extra suffix or a different
        // prefix is not gated.
        if (StringUtils.equals(path, "/japanese/fifty") ||
                StringUtils.equals(path, "/japanese/me/personal_info") ||
                StringUtils.equals(path, "/japanese/me/my_collection") ||
                StringUtils.equals(path, "/japanese/me/my_subscribe") ||
                StringUtils.equals(path, "/japanese/fifty/fifty_select") ||
                StringUtils.equals(path, "/japanese/fifty/remember_practice") ||
                StringUtils.equals(path, "/japanese/fifty/fifty_learning_list") ||
                StringUtils.equals(path, "/fifty/scene_role_desc") ||
                StringUtils.equals(path, "/japanese/fifty/scene_dialogue") ||
                StringUtils.equals(path, "/japanese/fifty/scene_dialogue_description") ||
                StringUtils.equals(path, "/japanese/me/feedback")) {
            //需要验证是否已经登录才能进入页面的
            if (UserManager.getInstance().isLogin()) {
                callback.onContinue(postcard);
            } else {
                // Interrupting ends the original navigation. After a login, LoginActivity finishes
                // for any non-main routerPath, so the blocked page is not opened automatically.
                callback.onInterrupt(new RuntimeException("login = false....mast be login"));
                gotoLogin(postcard);
            }
        } else {
            //不需要登录的页面或者登录相关的直接继续进行路由
            callback.onContinue(postcard);
        }
    }


    /**
     * No setup is needed; process reads all its state from UserManager.
     */
    @Override
    public void init(Context context) {

    }

    //跳转登录页面
    private void gotoLogin(Postcard postcard) {
        // Launches from the current top activity so the slide-in transition can apply.
        ARouter.getInstance().build("/japanese/login")
                .withString("routerPath", postcard.getPath())
                .withTransition(R.anim.slide_in_bottom, R.anim.fake_anim)
                .navigation(ActivityUtils.getTopActivity());
    }
}
