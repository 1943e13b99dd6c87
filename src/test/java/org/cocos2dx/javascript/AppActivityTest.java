/*
 * Launches AppActivity under Robolectric and checks, through log lines, that launch initialises
 * both the RenShiSDK bridge and the ad SDK with the configured app id. It also checks that a pause
 * reaches the bridge. logCount is shared with AnalyticsTest through a static import.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.bytedance.sdk.openadsdk.TTAdSdk;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Test
    public void launchInitsRenShiSDKAndTheAdSdkAndHandsOnLifecycle() {
        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        AppActivity activity = controller.get();

        assertSame(activity, activity.sdk.getContext());
        // The ad bridge singleton must hold this same activity as its app.
        assertSame(activity, CSJSDK.getInstance().app);
        assertEquals(1, logCount(TTAdSdk.TAG, "init appId:" + Config.csjappid + " appName:踢飞江湖"));
        assertEquals(1, logCount("json", "RenshiSDK~~~"));
        assertEquals(1, logCount("json", "RenshiSDK~~~onResume"));

        // setup already ran create, start and resume, so the pause line is the only new one here.
        controller.pause();
        assertEquals(1, logCount("json", "RenshiSDK~~~onPause"));
    }

    /**
     * Counts the log entries under tag whose message equals msg exactly. A message that merely
     * contains msg is not counted.
     */
    static int logCount(String tag, String msg) {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
            if (item.msg.equals(msg)) {
                count++;
            }
        }
        return count;
    }
}
