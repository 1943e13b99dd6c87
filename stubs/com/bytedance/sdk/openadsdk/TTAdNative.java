package com.bytedance.sdk.openadsdk;

import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad SDK's ad loader (the ad service is not rebuilt here, and nothing goes to a
 * network). A load answers later on the main thread: an error for a slot with no code id, else an
 * ad for that slot, then the call that says its video is cached.
 */
public class TTAdNative {
    public static final int ERROR_NO_CODE_ID = -1;
    private final Handler mainThread = new Handler(Looper.getMainLooper());

    interface ErrorListener {
        void onError(int code, String message);
    }

    public interface RewardVideoAdListener extends ErrorListener {
        void onRewardVideoAdLoad(TTRewardVideoAd ad);

        void onRewardVideoCached();
    }

    public interface FullScreenVideoAdListener extends ErrorListener {
        void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad);

        void onFullScreenVideoCached();
    }

    public void loadRewardVideoAd(final AdSlot adSlot, final RewardVideoAdListener listener) {
        // Nothing is fetched in this stub, unlike the SDK, which requests the ad over the network.
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                if (hasCodeId(adSlot, listener)) {
                    listener.onRewardVideoAdLoad(new TTRewardVideoAd(adSlot));
                    listener.onRewardVideoCached();
                }
            }
        });
    }

    public void loadFullScreenVideoAd(final AdSlot adSlot, final FullScreenVideoAdListener listener) {
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                if (hasCodeId(adSlot, listener)) {
                    listener.onFullScreenVideoAdLoad(new TTFullScreenVideoAd());
                    listener.onFullScreenVideoCached();
                }
            }
        });
    }

    private static boolean hasCodeId(AdSlot adSlot, ErrorListener listener) {
        if (adSlot.codeId != null && !adSlot.codeId.isEmpty()) {
            return true;
        }
        listener.onError(ERROR_NO_CODE_ID, "no code id for the slot");
        return false;
    }
}
