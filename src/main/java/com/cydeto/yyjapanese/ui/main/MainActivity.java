/*
 * Hosts the app's four main tabs in a ViewPager2 with swiping turned off, and runs the startup
 * chain. Tab clicks call setCurrentItem, and the page-change callback copies the selected page
 * into the tab bar's selected states. After a 500 ms delay the view model checks for an update. A
 * newer server version opens UpdateAppPopup; an equal or older version, or a failed check, moves
 * on to handlerUpdateSuccess. From there a logged-in user gets a global advert query, while anyone
 * else goes through the phone-state permission and a one-key pre-login to the login screen three
 * seconds later. Advert beans arriving in advertLive, also triggered by UI message 1000, are shown
 * in AdvertisingPopup.
 */
package com.cydeto.yyjapanese.ui.main;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UiMessageUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.rich.oauth.callback.PreLoginCallback;
import com.rich.oauth.core.RichAuth;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.stkouyu.SkEgnManager;
import com.stkouyu.setting.EngineSetting;
import com.cydeto.lib.base.activity.BaseViewModelActivity;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.app.App;
import com.cydeto.yyjapanese.app.UserManager;
import com.cydeto.yyjapanese.databinding.ActivityMainBinding;
import com.cydeto.yyjapanese.entity.AdvertBean;
import com.cydeto.yyjapanese.entity.VersionInfo;
import com.cydeto.yyjapanese.entity.login.OneKeyLoginError;
import com.cydeto.yyjapanese.ui.course.CourseFragment;
import com.cydeto.yyjapanese.ui.fifty.FiftyFragment;
import com.cydeto.yyjapanese.ui.home.HomeFragment;
import com.cydeto.yyjapanese.ui.me.MeFragment;
import com.cydeto.yyjapanese.utils.ShareUtils;

import java.util.List;
import java.util.concurrent.TimeUnit;

@Route(path = "/japanese/main")
public class MainActivity extends BaseViewModelActivity<ActivityMainBinding, MainViewModel> implements View.OnClickListener {
    /**
     * Set by the first back press and cleared 2 s later; a second press while it is true finishes
     * the activity.
     */
    private boolean isExit = false;

    /**
     * Created once with the activity and returned by the adapter, so each position always maps to
     * the same fragment instance.
     */
    private final HomeFragment homeFragment = HomeFragment.getInstance();
    private final FiftyFragment fiftyFragment = FiftyFragment.getInstance();
    private final CourseFragment courseFragment = CourseFragment.getInstance();
    private final MeFragment meFragment = MeFragment.getInstance();

