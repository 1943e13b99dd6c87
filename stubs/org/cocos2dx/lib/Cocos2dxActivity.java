package org.cocos2dx.lib;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

/**
 * Stand-in for the Cocos engine's activity (the engine is not rebuilt here). There is no GL
 * thread: runOnGLThread queues the task on the main looper, so it runs later, as it would on the
 * engine's render thread.
 */
public class Cocos2dxActivity extends Activity {
    private final Handler glThread = new Handler(Looper.getMainLooper());

    public void runOnGLThread(Runnable runnable) {
        // Posts to the main looper. The engine queues onto its GL thread.
        glThread.post(runnable);
    }
}
