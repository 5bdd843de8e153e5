package com.cydeto.yyjapanese.ui.me;

import com.cydeto.lib.base.activity.BaseActivity;
import com.cydeto.yyjapanese.databinding.ActivityMySubscribeBinding;

/**
 * 我的预约页面
 */
public class MySubscribeActivity extends BaseActivity<ActivityMySubscribeBinding> {
}
