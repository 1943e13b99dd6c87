package com.bytedance.sdk.openadsdk;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for the ad SDK's entry point (the ad service is not rebuilt here). init keeps the
 * settings and makes the manager that getAdManager hands out.
 */
public class TTAdSdk {
    public static final String TAG = "TTAdSdk";
    private static TTAdConfig config;
    private static TTAdManager manager;

    public static void init(Context context, TTAdConfig adConfig) {
        config = adConfig;
        manager = new TTAdManager();
        Log.d(TAG, "init appId:" + config.appId + " appName:" + config.appName);
    }

    public static TTAdManager getAdManager() {
        return manager;
    }
}