    private final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            switchTab(position);
        }
    };

    /**
     * A UI message with id 1000 triggers the logged-in advert query; the listener is added in
     * initViews and removed in onDestroy.
     */
    private final UiMessageUtils.UiMessageCallback uiMessageCallback = message -> {
        if (message.getId() == 1000){
            viewModel.queryLoginAdvertData();
        }
    };

    @Override
    protected void initStatusBar() {
        ImmersionBar.with(this).init();
    }

    @Override
    protected void initViews() {
        UiMessageUtils.getInstance().addListener(uiMessageCallback);
        // The speech engine started here is recycled in onDestroy.
        initKouYuEngine();
        binding.tabLayout.clHomeTab.setOnClickListener(this);
        binding.tabLayout.clFiftyNotesTab.setOnClickListener(this);
        binding.tabLayout.clCourseTab.setOnClickListener(this);
        binding.tabLayout.clMeTab.setOnClickListener(this);
        // Positions 0 to 3 map to home, fifty, course and me; getItemCount limits positions to
        // those four, so the null fallback is never returned.
        binding.viewPager.setAdapter(new FragmentStateAdapter(this) {
            @Override
            public Fragment createFragment(int position) {
                Fragment fragment = null;
                if (position == 0) {
                    fragment = homeFragment;
                } else if (position == 1) {
                    fragment = fiftyFragment;
                } else if (position == 2) {
                    fragment = courseFragment;
                } else if (position == 3) {
                    fragment = meFragment;
                }
                return fragment;
            }

            @Override
            public int getItemCount() {
                return 4;
            }
        });
        // A limit of 3 keeps all four pages alive beside the current one, so switching tabs does
        // not recreate fragments.
        binding.viewPager.setOffscreenPageLimit(3);
        // With swiping off, pages change only through the tab clicks in onClick.
        binding.viewPager.setUserInputEnabled(false);
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback);
        checkUpdate();
    }

    @Override
    protected void initObserver() {
        super.initObserver();
        viewModel.versionInfoMutableLiveData.observe(this, e -> {
            // Server version "x.y.z" is compared as the number xyz against the local version code
            if (Integer.parseInt(e.aosCurrentVersion.replace(".", "")) > AppUtils.getAppVersionCode()) {
                updateApp(e);
            } else {
                handlerUpdateSuccess();
            }
        });
        // A failed check continues the chain exactly like "no update", so the user still reaches
        // adverts or login.
        viewModel.failedLive.observe(this, e -> handlerUpdateSuccess());

        viewModel.advertLive.observe(this, advertListBean -> {
            // Beans with a null or empty advert id are ignored, so a response without an advert
            // shows nothing.
            if (!StringUtils.isEmpty(advertListBean.getAdvertId()))
                showAdvertPopup(advertListBean);
        });
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.cl_home_tab) {
            // Passing false switches pages without animation; the page callback then updates the
            // tab bar.
            binding.viewPager.setCurrentItem(0, false);
        } else if (view.getId() == R.id.cl_fifty_notes_tab) {
            binding.viewPager.setCurrentItem(1, false);
        } else if (view.getId() == R.id.cl_course_tab) {
            binding.viewPager.setCurrentItem(2, false);
        } else if (view.getId() == R.id.cl_me_tab) {
            binding.viewPager.setCurrentItem(3, false);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    @Override
    protected void onDestroy() {
        // Unregister the callback, recycle the engine and drop the UI message listener, so nothing
        // calls into this activity after it is destroyed.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        SkEgnManager.getInstance(this).recycle();
        UiMessageUtils.getInstance().removeListener(uiMessageCallback);
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back presses never reach super: the first shows a toast and arms isExit, and a second
        // press within 2000 ms finishes the activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (isExit) {
                this.finish();
            } else {
                ToastUtils.showShort("再按一次退出程序");
                isExit = true;
                new Handler(Looper.getMainLooper()).postDelayed(() ->
                        isExit = false, 2000);
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Runs once the update step ends without a popup. Logged-in users go straight to the global
     * advert. Other users need READ_PHONE_STATE before preLogin, so it is requested first when it
     * is missing.
     */
    private void handlerUpdateSuccess() {
        if (UserManager.getInstance().isLogin()) {
            viewModel.queryGlobalAdvertData();
        } else {
            if (XXPermissions.isGranted(this, "android.permission.READ_PHONE_STATE")) {
                preLogin();
            } else {
                requestPermission();
            }
        }

    }

    private void toLogin() {
        // Waits 3000 ms and navigates only if this activity is still the top activity, so login is
        // skipped if another screen opened in the meantime.
        ThreadUtils.runOnUiThreadDelayed(() -> {
            if (ActivityUtils.getTopActivity() instanceof MainActivity) {
                ARouter.getInstance()
                        .build("/japanese/login")
                        .navigation();
            }
        }, 3000);
    }

    private void requestPermission() {
        // Granting the permission continues to preLogin; denying it skips pre-login and goes to
        // login directly.
        XXPermissions.with(this)
                .permission("android.permission.READ_PHONE_STATE")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean allGranted) {
                        preLogin();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean doNotAskAgain) {
                        toLogin();
                    }
                });
    }

    private void checkUpdate() {
        // The check runs on an IO thread after 500 ms, and isUserAction false keeps a failure from
        // raising an error. The result arrives through LiveData, so onSuccess has nothing to do.
        ThreadUtils.executeByIoWithDelay(new ThreadUtils.SimpleTask<Void>() {
            @Override
            public Void doInBackground() {
                viewModel.checkUpdate(false);
                return null;
            }

            @Override
            public void onSuccess(Void result) {

            }
        }, 500, TimeUnit.MILLISECONDS);
    }

    private void preLogin() {
        // Both outcomes store the pre-login flag on UserManager and schedule toLogin; a failure
        // also parses the error JSON to choose a log message.
        RichAuth.getInstance().preLogin(this, new PreLoginCallback() {
            @Override
            public void onPreLoginSuccess() {
                UserManager.getInstance().setPreLogin(true);
                toLogin();
            }

            @Override
            public void onPreLoginFailure(String errorJson) {
                UserManager.getInstance().setPreLogin(false);
                toLogin();
                OneKeyLoginError error;
                // Gson throws a RuntimeException on malformed JSON; it is caught and handled like
                // any other error code.
                try {
                    error = GsonUtils.fromJson(errorJson, OneKeyLoginError.class);
                } catch (RuntimeException e) {
                    error = null;
                }
                // Only code 102103 selects the first message; a null result or any other code
                // selects the second.
                if (error != null && error.getCode() == 102103) {
                    LogUtils.d("请使用移动网络再试");
                } else {
                    LogUtils.d("暂时无法使用服务");
                }
            }
        });
    }

    /**
     * Exactly one icon and one label end up selected; a position outside 0 to 3 leaves the states
     * unchanged.
     */
    private void switchTab(int position) {
        if (position == 0) {
            binding.tabLayout.ivHomeTab.setSelected(true);
            binding.tabLayout.ivFiftyNotesTab.setSelected(false);
            binding.tabLayout.ivCourseTab.setSelected(false);
            binding.tabLayout.ivMeTab.setSelected(false);
            binding.tabLayout.tvHomeTab.setSelected(true);
            binding.tabLayout.tvFiftyNotesTab.setSelected(false);
            binding.tabLayout.tvCourseTab.setSelected(false);
            binding.tabLayout.tvMeTab.setSelected(false);
        } else if (position == 1) {
            binding.tabLayout.ivHomeTab.setSelected(false);
            binding.tabLayout.ivFiftyNotesTab.setSelected(true);
            binding.tabLayout.ivCourseTab.setSelected(false);
            binding.tabLayout.ivMeTab.setSelected(false);
            binding.tabLayout.tvHomeTab.setSelected(false);
            binding.tabLayout.tvFiftyNotesTab.setSelected(true);
            binding.tabLayout.tvCourseTab.setSelected(false);
            binding.tabLayout.tvMeTab.setSelected(false);
        } else if (position == 2) {
            binding.tabLayout.ivHomeTab.setSelected(false);
            binding.tabLayout.ivFiftyNotesTab.setSelected(false);
            binding.tabLayout.ivCourseTab.setSelected(true);
            binding.tabLayout.ivMeTab.setSelected(false);
            binding.tabLayout.tvHomeTab.setSelected(false);
            binding.tabLayout.tvFiftyNotesTab.setSelected(false);
            binding.tabLayout.tvCourseTab.setSelected(true);
            binding.tabLayout.tvMeTab.setSelected(false);
        } else if (position == 3) {
            binding.tabLayout.ivHomeTab.setSelected(false);
            binding.tabLayout.ivFiftyNotesTab.setSelected(false);
            binding.tabLayout.ivCourseTab.setSelected(false);
            binding.tabLayout.ivMeTab.setSelected(true);
            binding.tabLayout.tvHomeTab.setSelected(false);
            binding.tabLayout.tvFiftyNotesTab.setSelected(false);
            binding.tabLayout.tvCourseTab.setSelected(false);
            binding.tabLayout.tvMeTab.setSelected(true);
        }
    }

    private void initKouYuEngine() {
        EngineSetting engineTypeSetting = EngineSetting.getInstance(this);
        // Starts the cloud engine with the EngineSetting singleton; the same manager instance is
        // recycled in onDestroy.
        SkEgnManager.getInstance(this).initCloudEngine("YOUR_KOUYU_APP_KEY", "YOUR_KOUYU_APP_SECRET", null, engineTypeSetting);
    }

    private void updateApp(VersionInfo info) {
        // The back button may dismiss the update popup, but a touch outside it may not.
        XPopup.Builder builder = new XPopup.Builder(this)
                .popupAnimation(PopupAnimation.ScaleAlphaFromCenter)
                .dismissOnBackPressed(true)
                .dismissOnTouchOutside(false);
        builder.asCustom(new UpdateAppPopup(this, info)).show();
    }

    private void showAdvertPopup(AdvertBean.AdvertListBean advertListBean) {
        // A touch outside does not close the advert.
        XPopup.Builder builder = new XPopup.Builder(this).dismissOnTouchOutside(false);
        builder.asCustom(new AdvertisingPopup(this, advertListBean, e -> {
            // A null bean is skipped. Otherwise the bean's applet source id and URL go to
            // ShareUtils.callApplet with the application context, which outlives this activity.
            if (e == null) return;
            ShareUtils.callApplet(App.getAppContext(), e.getWechatAppSourceId(), e.getWechatAppUrl());
        })).show();
    }
}
