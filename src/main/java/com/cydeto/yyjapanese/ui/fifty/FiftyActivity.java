/*
 * A standalone host for the fifty-sounds screen, reachable through its router path. It reuses the
 * FiftyFragment declared in its layout and turns on that fragment's back button, which the
 * fragment hides by default.
 */
package com.cydeto.yyjapanese.ui.fifty;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.gyf.immersionbar.ImmersionBar;
import com.cydeto.lib.base.activity.BaseActivity;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.databinding.ActivityFiftyBinding;

/**
 * @Description 50音页面
 */
@Route(path = "/japanese/fifty")
public class FiftyActivity extends BaseActivity<ActivityFiftyBinding> {
    @Override
    protected void initStatusBar() {
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The fragment is declared in the layout, so it is looked up by id rather than added here.
        FiftyFragment fiftyFragment = (FiftyFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_fifty);
        if (fiftyFragment != null) {
            fiftyFragment.showLeftBack();
        }
    }
}
