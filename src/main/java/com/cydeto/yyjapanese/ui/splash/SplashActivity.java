/*
 * Runs the launch sequence: fetch the current protocol version, show the consent popup if the
 * accepted version is absent or older, request the phone-state permission, then initialize SDKs
 * and try an automatic login. Control moves through LiveData observers on SplashViewModel and
 * through callbacks, so each step is started by the previous one finishing. A loaded user profile,
 * any error posted by the view model, or a missing saved token all end in goMain, which waits one
 * second, opens the main screen and closes this one.
 */
package com.cydeto.yyjapanese.ui.splash;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.callback.NavCallback;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ClipboardUtils;
import com.blankj.utilcode.util.DeviceUtils;
import com.blankj.utilcode.util.MetaDataUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.gyf.immersionbar.SupportRequestBarManagerFragment;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.SimpleCallback;
import com.qiniu.pili.droid.shortvideo.PLShortVideoEnv;
import com.rich.oauth.core.RichAuth;
import com.sensorsdata.analytics.android.sdk.SAConfigOptions;
import com.sensorsdata.analytics.android.sdk.SensorsAnalyticsAutoTrackEventType;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.tauth.Tencent;
import com.cydeto.lib.base.activity.BaseViewModelActivity;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.app.UserManager;
import com.cydeto.yyjapanese.databinding.ActivitySplashBinding;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SplashActivity extends BaseViewModelActivity<ActivitySplashBinding, SplashViewModel> {

    @Override
    protected void initStatusBar() {
        ImmersionBar.with(this)
                .statusBarDarkFont(true)
                .init();
    }

    @Override
    protected void initViews() {
        RichAuth.getInstance().init(getApplicationContext(),"YOUR_RICHAUTH_APP_ID");
        // Starts the chain; the result arrives through softProtocolVersionLiveData.
        viewModel.querySoftProtocol();
    }

    @Override
    protected void initObserver() {
        super.initObserver();
        viewModel.softProtocolVersionLiveData.observe(this, version -> {
            // 0 is also what the view model posts when the protocol query fails, and it skips the
            // consent popup entirely.
            if(version == 0){
                if (!XXPermissions.isGranted(this, Permission.READ_PHONE_STATE)) {
                    requestPermission();
                }else {
                    initSDK();
                }
            }else {
                if(SPUtils.getInstance("sp_app_info").getAll().containsKey("software_protocol")){
                    // Example: a stored 2 with server version 1 or 2 skips the popup, while server
                    // version 3 shows it again so the newer terms are accepted.
                    if(SPUtils.getInstance("sp_app_info").getInt("software_protocol") >= version){
                        if (!XXPermissions.isGranted(this, Permission.READ_PHONE_STATE)) {
                            requestPermission();
                        }else {
                            initSDK();
                        }
                    }else{
                        showSoftwareProtocol(version);
                    }
                }else{
                    showSoftwareProtocol(version);
                }
            }
        });
        viewModel.userInfoMutableLiveData.observe(this,userInfo -> {
            goMain();
        });
    }

    /**
     * Every error posted by the view model lands here, including a user-info failure after a
     * successful login, so startup still continues to the main screen without a session.
     */
    @Override
    protected void onErrorChanged(ErrorResponse errorResponse) {
        //登录错误，直接进入主界面
        goMain();
    }

    private void requestPermission(){
        // Both granted and denied lead to initSDK, so the permission result never decides whether
        // startup continues.
        XXPermissions.with(this)
                .permission(Permission.READ_PHONE_STATE)
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        initSDK();
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        initSDK();
                    }
                });
    }

    /**
     * 尝试快速登录
     */
    private void tryToFastLogin() {
        String lastUserToken = UserManager.getLastUserToken();
        // No stored token means there is no session to restore, so the main screen opens without a
        // network login.
        if (StringUtils.isEmpty(lastUserToken)) {
            goMain();
        } else {
            viewModel.login(lastUserToken);
        }
    }

    /**
     * 判断是否需要跳转至新手引导
     * @return true需要跳转，false不需要跳转
     */
    private boolean isNeedToNavigation(){
        // A missing key counts as true, so the guide screen opens whenever this flag has never
        // been written.
        if(SPUtils.getInstance("sp_app_info").getAll().containsKey("navigation")){
            return SPUtils.getInstance("sp_app_info").getBoolean("navigation");
        }
        return true;
    }

    /**
     * 前往首页
     */
    private void goMain() {
        /* 启动欢迎页面显示时间 */
        ThreadUtils.runOnUiThreadDelayed(() -> {
            // Runs after a fixed 1000 ms delay, so the splash stays visible for that long even
            // when login returns quickly.
            ARouter.getInstance()
                    .build("/japanese/main")
                    .navigation(this, new NavCallback() {

                        @Override
                        public void onArrival(Postcard postcard) {
                            // The guide opens only once main has arrived, so it is stacked above
                            // main.
                            if(isNeedToNavigation()){
                                ARouter.getInstance()
                                        .build("/japanese/navigation")
                                        .navigation(SplashActivity.this);
                            }
                        }
                    });
            finish();
        }, 1000L);
    }

    /**
     * 各种SDK初始化
     */
    private void initSDK() {
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Boolean>() {
            @Override
            public Boolean doInBackground() {
                // Network availability is checked on an IO thread, and onSuccess then runs back on
                // the UI thread, where the SDK setup happens.
                return NetworkUtils.isAvailable();
            }

            @Override
            public void onSuccess(Boolean result) {
                if (result) {
                    //SDK初始化
                    initSensorsDataAnalytics();
                    PLShortVideoEnv.init(SplashActivity.this);
                    Tencent.setIsPermissionGranted(true);
                    //读取剪切板
                    readClipboard();
                    tryToFastLogin();
                } else {
                    // Without a network nothing further runs, so the splash stays on screen
                    // showing only this toast.
                    ToastUtils.showShort(R.string.network_is_disconnect);
                }
            }
        });
    }

    /**
     * 初始化神策数据分析
     */
    private void initSensorsDataAnalytics(){
        final SAConfigOptions options = new SAConfigOptions("https://data.app-host.example/public/acq/1");
        options.setFlushInterval(30000);
        // 开启 Crash 采集
        options.enableTrackAppCrash();
        options.setAutoTrackEventType(SensorsAnalyticsAutoTrackEventType.APP_START
                | SensorsAnalyticsAutoTrackEventType.APP_END
                | SensorsAnalyticsAutoTrackEventType.APP_CLICK
                | SensorsAnalyticsAutoTrackEventType.APP_VIEW_SCREEN)
                .enableLog(false);
        options.enableTrackPageLeave(true);

        // 初始化 SDK
        SensorsDataAPI.startWithConfigOptions(this, options);
        // Keeps the immersion-bar helper fragment out of automatic page-view tracking.
        SensorsDataAPI.sharedInstance().ignoreAutoTrackFragment(SupportRequestBarManagerFragment.class);

        JSONObject channelObject = new JSONObject();
        try {
            // If either put fails, the exception is swallowed and the super properties are
            // registered with whatever fields were added.
            channelObject.put("$channel", MetaDataUtils.getMetaDataInApp("channel"));
            channelObject.put("$device_id", DeviceUtils.getAndroidID());
        } catch (JSONException ignored) {}
        // Super properties are attached to every later event, so channel and device id need not be
        // passed per event.
        SensorsDataAPI.sharedInstance().registerSuperProperties(channelObject);
    }

    /**
     * 显示软件协议弹窗
     */
    private void showSoftwareProtocol(int version) {
        new XPopup.Builder(this)
                .setPopupCallback(new SimpleCallback(){
                    @Override
                    public void onDismiss(BasePopupView popupView) {
                        requestPermission();
                    }
                })
                .dismissOnBackPressed(false)
                .dismissOnTouchOutside(false)
                .hasBlurBg(true)
                .asCustom(new SoftwareProtocolPopup(this,version))
                .show();
    }

    /**
     * 读取剪切板
     */
    private void readClipboard(){
        String cliboard = ClipboardUtils.getText().toString();
        // Only clipboard text starting with this prefix is treated as an invitation; every
        // occurrence of the prefix is removed and the rest is sent as the inviter id, then the
        // clipboard is cleared so the same invitation is not recorded again on the next launch.
        if (cliboard.startsWith("yg://20956565656")) {
            String anchorId = cliboard.replace("yg://20956565656", "");
            viewModel.addInvitedRecord(anchorId);
            ClipboardUtils.clear();
        }
    }
}
