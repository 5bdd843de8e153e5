package com.cydeto.yyjapanese.host;

import com.blankj.utilcode.util.NetworkUtils;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * The host's part of the network check: a device pings an outside address; this host has no
 * outside network, so the answer is the host's own connectivity state.
 */
@Implements(className = "com.blankj.utilcode.util.NetworkUtils", isInAndroidSdk = false)
public class ShadowNetworkUtils {
    @Implementation
    protected static boolean isAvailable() {
        return NetworkUtils.isConnected();
    }
}
