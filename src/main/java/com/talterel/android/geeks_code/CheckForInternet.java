/*
 * Process-wide singleton that reports whether the device has a connected active network, using the
 * application context that getInstance stores.
 */
package com.talterel.android.geeks_code;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class CheckForInternet {
    public static CheckForInternet instance = new CheckForInternet();
    static Context context;

    public static CheckForInternet getInstance(Context ctx) {
        context = ctx.getApplicationContext();
        return instance;
    }

    /**
     * getInstance must run first so that context is set. Returns false when there is no
     * connectivity service or no active network.
     */
    boolean isConnectingToInternet() {
        ConnectivityManager connectivity = (ConnectivityManager) context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = null;

        if (connectivity != null)
            info = connectivity.getActiveNetworkInfo();

        if (info != null)
            return info.isConnected();

        return false;

    }
}
