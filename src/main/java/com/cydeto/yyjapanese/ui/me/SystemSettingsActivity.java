/*
 * Settings screen reached by its ARouter route: it opens web pages, clears Glide's disk cache,
 * checks for app updates and handles logout or account cancellation. It reuses MainViewModel for
 * the version check, whose LiveData result either opens an update popup or shows a toast. Logout
 * goes through a confirm dialog, then clears the session and restarts the task at the login
 * screen.
 */
package com.cydeto.yyjapanese.ui.me;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.bumptech.glide.Glide;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cydeto.lib.base.activity.BaseViewModelActivity;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.app.UserManager;
import com.cydeto.yyjapanese.databinding.ActivitySystemSettingsBinding;
import com.cydeto.yyjapanese.entity.VersionInfo;
import com.cydeto.yyjapanese.ui.main.MainViewModel;
import com.cydeto.yyjapanese.ui.main.UpdateAppPopup;
import com.cydeto.yyjapanese.widget.dialog.CommonDialog;

/**
 * 系统设置页面
 */
@Route(path = "/japanese/me/system_settings")
public class SystemSettingsActivity extends BaseViewModelActivity<ActivitySystemSettingsBinding, MainViewModel> implements View.OnClickListener {

    @Override
    protected void initViews() {
        super.initViews();
        // Single debouncing ignores rapid repeat taps on these seven views, so one tap cannot
        // start two clears, checks or dialogs.
        ClickUtils.applySingleDebouncing(new View[]{binding.clAboutUs, binding.clClearCache, binding.clVersionUpdate, binding.clUserAgreement,
                binding.clPrivacyPolicy, binding.tvExitAccount, binding.tvCancelAccount}, this);
        binding.tvVersionUpdate.setText(AppUtils.getAppVersionName());
        // Login state is read once here, so the exit and cancel entries keep their visibility if
        // the state changes while the screen is open.
        boolean isLogin = UserManager.getInstance().isLogin();
        binding.tvExitAccount.setVisibility(isLogin ? View.VISIBLE : View.GONE);
        binding.tvCancelAccount. setVisibility(isLogin ? View.VISIBLE : View.GONE);
        // Shows the current size of Glide's photo cache directory as a formatted string.
        String cacheSize = FileUtils.getSize(Glide.getPhotoCacheDir(this));
        binding.tvClearCache.setText(cacheSize);
    }

    @Override
    public void onClick(View v) {
        // The three web entries open the same web view route, each with a different page and with
        // a title bar.
        if (v.getId() == R.id.cl_about_us) {
            ARouter.getInstance().build("/japanese/web_view")
                    .withString("url", "https://app-site.example/aboutus.html")
                    .withBoolean("isNeedTitleBar", true).navigation();
        } else if (v.getId() == R.id.cl_clear_cache) {
            clearImageCache();
        } else if (v.getId() == R.id.cl_version_update) {
            checkUpdate();
        } else if (v.getId() == R.id.cl_user_agreement) {
            ARouter.getInstance().build("/japanese/web_view")
                    .withString("url", "https://app-site.example/agreement.html")
                    .withBoolean("isNeedTitleBar", true).navigation();
        } else if (v.getId() == R.id.cl_privacy_policy) {
            ARouter.getInstance().build("/japanese/web_view")
                    .withString("url", "https://app-site.example/policy.html")
                    .withBoolean("isNeedTitleBar", true).navigation();
        } else if (v.getId() == R.id.tv_exit_account) {
            askLogout();
        } else if (v.getId() == R.id.tv_cancel_account) {
            ARouter.getInstance().build("/japanese/me/account_cancellation")
                    .navigation();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void initObserver() {
        super.initObserver();
        viewModel.versionInfoMutableLiveData.observe(this, versionInfo -> {
            // The remote version string has its dots removed and is read as an integer: 1.2.3
            // becomes 123, which opens the update popup when the installed version code is 122 and
            // shows the up-to-date toast at 123 or above. Any other non-digit character makes
            // parseInt throw.
            if (Integer.parseInt(versionInfo.aosCurrentVersion.replace(".", "")) > AppUtils.getAppVersionCode()) {
                updateApp(versionInfo);
            } else {
                ToastUtils.showShort("已是最新版本");
            }
        });
    }

    private void checkUpdate() {
        // The result comes back through versionInfoMutableLiveData, which initObserver observes.
        viewModel.checkUpdate(true);
    }


    private void updateApp(VersionInfo versionInfo) {
        // The update popup closes on back press but not on a touch outside it.
        new XPopup.Builder(this)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .asCustom(new UpdateAppPopup(this, versionInfo))
                .show();
    }

    /**
     * 清除图片缓存
     */
    private void clearImageCache() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Void>() {

            @Override
            public Void doInBackground() {
                // Glide requires clearDiskCache to run off the main thread, so it runs on the IO
                // executor.
                Glide.get(SystemSettingsActivity.this).clearDiskCache();
                return null;
            }

            @Override
            public void onSuccess(Void result) {
                ToastUtils.showShort("清除成功");
                // Runs on the main thread after the clear and measures the cache directory again,
                // so the label shows the new size.
                String size = FileUtils.getSize(Glide.getPhotoCacheDir(SystemSettingsActivity.this));
                binding.tvClearCache.setText(size);
            }
        });
    }

    private void askLogout() {
        CommonDialog dialog = new CommonDialog(this, getString(R.string.ask_logout),
                null, getString(R.string.cancel), getString(R.string.yes));
        dialog.setLeftOnClickListener(v -> {
            dialog.dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        dialog.setRightOnClickListener(v -> {
            // dismissWith runs logout only after the dialog has finished closing.
            dialog.dismissWith(this::logout);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        new XPopup.Builder(this)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false)
                .hasShadowBg(true)
                .asCustom(dialog)
                .show();
    }

    /**
     * 退出登录
     */
    private void logout() {
        UserManager.getInstance().logout();
        // NEW_TASK with CLEAR_TASK drops every activity in the task, so back from the login screen
        // cannot return to screens of the logged-out session.
        ARouter.getInstance().build("/japanese/login")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation();
    }
}
