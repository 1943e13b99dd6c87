package org.cocos2dx.lib;

import android.util.Log;

/**
 * Stand-in for the Cocos engine's Java-to-JavaScript bridge (the JS engine is not rebuilt here):
 * it logs each script it is handed, which is what the game's JavaScript would evaluate.
 */
public class Cocos2dxJavascriptJavaBridge {
    public static final String TAG = "Cocos2dxJavascriptJavaBridge";

    public static void evalString(String value) {
        // Only logs. The engine evaluates the script as JavaScript.
        Log.d(TAG, value);
    }
}
