// Stand-in for the QQ SDK (not served here), an outside share service that is not rebuilt: only the members this app calls.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

/**
 * No QQ client is reachable from this build, so a share is answered at once through the listener
 * with onError (on the main thread), the way the service reports a share it cannot make.
 */
public class Tencent {

    public static final int ERROR_NO_CLIENT = -1;

    private static boolean permissionGranted;

    private Tencent() {
    }

    /** Set once the user has accepted the privacy terms. */
    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent();
    }

    public static Tencent createInstance(String appId, Context context, String authorities) {
        return new Tencent();
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        String message = permissionGranted ? "未安装QQ客户端" : "未同意隐私协议";
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(new UiError(ERROR_NO_CLIENT, message, null)));
    }
}
