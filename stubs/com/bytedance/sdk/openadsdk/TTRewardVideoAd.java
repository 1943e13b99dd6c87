package com.bytedance.sdk.openadsdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the ad SDK's rewarded video (the ad service is not rebuilt here). Showing it plays
 * it to the end on the main thread and grants the slot's reward. Only a test's own call to
 * skipNextShowing makes the player skip instead.
 */
public class TTRewardVideoAd {
    private static boolean skipNext;
    private final AdSlot adSlot;
    private final Handler mainThread = new Handler(Looper.getMainLooper());
    private RewardAdInteractionListener listener;
    private TTAppDownloadListener downloadListener;

    public interface RewardAdInteractionListener {
        void onAdShow();

        void onAdVideoBarClick();

        void onAdClose();

        void onVideoComplete();

        void onVideoError();

        void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName);

        void onSkippedVideo();
    }

    TTRewardVideoAd(AdSlot adSlot) {
        this.adSlot = adSlot;
    }

    /** Makes the player skip the next showing, as a player who closes the video early. */
    public static void skipNextShowing() {
        skipNext = true;
    }

    public void setRewardAdInteractionListener(RewardAdInteractionListener listener) {
        this.listener = listener;
    }

    public void setDownloadListener(TTAppDownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    public void showRewardVideoAd(Activity activity) {
        final boolean skip = skipNext;
        skipNext = false;
        // This stub ignores the activity and shows nothing, unlike the SDK, which plays the video
        // on screen.
        mainThread.post(new Runnable() {
            @Override
            public void run() {
                listener.onAdShow();
                if (skip) {
                    listener.onSkippedVideo();
                } else {
                    listener.onVideoComplete();
                    listener.onRewardVerify(true, adSlot.rewardAmount, adSlot.rewardName);
                }
                listener.onAdClose();
            }
        });
    }
}
