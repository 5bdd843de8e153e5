/*
 * Wraps the WeChat and QQ SDKs to share a web page and to open a WeChat mini program. Both WeChat
 * paths go through getWXApi, which stops early with a toast if WeChat is missing, then build a
 * request and send it. The QQ path builds a Bundle of share parameters and reports the result
 * through the caller's listener.
 */
package com.cydeto.yyjapanese.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.tencent.connect.share.QQShare;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

/**
 * 分享到微信好友/朋友圈、QQ，打开微信小程序。
 */
public class ShareUtils {

    /**
     * App ids passed to the SDKs; the WeChat id is used both to create the API object and to
     * register the app.
     */
    public static final String WX_APP_ID = "YOUR_WECHAT_APP_ID";
    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";

    /**
     * 注册到微信；未安装微信时提示并返回 null
     */
    private static IWXAPI getWXApi(Context context) {
        IWXAPI api = WXAPIFactory.createWXAPI(context, WX_APP_ID, true);
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShort("未安装微信");
            return null;
        }
        // The app is registered only after the install check passes.
        api.registerApp(WX_APP_ID);
        return api;
    }

    /**
     * 分享网页到微信
     *
     * @param thumb         缩略图，可为 null
     * @param isShareCircle true 朋友圈，false 好友
     */
    public static void shareWeb(Context context, String url, String title, String description, Bitmap thumb, boolean isShareCircle) {
        IWXAPI api = getWXApi(context);
        // Nothing is sent if WeChat is not installed; the user has already seen the toast.
        if (api == null) return;
        WXMediaMessage message = new WXMediaMessage(new WXWebpageObject(url));
        message.title = title;
        message.description = description;
        if (thumb != null) message.setThumbImage(thumb);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // A transaction string made unique by the current time, so each request can be told apart
        // in the SDK's response.
        req.transaction = "webpage" + System.currentTimeMillis();
        req.message = message;
        req.scene = isShareCircle ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        api.sendReq(req);
    }

    /**
     * 打开微信小程序
     *
     * @param userName 小程序原始id（gh_ 开头）
     * @param path     小程序页面路径，可带参数
     */
    public static void callApplet(Context context, String userName, String path) {
        IWXAPI api = getWXApi(context);
        if (api == null) return;
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = userName;
        req.path = path;
        // Always opens the release build of the mini program.
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE;
        api.sendReq(req);
    }

    /**
     * 分享网页到 QQ 好友，结果回调 listener
     *
     * @param imageUrl 缩略图地址，可为 null
     */
    public static void shareQQ(Context context, String url, String title, String summary, String imageUrl, IUiListener listener) {
        // 能打开分享弹窗时用户已同意隐私协议
        Tencent.setIsPermissionGranted(true);
        Bundle params = new Bundle();
        params.putInt(QQShare.SHARE_TO_QQ_KEY_TYPE, QQShare.SHARE_TO_QQ_TYPE_DEFAULT);
        params.putString(QQShare.SHARE_TO_QQ_TITLE, title);
        params.putString(QQShare.SHARE_TO_QQ_SUMMARY, summary);
        params.putString(QQShare.SHARE_TO_QQ_TARGET_URL, url);
        // Without an image URL, the share has no thumbnail field.
        if (imageUrl != null) params.putString(QQShare.SHARE_TO_QQ_IMAGE_URL, imageUrl);
        // The SDK instance gets the application context, while the share itself needs the Activity
        // found from the given context.
        Tencent.createInstance(QQ_APP_ID, context.getApplicationContext())
                .shareToQQ(ActivityUtils.getActivityByContext(context), params, listener);
    }
}
