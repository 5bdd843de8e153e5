/*
 * Login screen with two routes to a session: SMS code login and carrier one-key login through
 * RichAuth. For SMS login the user sends a code, the screen stores the returned key, and it then
 * checks the typed code together with that key. For one-key login the screen gets
 * READ_PHONE_STATE, runs pre-login, opens the RichAuth page with uiConfig, and sends the token and
 * operator type to the view model. Results come back as LiveData observed in initObserver. After
 * login the user either picks personality tags first or goes straight on, and routerPath decides
 * between opening main with a cleared task and simply finishing.
 */
package com.cydeto.yyjapanese.ui.account.login;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UiMessageUtils;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.permissions.Permission;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.rich.oauth.callback.PreLoginCallback;
import com.rich.oauth.callback.TokenCallback;
import com.rich.oauth.core.RichAuth;
import com.rich.oauth.core.UIConfigBuild;
import com.rich.oauth.util.RichLogUtil;
import com.cydeto.lib.base.activity.BaseViewModelActivity;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.app.UserManager;
import com.cydeto.yyjapanese.databinding.ActivityLoginBinding;
import com.cydeto.yyjapanese.entity.login.Country;
import com.cydeto.yyjapanese.entity.login.OneKeyLoginError;
import com.cydeto.yyjapanese.entity.me.PersonalizedGroup;
import com.cydeto.yyjapanese.ui.welcome.personalized.PersonalizedSelectPopup;

import java.util.List;

@Route(path = "/japanese/login")
public class LoginActivity extends BaseViewModelActivity<ActivityLoginBinding, LoginViewModel> implements View.OnClickListener {

    /**
     * Filled by initConfigBuild, whose built result goes into uiConfig. uiConfig stays null until
     * then, and getOneKeyLoginToken hands it to RichAuth.
     */
    private final UIConfigBuild.Builder configBuild = new UIConfigBuild.Builder();
    private UIConfigBuild uiConfig = null;

    /**
     * Default region shown as "+86". showSelectCountry replaces it, and its area code goes into
     * both the send-code and check-code requests.
     */
    private Country country = new Country("中国大陆", "86", true);
    /**
     * Key returned after a code is sent. startLogin refuses to check a code while it is empty, and
     * passes it along with the code.
     */
    private String verifyCodeKey = null;

    /**
     * Package-visible so the injector can assign it. LoginInterceptor puts the blocked path here,
     * and initViews falls back to the main path when it is empty.
     */
    String routerPath;

    /**
     * The result callback goes straight on to pre-login, so the permission prompt and the one-key
     * flow happen from one tap.
     */
    private void requestPermission() {
        XXPermissions.with(this)
                .permission(Permission.READ_PHONE_STATE)
                .request((permissions, all) -> preOneKeyLogin());
    }

    /**
     * If the user has no personality choice yet, this fetches the tag groups; personalizedsLive
     * then shows the picker and isSubmitLive routes on afterwards. Otherwise the screen routes at
     * once.
     */
    private void handRouter() {
        //没有选择，需要选择
        if (!UserManager.getInstance().getUserInfo().isSelectPersonality()) {
            viewModel.queryPersonalizedList();
        } else {
            toMainOrFinish();
        }
    }

    /**
     * Only an exact match on the main path opens main. Any other target, such as a path passed in
     * by LoginInterceptor, just closes this screen without opening that path.
     */
    private void toMainOrFinish() {
        //目标不是主页时直接关闭登录页
        if (routerPath.equals("/japanese/main")) {
            goMain();
        } else {
            finish();
        }
    }

