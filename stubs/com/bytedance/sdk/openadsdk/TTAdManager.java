package com.bytedance.sdk.openadsdk;

import android.content.Context;

/**
 * Stand-in for the ad SDK's manager (the ad service is not rebuilt here).
 */
public class TTAdManager {
    public void requestPermissionIfNecessary(Context context) {
        // Nothing to ask: the stand-in reads no phone state or location.
    }

    public TTAdNative createAdNative(Context context) {
        return new TTAdNative();
    }
}
