/*
 * Returns the active network's type constant, or -1 when the service, the active network or its
 * connection is missing.
 */
package com.oblatec.icqcore.utils.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

/**
 * 当前网络类型：ConnectivityManager.TYPE_WIFI(1)、TYPE_MOBILE(0)…，无网络时 -1。
 */
public class NetworkUtils {

    private NetworkUtils() {
    }

    public static int getNetworkType(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        // A network that exists but is not yet connected counts as no network.
        return info == null || !info.isConnected() ? -1 : info.getType();
    }
}
