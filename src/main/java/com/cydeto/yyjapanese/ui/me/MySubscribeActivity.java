package com.cydeto.yyjapanese.ui.me;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.cydeto.lib.base.activity.BaseActivity;
import com.cydeto.yyjapanese.databinding.ActivityMySubscribeBinding;

/**
 * 我的预约页面
 */
@Route(path = "/japanese/me/my_subscribe")
public class MySubscribeActivity extends BaseActivity<ActivityMySubscribeBinding> {
}
