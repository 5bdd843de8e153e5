// Stand-in for the one-key login SDK (not served here), an outside sign-in service that is not rebuilt: only the members this app calls.
package com.rich.oauth.util;

import android.util.Log;

public final class RichLogUtil {
    private RichLogUtil() {
    }

    public static void e(String message) {
        Log.e("RichAuth", message);
    }
}
