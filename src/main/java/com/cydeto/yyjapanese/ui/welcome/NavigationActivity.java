/*
 * Shows a three-page guide in a banner built from inflated layouts. Only the third page has an
 * enter control; it writes navigation=false into the "sp_app_info" preferences and finishes the
 * screen. The back key is overridden with an empty body, so pressing it does nothing here.
 */
package com.cydeto.yyjapanese.ui.welcome;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.view.View;

import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ViewUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cydeto.lib.base.activity.BaseActivity;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.databinding.ActivityNavigationBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导页
 */
@Route(path = "/japanese/navigation")
public class NavigationActivity extends BaseActivity<ActivityNavigationBinding> {

    @Override
    protected void initViews() {
        List<View> list = new ArrayList<>();
        //第1页
        View firstView = ViewUtils.layoutId2View(R.layout.layout_navigation_image_1);
        list.add(firstView);

        //第2页
        View secondView = ViewUtils.layoutId2View(R.layout.layout_navigation_image_2);
        list.add(secondView);

        //第3页
        View thirdView = ViewUtils.layoutId2View(R.layout.layout_navigation_image_3);
        // The enter control lives inside the third page's layout, so it is looked up on thirdView
        // itself.
        View llEnter = thirdView.findViewById(R.id.ll_enter);
        llEnter.setOnClickListener(v -> {
            //标记引导页已展示完毕
            SPUtils.getInstance("sp_app_info").put("navigation", false);
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        list.add(thirdView);
        // The banner shows the pages in the order they were added: image 1, 2, then 3.
        binding.banner.setData(list);
    }


    /**
     * 返回键禁用
     */
    @Override
    public void onBackPressed() {
    }
}
