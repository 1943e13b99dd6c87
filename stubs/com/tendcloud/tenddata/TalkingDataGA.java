package com.tendcloud.tenddata;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.UUID;

/**
 * Stand-in for the game analytics SDK (the analytics service is not rebuilt here, and nothing
 * goes to a network). The device id is made once per install and kept in the app's
 * SharedPreferences; each event is recorded as a log line.
 */
public class TalkingDataGA {
    public static final String TAG = "TalkingDataGA";
    private static final String PREFS = "tdga";
    private static final String DEVICE_ID = "device_id";

    public static String getDeviceId(Context context) {
        SharedPreferences prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        String deviceId = prefs.getString(DEVICE_ID, null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            prefs.edit().putString(DEVICE_ID, deviceId).apply();
        }
        return deviceId;
    }

    public static void onEvent(String eventId) {
        // Only logs in this stub. The SDK sends the event to its service.
        Log.d(TAG, "onEvent:" + eventId);
    }
}
