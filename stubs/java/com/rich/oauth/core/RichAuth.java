// Stand-in for the one-key login SDK (not served here), an outside sign-in service that is not rebuilt: only the members this app calls.
package com.rich.oauth.core;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.telephony.TelephonyManager;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.rich.oauth.callback.PreLoginCallback;
import com.rich.oauth.callback.TokenCallback;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

/**
 * Plain stand-in: pre-login succeeds when the host has a ready SIM and its active network is
 * mobile data; otherwise the callbacks get {"code","msg"} (102101 no SIM, 102103 not on mobile
 * data). login() opens a light page (the app's content view plus a login button) whose button
 * hands the app a one-off token "onekey-&lt;uuid&gt;"; back or "other way" reach the other callbacks.
 */
public class RichAuth {

    public static final int CODE_NO_SIM = 102101;
    public static final int CODE_NOT_MOBILE_NETWORK = 102103;

    private static final RichAuth INSTANCE = new RichAuth();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private Dialog authPage;

    public static RichAuth getInstance() {
        return INSTANCE;
    }

    /** Nothing to set up without the outside service. */
    public void init(Context context, String appId) {
    }

    public void preLogin(Activity activity, PreLoginCallback callback) {
        String error = check(activity);
        handler.post(() -> {
            if (error == null) {
                callback.onPreLoginSuccess();
            } else {
                callback.onPreLoginFailure(error);
            }
        });
    }

    public void login(Activity activity, TokenCallback callback, UIConfigBuild config) {
        String error = check(activity);
        if (error != null) {
            handler.post(() -> callback.onTokenFailureResult(error));
            return;
        }
        closeOauthPage();
        float density = activity.getResources().getDisplayMetrics().density;
        FrameLayout root = new FrameLayout(activity);
        if (config.authContentView != null) {
            if (config.authContentView.getParent() != null) {
                ((ViewGroup) config.authContentView.getParent()).removeView(config.authContentView);
            }
            root.addView(config.authContentView);
        }
        TextView loginButton = new TextView(activity);
        loginButton.setGravity(Gravity.CENTER);
        loginButton.setText(config.loginBtnText);
        loginButton.setTextColor(config.loginBtnTextColor);
        if (config.loginBtnBg != 0) {
            loginButton.setBackgroundResource(config.loginBtnBg);
        }
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (config.loginBtnHeight * density));
        params.setMargins((int) (config.loginBtnMarginLeft * density), (int) (config.loginBtnOffsetY * density), (int) (config.loginBtnMarginRight * density), 0);
        root.addView(loginButton, params);
        TextView otherWay = new TextView(activity);
        otherWay.setText("其他方式登录");
        FrameLayout.LayoutParams otherParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL);
        otherParams.topMargin = params.topMargin + params.height + (int) (16 * density);
        root.addView(otherWay, otherParams);
        if (config.privacyText != null) {
            TextView privacy = new TextView(activity);
            privacy.setText(config.privacyText);
            root.addView(privacy, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL));
        }
        Dialog page = new Dialog(activity, android.R.style.Theme_DeviceDefault_Light_NoActionBar);
        page.setContentView(root);
        page.setOnCancelListener(d -> callback.onBackPressedListener());
        loginButton.setOnClickListener(v -> callback.onTokenSuccessResult("onekey-" + UUID.randomUUID(), Long.toString(System.currentTimeMillis())));
        otherWay.setOnClickListener(v -> {
            closeOauthPage();
            callback.onOtherLoginWayResult();
        });
        authPage = page;
        page.show();
    }

    public void closeOauthPage() {
        if (authPage != null) {
            authPage.dismiss();
            authPage = null;
        }
    }

    /** The SIM's operator code (MCC + MNC), empty without a SIM. */
    public String getOperatorType(Context context) {
        TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        return manager == null ? "" : manager.getSimOperator();
    }

    /** Returns null when one-key login can run on this host, else the error JSON. */
    private static String check(Context context) {
        TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephony == null || telephony.getSimState() != TelephonyManager.SIM_STATE_READY) {
            return error(CODE_NO_SIM, "未检测到SIM卡");
        }
        ConnectivityManager connectivity = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = connectivity == null ? null : connectivity.getActiveNetworkInfo();
        if (network == null || !network.isConnected() || network.getType() != ConnectivityManager.TYPE_MOBILE) {
            return error(CODE_NOT_MOBILE_NETWORK, "请开启移动网络");
        }
        return null;
    }

    private static String error(int code, String msg) {
        try {
            return new JSONObject().put("code", code).put("msg", msg).toString();
        } catch (JSONException e) {
            return "{\"code\":" + code + "}";
        }
    }
}
