package org.cocos2dx.javascript;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/**
 * Starts the game's activity under Robolectric and plays the game script's part: it calls the
 * bridge's static methods as the JavaScript side does and prints what comes back. Run it with
 * mvn test -Dtest=GameStart [-Dnick=Ann] [-DisNew=1] [-Devent=level_start]
 */
@RunWith(RobolectricTestRunner.class)
public class GameStart {

    @Test
    public void play() {
        // Sends every log line to the console, including the scripts handed back to the JavaScript
        // side.
        ShadowLog.stream = System.out;
        AppActivity activity = Robolectric.buildActivity(AppActivity.class).setup().get();
        System.out.println("started " + activity.getPackageName() + "/" + activity.getLocalClassName());

        // The nick, isNew flag and event name come from -D properties, with the defaults shown.
        RenShiSDK.login(System.getProperty("nick", "Ann"), System.getProperty("isNew", "1"));
        // login only queues the ad load on the main looper. Idling lets it finish before showAd.
        shadowOf(Looper.getMainLooper()).idle();
        RenShiSDK.showAd();
        // Lets the posted showing play, so its result reaches the bridge.
        shadowOf(Looper.getMainLooper()).idle();
        RenShiSDK.customEvent(System.getProperty("event", "level_start"));
        System.out.println("getSignature: \"" + RenShiSDK.getSignature() + "\"");
    }
}