    /**
     * NEW_TASK with CLEAR_TASK removes this login screen and everything below it, so Back from
     * main cannot return here.
     */
    private void goMain() {
        ARouter.getInstance().build("/japanese/main")
                .withFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .navigation();
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_login) {
            startLogin();
        } else if (v.getId() == R.id.tv_one_key_login) {
            // One-key login needs READ_PHONE_STATE; when it is already granted the prompt is
            // skipped.
            if (XXPermissions.isGranted(this, Permission.READ_PHONE_STATE)) {
                preOneKeyLogin();
            } else {
                requestPermission();
            }
        } else if (v.getId() == R.id.tv_get_verify_code) {
            // The SMS code request is sent with a null token.
            getVerifyCode(null);
        }
    }


    @Override
    protected void initController() {
        // Injection runs before the base class setup continues, so routerPath already holds the
        // Intent extra when later setup reads it.
        ARouter.getInstance().inject(this);

        super.initController();
    }

    @Override
    protected void initViews() {
        super.initViews();
        ImmersionBar.with(this)
                .fitsSystemWindows(false)
                .statusBarDarkFont(true)
                .init();

        // A null or empty value falls back to main, so toMainOrFinish then opens main instead of
        // finishing.
        if (StringUtils.isEmpty(routerPath)) {
            routerPath = "/japanese/main";
        }
        // Must run before getOneKeyLoginToken below, which passes uiConfig to RichAuth.
        initConfigBuild();

        initUserProtocol();

        binding.tvSelectCountry.setOnClickListener(v -> {
            showSelectCountry();
        });

        // The one-key button gets a 2000 ms window, so a second tap within two seconds cannot
        // start another pre-login while the first is running.
        ClickUtils.applySingleDebouncing(new View[]{binding.tvLogin, binding.tvGetVerifyCode}, this);
        //一键登录需要
        ClickUtils.applySingleDebouncing(binding.tvOneKeyLogin, 2000, this);
        // When UserManager reports a finished pre-login, the auth page opens at once and the
        // permission and preLogin steps are skipped.
        if (UserManager.getInstance().isPreLogin()) {
            getOneKeyLoginToken();
        }
    }

    @Override
    protected void initObserver() {
        super.initObserver();
        // Fires after either login route succeeds. Message id 1000 goes out through UiMessageUtils
        // to whatever listeners are registered before routing starts.
        viewModel.userInfoLiveData.observe(this, userInfo -> {
            UiMessageUtils.getInstance().send(1000);
            ToastUtils.showShort(R.string.login_successful);
            handRouter();
        });

        // Stores the key that startLogin needs and starts the countdown on the send button.
        viewModel.verifyCodeLiveData.observe(this, key -> {
            verifyCodeKey = key;
            ToastUtils.showShort(getString(R.string.sms_send_success));
            binding.tvGetVerifyCode.start();
        });

        viewModel.personalizedsLive.observe(this, personalizedGroups -> {
            showPersonalizedSelectPopup(personalizedGroups);
        });
        //完成性格选择
        viewModel.isSubmitLive.observe(this, isComplete -> {
            if (isComplete) {
                ToastUtils.showShort("数据提交成功！");
                toMainOrFinish();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Closes the RichAuth page if it is still showing when this activity goes away.
        RichAuth.getInstance().closeOauthPage();
    }

    /**
     * The picker hands back the chosen tag ids as one string. The submit result returns through
     * isSubmitLive, which then routes.
     */
    private void showPersonalizedSelectPopup(List<PersonalizedGroup> personalizedGroups) {
        new XPopup.Builder(this)
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .hasShadowBg(true)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .enableDrag(true)
                .asCustom(new PersonalizedSelectPopup(this, personalizedGroups, tagIds -> {
                    viewModel.addPersonalized(tagIds);
                }))
                .show();
    }

    /**
     * Builds the agreement line as plain lead-in text followed by two clickable spans that open
     * the policy and agreement pages in the web view route. updateDrawState drops the underline
     * and sets the link colour.
     */
    private void initUserProtocol() {
        SpanUtils.with(binding.tvUserSoftwareProtocol)
                .append("我已阅读并同意")
                .setForegroundColor(ColorUtils.getColor(R.color.c999999))
                .append("用户隐私政策、")
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        ARouter.getInstance().build("/japanese/web_view")
                                .withString("url", "https://ja.app-site.example/policy.html")
                                .withBoolean("isNeedTitleBar", true)
                                .navigation();
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setUnderlineText(false);
                        ds.setColor(ColorUtils.getColor(R.color.cff4c87));
                    }
                })
                .append("软件服务协议")
                .setClickSpan(new ClickableSpan() {
                    @Override
                    public void onClick(@NonNull View view) {
                        ARouter.getInstance().build("/japanese/web_view")
                                .withString("url", "https://ja.app-site.example/agreement.html")
                                .withBoolean("isNeedTitleBar", true)
                                .navigation();
                    }

                    @Override
                    public void updateDrawState(@NonNull TextPaint ds) {
                        ds.setUnderlineText(false);
                        ds.setColor(ColorUtils.getColor(R.color.cff4c87));
                    }
                })
                .create();

        // Shows the current area code, for example "+86" for the default region.
        binding.tvSelectCountry.setText("+" + country.getAreaCode());
    }

    private void showSelectCountry() {
        new XPopup.Builder(this)
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .hasShadowBg(true)
                .dismissOnTouchOutside(true)
                .dismissOnBackPressed(true)
                .enableDrag(true)
                .asCustom(new SelectCountryCodePopup(this, country, area -> {
                    // Keeps the picked region for later requests and refreshes the label.
                    country = area;
                    binding.tvSelectCountry.setText("+" + country.getAreaCode());
                }))
                .show();
    }

    /**
     * Shows loading until RichAuth answers. On failure the message is parsed as JSON into
     * OneKeyLoginError; code 102103 gets a toast asking the user to retry on mobile data, and
     * every other code gets a generic unavailable toast.
     */
    private void preOneKeyLogin() {
        showLoading(null);
        RichAuth.getInstance().preLogin(this, new PreLoginCallback() {
            @Override
            public void onPreLoginSuccess() {
                dismissLoading();
                getOneKeyLoginToken();
            }

            @Override
            public void onPreLoginFailure(String s) {
                dismissLoading();
                OneKeyLoginError error = GsonUtils.fromJson(s, OneKeyLoginError.class);
                if (error.getCode() == 102103) {
                    ToastUtils.showShort("请使用移动网络再试");
                } else {
                    ToastUtils.showShort("暂时无法使用服务");
                }
            }
        });
    }

    /**
     * Builds the custom body of the RichAuth page. Both the close icon and the other-login text
     * only close that page, which leaves the user on this screen.
     */
    private View getContentView(Context context, int layoutId) {
        //Android L (API 21) 引入，设置该属性为true时为沉浸式状态栏，反之为普通状态栏。
        RelativeLayout relativeLayout = new RelativeLayout(context);
        relativeLayout.setFitsSystemWindows(false);
        relativeLayout.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));

        // Passing the RelativeLayout with attachToRoot false gives the layout's root its layout
        // params without adding it to that parent. The cast requires the layout's root to be a
        // ConstraintLayout.
        ConstraintLayout contentView = (ConstraintLayout) LayoutInflater.from(context).inflate(layoutId, relativeLayout, false);

        contentView.findViewById(R.id.iv_finish).setOnClickListener(v -> {
            RichAuth.getInstance().closeOauthPage();
        });

        contentView.findViewById(R.id.tv_other_login).setOnClickListener(v -> {
            RichAuth.getInstance().closeOauthPage();
        });

        return contentView;
    }

    private void initConfigBuild() {
        //自定义授权页-竖屏
        configBuild.setAuthContentView(getContentView(this, R.layout.layout_one_click_login_root));
        //系统状态栏设置（颜色，是否隐藏）
        configBuild.setStatusBar(0, true);
        //授权页号码栏
        configBuild.setNumberColor(ColorUtils.getColor(R.color.c2b3036));
        // Sizes are given as design pixels and divided by density. At density 3.0, 70 becomes 23.
        configBuild.setNumberSize(px2dp(70), true);
        configBuild.setNumberOffsetX(0);
        configBuild.setNumFieldOffsetY(px2dp(795));
        //授权页登录按钮
        configBuild.setLoginBtnBg(R.drawable.shape_one_click_login_btn_bg);
        configBuild.setLoginBtnText(getString(R.string.one_key_login_of_local_number));
        // The button width is the raw screen width in pixels and does not go through px2dp.
        configBuild.setLoginBtnWidth(ScreenUtils.getAppScreenWidth());
        configBuild.setLoginBtnHight(px2dp(130));
        configBuild.setLoginBtnTextColor(Color.WHITE);
        configBuild.setLogBtnOffsetY(px2dp(1028));
        configBuild.setLogBtnMarginLeft(px2dp(86));
        configBuild.setLogBtnMarginRight(px2dp(86));
        //协议相关配置
        //设置授权页隐私协议勾选框是否默认勾选
        configBuild.setProtocolSelected(false);
        //第一个协议内容
        configBuild.setProtocol("用户隐私政策", "https://ja.app-site.example/policy.html");
        //第二个协议内容
        configBuild.setSecondProtocol("软件服务协议", "https://ja.app-site.example/agreement.html");
        //点击登录前的协议提示语
        configBuild.setPrivacyContentText("登录即同意$$运营商条款$$用户隐私政策软件服务协议");
        //设置隐私协议前后文字和协议内容文字颜色
        configBuild.setPrivacyColor(ColorUtils.getColor(R.color.cff4c87), ColorUtils.getColor(R.color.c999999));
        //隐私文本距离底部y距离
        configBuild.setPrivacyOffsetY_B(px2dp(40));
        //隐私栏到左右两边的间隙
        configBuild.setPrivacyMarginLeft(px2dp(86));
        configBuild.setPrivacyMarginRight(px2dp(86));
        configBuild.setPrivacyTextSize(px2dp(36));
        configBuild.setCheckBoxLocation(0);
        configBuild.setCheckBoxImageWidth(px2dp(48));
        configBuild.setCheckBoxImageheight(px2dp(48));
        //授权页隐私协议文字是否居中
        configBuild.setIsGravityCenter(true);
        // 配置导航栏颜色 状态栏颜色
        configBuild.setPrivacyNavBgColor(ColorUtils.getColor(R.color.c333333));
        // 导航协议页面组件文字颜色
        configBuild.setPrivacyNavTextColor(ColorUtils.getColor(R.color.c333333));
        // 导航协议页面组件文字大小
        configBuild.setPrivacyNavTextSize(px2dp(48));

//设置win弹框-竖屏
        configBuild.setAuthPageWindowMode(false).
                setAuthPageWindowWith(300).
                setAuthPageWindowHight(300).
                setAuthPageWindowOffsetX(0).
                setAuthPageWindowOffsetY(0).
                setAuthPageWindowThemeId(R.style.loginDialog)
                .setAuthPageWindowBottom(0);
        configBuild.setAuthPageActIn("slide_in_from_bottom", "slide_out_to_top");
        configBuild.setAuthPageActOut("slide_in_from_top", "slide_out_to_bottom");

        // Freezes the settings above into uiConfig; later changes to configBuild do not reach it.
        uiConfig = configBuild.build();
    }

    /**
     * On token success the auth page is closed and the token goes to the view model. Failure,
     * other-login and Back are only logged.
     */
    private void getOneKeyLoginToken() {
        RichAuth.getInstance().login(this, new TokenCallback() {
            @Override
            public void onTokenSuccessResult(String token, String accessCode) {
                RichAuth.getInstance().closeOauthPage();
                getPhoneNumber(token);
            }

            @Override
            public void onTokenFailureResult(String s) {
                LogUtils.d("onTokenFailureResult==>" + s);
            }

            @Override
            public void onOtherLoginWayResult() {
                LogUtils.d("点击其他方式登录");
            }

            @Override
            public void onBackPressedListener() {
                RichLogUtil.e("返回监听事件");
            }
        }, uiConfig);
    }

    /**
     * Returns 0 directly for 0. Otherwise it divides by density and truncates, so 795 at density
     * 2.75 gives 289.09, which becomes 289.
     */
    private int px2dp(int pxValue) {
        if (pxValue == 0) {
            return 0;
        }
        float scale = getResources().getDisplayMetrics().density;
        return (int) (pxValue * 1.0f / scale);
    }

    /**
     * 获取手机号码
     *
     * @param loginToken 登陆token
     */
    private void getPhoneNumber(String loginToken) {
        // The operator type reported by RichAuth is sent together with the token so the view model
        // can complete the login.
        String operatorType = RichAuth.getInstance().getOperatorType(this);
        viewModel.login(loginToken, operatorType);
    }

    /**
     * Requires the agreement checkbox first. Only an empty phone number is rejected; the number's
     * format is not checked here.
     */
    private void getVerifyCode(String token) {
        KeyboardUtils.hideSoftInput(this);
        if (binding.ckProtocol.isChecked()) {
            String phoneNumber = binding.etPhoneNumber.getText().toString().trim();

            String areaCode = country.getAreaCode();

            if (StringUtils.isEmpty(phoneNumber)) {
                ToastUtils.showShort(R.string.invalid_phone_number);
                return;
            }

            viewModel.getVerifyCode(areaCode, phoneNumber, token);
        } else {
            ToastUtils.showShort(R.string.must_read_user_protocol);
        }
    }

    /**
     * Checks run in this order: agreement ticked, code already requested, phone not empty, code
     * not empty, code length. The first failing check shows its toast and stops.
     */
    private void startLogin() {
        KeyboardUtils.hideSoftInput(this);
        if (binding.ckProtocol.isChecked()) {
            if (!StringUtils.isEmpty(verifyCodeKey)) {
                String phoneNumber = binding.etPhoneNumber.getText().toString().trim();
                if (StringUtils.isEmpty(phoneNumber)) {
                    ToastUtils.showShort(R.string.invalid_phone_number);
                    return;
                }

                String verifyCode = binding.etVerifyCode.getText().toString().trim();
                if (StringUtils.isEmpty(verifyCode)) {
                    ToastUtils.showShort(R.string.verify_code_empty);
                    return;
                }

                // The length is counted after trimming, so "12345" fails and so does "123 456",
                // which has seven characters.
                if (verifyCode.length() != 6) {
                    ToastUtils.showShort(R.string.invalid_verify_code);
                    return;
                }

                //检查验证码
                viewModel.checkVerifyCode(country.getAreaCode(), phoneNumber, verifyCode, verifyCodeKey);
            } else {
                ToastUtils.showShort(R.string.please_get_verify_code_first);
            }
        } else {
            ToastUtils.showShort(R.string.must_read_user_protocol);
        }
    }

}
