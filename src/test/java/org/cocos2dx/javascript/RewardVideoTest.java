/*
 * Drives the rewarded-video path through RenShiSDK's static calls and reads the game's answers as
 * scripts logged under the JavaScript bridge's tag. Each test clears the ad bridge singleton and
 * launches a fresh activity. login then loads an ad and showAd shows one. Idling the main looper
 * runs the queued load, showing and answer tasks. The expected answer is '1' for a watched video,
 * '0' for a skipped one and 'error' when no ad can be shown.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.bytedance.sdk.openadsdk.TTRewardVideoAd;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class RewardVideoTest {

    @Before
    public void launchInANewProcess() throws Exception {
        // The ad bridge is a process-wide singleton: start each test with none, as a new process does.
        Field instance = CSJSDK.class.getDeclaredField("mInstance");
        // The field is not public, so reflection needs access. Passing null as the target sets the
        // static field.
        instance.setAccessible(true);
        instance.set(null, null);
        Robolectric.buildActivity(AppActivity.class).setup();
    }

    @Test
    public void loginLoadsAnAdAndEachWatchedShowingAnswersOne() {
        RenShiSDK.login("Ann", "1");
        // Runs the tasks login posted to the main looper before showAd is called.
        idle();
        RenShiSDK.showAd();
        idle();
        RenShiSDK.showAd();
        // The second showAd must answer '1' again, so in this test one login is enough for
        // repeated watched showings.
        idle();

        assertEquals(Arrays.asList("window.nativeResult('1')", "window.nativeResult('1')"), results());
    }

    @Test
    public void skippedShowingAnswersZeroAndTheNextWatchedOneAnswersOne() {
        RenShiSDK.login("Ann", "0");
        idle();
        // Only the next showing is skipped. The flag resets when a showing reads it, so the second
        // showAd is watched.
        TTRewardVideoAd.skipNextShowing();
        RenShiSDK.showAd();
        idle();
        RenShiSDK.showAd();
        idle();

        assertEquals(Arrays.asList("window.nativeResult('0')", "window.nativeResult('1')"), results());
    }

    @Test
    public void secondShowAdBeforeTheFirstIsShownAnswersErrorAndTheShowingStillAnswersOne() throws Exception {
        RenShiSDK.login("Ann", "1");
        idle();
        // The game calls from its own thread, so both calls come before the UI thread shows the ad.
        Thread game = new Thread(new Runnable() {
            @Override
            public void run() {
                RenShiSDK.showAd();
                RenShiSDK.showAd();
            }
        });
        game.start();
        // Idling only after join means both calls are made while the first showing is still
        // waiting. The expected order puts the second call's 'error' before the showing's '1'.
        game.join();
        idle();

        assertEquals(Arrays.asList("window.nativeResult('error')", "window.nativeResult('1')"), results());
    }

    @Test
    public void showAdWithNothingLoadedAnswersError() {
        // No login ran here, so no ad was loaded.
        RenShiSDK.showAd();
        idle();

        assertEquals(Arrays.asList("window.nativeResult('error')"), results());
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Lists the logged scripts in the order they were handed to the bridge.
     */
    private static List<String> results() {
        List<String> scripts = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(Cocos2dxJavascriptJavaBridge.TAG)) {
            scripts.add(item.msg);
        }
        return scripts;
    }
}
