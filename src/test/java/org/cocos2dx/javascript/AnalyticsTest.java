/*
 * Checks the RenShiSDK static calls that feed game analytics. It does this by counting the log
 * lines the analytics classes write and by reading the device id kept in the "tdga"
 * SharedPreferences. Each test first launches a fresh AppActivity, so the bridge is set up before
 * its static methods run. logCount, imported from AppActivityTest, matches lines by tag and exact
 * message.
 */
package org.cocos2dx.javascript;

import static org.cocos2dx.javascript.AppActivityTest.logCount;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.Signature;

import com.tendcloud.tenddata.TDGAAccount;
import com.tendcloud.tenddata.TalkingDataGA;

import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnalyticsTest {
    private AppActivity activity;

    @Before
    public void launch() {
        activity = Robolectric.buildActivity(AppActivity.class).setup().get();
    }

    @Test
    public void loginMakesTheStoredDeviceIdAnAnonymousAccount() {
        RenShiSDK.login("Ann", "1");
        assertEquals(1, logCount("json", "newuser"));
        // The id is read back only after login, so it is whatever id that login left stored.
        String deviceId = activity.getSharedPreferences("tdga", 0).getString("device_id", null);
        assertEquals(1, logCount(TDGAAccount.TAG, "setAccount:" + deviceId));
        assertEquals(1, logCount(TDGAAccount.TAG, "setAccountType:" + deviceId + " ANONYMOUS"));

        // The second argument "0" must not add a second newuser line. The same stored device id
        // must still be set as the account again, giving two setAccount lines in total.
        RenShiSDK.login("Bob", "0");
        assertEquals(1, logCount("json", "newuser"));
        assertEquals(2, logCount(TDGAAccount.TAG, "setAccount:" + deviceId));
    }

    @Test
    public void customEventRecordsEachEvent() {
        RenShiSDK.customEvent("level_start");
        RenShiSDK.customEvent("level_end");

        assertEquals(1, logCount(TalkingDataGA.TAG, "onEvent:level_start"));
        assertEquals(1, logCount(TalkingDataGA.TAG, "onEvent:level_end"));
    }

    @Test
    public void getSignatureIsTheUpperCaseSha1OfTheFirstCertificate() {
        // Before any certificate is put on the package info, the expected signature is an empty
        // string.
        assertEquals("", RenShiSDK.getSignature());

        // Installs one certificate whose bytes are the three ASCII characters abc. The expected
        // value is 40 upper-case hex digits, two for each byte of a 20-byte SHA-1 digest.
        shadowOf(activity.getPackageManager()).getInternalMutablePackageInfo(activity.getPackageName()).signatures =
                new Signature[] {new Signature("abc".getBytes(StandardCharsets.US_ASCII))};
        assertEquals("A9993E364706816ABA3E25717850C26C9CD0D89D", RenShiSDK.getSignature());
    }
}
