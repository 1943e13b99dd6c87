/*
 * Defines what a third-party SDK bridge must fill in. init receives the host Context. The other
 * abstract methods mirror the host activity's callbacks of the same names, so the bridge can
 * follow that activity's lifecycle and saved state.
 */
package org.cocos2dx.javascript.service;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.opengl.GLSurfaceView;
import android.os.Bundle;

/**
 * The hook that a third-party SDK bridge extends. AppActivity creates it, calls init with itself
 * and hands on its lifecycle callbacks.
 */
public abstract class SDKClass {
    /**
     * Returns the Context that init was given; AppActivityTest expects it to be the activity
     * itself.
     */
    public abstract Context getContext();

    /**
     * AppActivity calls this once from onCreate, before it forwards any other callback.
     */
    public abstract void init(Context context);

    public abstract void onRestart();

    public abstract void onStart();

    public abstract void onResume();

    public abstract void onPause();

    public abstract void onStop();

    public abstract void onDestroy();

    public abstract void onBackPressed();

    public abstract void onConfigurationChanged(Configuration newConfig);

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    public abstract void onNewIntent(Intent intent);

    public abstract void onSaveInstanceState(Bundle outState);

    public abstract void onRestoreInstanceState(Bundle savedInstanceState);

    public abstract void setGLSurfaceView(GLSurfaceView view);
}
