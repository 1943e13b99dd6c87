/*
 * Wraps the ad SDK for the game. init configures and starts the SDK and builds the native ad
 * loader. initAd then requests a rewarded video, which showAd plays on the UI thread. The outcome
 * goes back to the game's JavaScript through window.nativeResult: "1" if the video played to the
 * end, "0" if it was closed first, or "error" if no ad was ready. Closing a rewarded ad reports
 * its outcome and requests the next one, so only one loaded rewarded ad is held at a time. One
 * shared instance from getInstance holds the loader, the loaded ads and the completion flag, and
 * init must run before any load or show.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.util.Log;

import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.TTAdConfig;
import com.bytedance.sdk.openadsdk.TTAdManager;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.bytedance.sdk.openadsdk.TTAppDownloadListener;
import com.bytedance.sdk.openadsdk.TTFullScreenVideoAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class CSJSDK {
    private Context mainActive = null;
    private TTAdNative mTTAdNative;
    private TTRewardVideoAd mttRewardVideoAd;
    private TTFullScreenVideoAd mttFullVideoAd;
    private String fullid;
    /**
     * The context passed to init, cast to AppActivity. It is used to post work to the UI and GL
     * threads and as the activity that ads are shown over.
     */
    public AppActivity app = null;
    /**
     * Set to 1 once the current rewarded video has played to the end, otherwise 0. It is reset to
     * 0 after each close is reported, so every new ad starts as unfinished.
     */
    private int mAdCompleted;
    private String mParam;

    private static CSJSDK mInstance;

    /**
     * Creates the shared instance on the first call and returns that same instance afterwards.
     * RenShiSDK reaches this class only through here.
     */
    public static CSJSDK getInstance() {
        if (mInstance == null) {
            mInstance = new CSJSDK();
        }
        return mInstance;
    }

    public CSJSDK() {
        fullid = "";
        mAdCompleted = 0;
    }

    /**
     * Must run before initAd, showAd or showFullVideo, because they use mTTAdNative and app, which
     * are set here. The context must be an AppActivity, or the cast below throws
     * ClassCastException.
     */
    public void init(Context mainActive) {
        this.mainActive = mainActive;
        app = (AppActivity) mainActive;

        //appid 、appname为必填，如果没有appname可以随意设置
        //是否显示debug日志，上线前关掉
        //directDownloadNetworkType，允许直接下载的网络状态集合
        TTAdConfig build = new TTAdConfig.Builder()
                .appId(Config.csjappid)
                .useTextureView(false)
                .appName("踢飞江湖")
                .titleBarTheme(1)
                .allowShowNotify(true)
                .allowShowPageWhenScreenLock(true)
                .debug(true)
                .directDownloadNetworkType(4, 3)
                .supportMultiProcess(false)
                .build();

        //初始化穿山甲推广联盟sdk
        TTAdSdk.init(mainActive, build);
        //初始化穿山甲广告
        TTAdManager ttAdManager = TTAdSdk.getAdManager();
        ttAdManager.requestPermissionIfNecessary(mainActive);
        // Every later rewarded and full-screen request goes through this loader, so it must exist
        // before loadAd or initFullVideo runs.
        mTTAdNative = ttAdManager.createAdNative(mainActive);
    }

    /**
     * Public entry for the first rewarded-ad request. Each later request comes from the reload in
     * onAdClose.
     */
    public void initAd() {
        loadAd();
    }

    public void showAd() {
        if (mttRewardVideoAd != null) {
            Log.d("TT", "----------------------showAd-------------");
            // Taken and cleared here, where it was checked, so the same ad cannot be shown twice:
            // a second call before the UI task runs finds nothing and gets "error". The next ad
            // comes from the reload in onAdClose.
            final TTRewardVideoAd ad = mttRewardVideoAd;
            mttRewardVideoAd = null;
            app.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    ad.showRewardVideoAd(app);
                }
            });
        } else {
            // Reached when no ad has loaded yet or the last one was already taken. The game gets
            // "error" at once instead of waiting.
            callJS("error");
        }
    }

    /**
     * Requests one portrait rewarded video for the configured code id. On success it stores the ad
     * and attaches listeners. On error it only logs, so nothing retries until loadAd is called
     * again.
     */
    private void loadAd() {
        Log.d("TT", "----------------------loadAd-------------");
        //创建广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(Config.csjadid)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setRewardName("金币") //奖励的名称
                .setRewardAmount(1)  //奖励的数量
                .setUserID("userid")
                .setMediaExtra("")
                .setOrientation(1) //期望视频的播放方向
                .build();
        //请求广告，对请求回调的广告作渲染处理
        mTTAdNative.loadRewardVideoAd(adSlot, new TTAdNative.RewardVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("TT", "----------------------mi-------------" + message);
            }

            @Override
            public void onRewardVideoCached() {
                Log.d("TT", "----------------------mi-------------" + "rewardVideoAd video cached");
            }

            @Override
            public void onRewardVideoAdLoad(TTRewardVideoAd ad) {
                Log.d("TT", "----------------------mi-------------" + "rewardVideoAd loaded");
                // Stored here for showAd to take. A later successful load replaces an ad that has
                // not yet been shown.
                mttRewardVideoAd = ad;
                mttRewardVideoAd.setRewardAdInteractionListener(new TTRewardVideoAd.RewardAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        Log.d("TT", "----------------------mi-------------" + "rewardVideoAd show");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.d("TT", "----------------------mi-------------" + "rewardVideoAd bar click");
                    }

                    @Override
                    public void onAdClose() {
                        Log.d("TT", "----------------------mi-------------" + "rewardVideoAd close");

                        // Sends "1" if onVideoComplete fired during this showing, else "0". For
                        // example, a video skipped halfway never sets the flag and reports "0".
                        callJS(mAdCompleted + "");
                        // Reset before the next load so that this ad's result cannot carry into
                        // the next showing.
                        mAdCompleted = 0;
                        loadAd();
                    }

                    @Override
                    public void onVideoComplete() {
                        Log.d("TT", "----------------------mi-------------" + "rewardVideoAd complete");
                        // The only place the flag becomes 1.
                        mAdCompleted = 1;
                    }

                    @Override
                    public void onVideoError() {
                        Log.d("TT", "----------------------mi-------------" + "rewardVideoAd error");
                    }


                    @Override
                    public void onRewardVerify(boolean rewardVerify, int rewardAmount, String rewardName) {
                        // Reward verification is only logged. The result sent to the game rests on
                        // mAdCompleted alone.
                        Log.d("TT", "----------------------mi-------------" + "verify:" + rewardVerify + " amount:" + rewardAmount +
                                " name:" + rewardName);

                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.d("TT", "----------------------mi-------------" + "rewardVideoAd has onSkippedVideo");
                    }

                });
                //设置下载监听
                mttRewardVideoAd.setDownloadListener(new TTAppDownloadListener() {
                    @Override
                    public void onIdle() {
                    }

                    @Override
                    public void onDownloadActive(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("TT", "----------------------mi-------------" + "下载中，点击下载区域暂停");
                    }

                    @Override
                    public void onDownloadPaused(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("TT", "----------------------mi-------------" + "下载暂停，点击下载区域继续");
                    }

                    @Override
                    public void onDownloadFailed(long totalBytes, long currBytes, String fileName, String appName) {
                        Log.d("TT", "----------------------mi-------------" + "下载失败，点击下载区域重新下载");
                    }

                    @Override
                    public void onDownloadFinished(long totalBytes, String fileName, String appName) {
                        Log.d("TT", "----------------------mi-------------" + "下载完成，点击下载区域重新下载");
                    }

                    @Override
                    public void onInstalled(String fileName, String appName) {
                        Log.d("TT", "----------------------mi-------------" + "安装完成，点击下载区域打开");
                    }
                });
            }
        });
    }

    /**
     * Requests a portrait full-screen video for fullid and keeps it in mttFullVideoAd. Closing a
     * shown one starts the next request, and errors are only logged.
     */
    private void initFullVideo() {
        Log.d("TT", "initFullVideo");
        //创建全屏广告请求参数AdSlot
        AdSlot adSlot = new AdSlot.Builder()
                .setCodeId(fullid)
                .setSupportDeepLink(true)
                .setImageAcceptedSize(1080, 1920)
                .setOrientation(1)
                .build();
        //请求广告，加载成功后等待播放
        mTTAdNative.loadFullScreenVideoAd(adSlot, new TTAdNative.FullScreenVideoAdListener() {
            @Override
            public void onError(int code, String message) {
                Log.d("TT", "Full onError" + message);
            }

            @Override
            public void onFullScreenVideoAdLoad(TTFullScreenVideoAd ad) {
                Log.d("TT", "onFullScreenVideoAdLoad :" + ad);
                mttFullVideoAd = ad;
                mttFullVideoAd.setFullScreenVideoAdInteractionListener(new TTFullScreenVideoAd.FullScreenVideoAdInteractionListener() {
                    @Override
                    public void onAdShow() {
                        Log.d("TT", "onAdShow");
                    }

                    @Override
                    public void onAdVideoBarClick() {
                        Log.d("TT", "onAdVideoBarClick");
                    }

                    @Override
                    public void onAdClose() {
                        Log.d("TT", "onAdClose");
                        // Requests a fresh full-screen ad each time one is closed, so
                        // showFullVideo has an ad ready again once the load succeeds.
                        initFullVideo();
                    }

                    @Override
                    public void onVideoComplete() {
                        Log.d("TT", "onVideoComplete");
                    }

                    @Override
                    public void onSkippedVideo() {
                        Log.d("TT", "onSkippedVideo");
                    }
                });


            }

            @Override
            public void onFullScreenVideoCached() {
                Log.d("TT", "onFullScreenVideoCached");
            }
        });
    }

    public void showFullVideo() {
        // Unlike showAd, the null check runs on the UI thread and the ad is not cleared. Nothing
        // is reported to the game when no ad is loaded.
        Log.d("TT", "showFullVideo + " + (mttFullVideoAd == null));
        app.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (mttFullVideoAd != null) {
                    Log.d("TT", "showFullVideo after");
                    mttFullVideoAd.showFullScreenVideoAd(app);
                }
            }
        });

    }
    /**
     * Hands the result to the GL thread, where the JavaScript runs, and evaluates
     * window.nativeResult with the value in single quotes. The runnable reads the mParam field
     * when it runs, not at call time.
     */
    private void callJS(String param){
        mParam = param;
		app.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString("window.nativeResult('" + mParam + "')");
            }});
        
    }
}
