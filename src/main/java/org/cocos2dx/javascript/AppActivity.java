/*
 * Runs the game's activity and passes its Android lifecycle, configuration, intent,
 * activity-result and saved-state callbacks on to one SDKClass bridge. The bridge is made together
 * with the activity and gets the activity as its Context in onCreate. Most callbacks call the
 * superclass first and the bridge after, so the bridge sees the activity already in its new state.
 * onBackPressed reverses that order.
 */
package org.cocos2dx.javascript;

import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;

import org.cocos2dx.javascript.service.SDKClass;
import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity. It starts the SDK bridge with itself and hands on every lifecycle
 * callback to it.
 */
public class AppActivity extends Cocos2dxActivity {
    /**
     * The bridge is built when the activity is constructed, so it exists before onCreate calls
     * init. The field is package-private so tests in this package can reach it as activity.sdk.
     */
    final SDKClass sdk = new RenShiSDK();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // init runs after super.onCreate, so the bridge receives an activity that has already been
        // created as its Context.
        sdk.init(this);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        sdk.onRestart();
    }

    @Override
    protected void onStart() {
        super.onStart();
        sdk.onStart();
    }

    @Override
    protected void onResume() {
        super.onResume();
        sdk.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        sdk.onPause();
    }

    @Override
    protected void onStop() {
        super.onStop();
        sdk.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        sdk.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // The bridge hears about Back before the superclass, whose default handling finishes the
        // activity.
        sdk.onBackPressed();
        super.onBackPressed();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        sdk.onConfigurationChanged(newConfig);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        sdk.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        sdk.onNewIntent(intent);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        sdk.onSaveInstanceState(outState);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        sdk.onRestoreInstanceState(savedInstanceState);
    }
}
