/*
 * Bridges static calls from the game to native services. init stores the context and initializes
 * the ad wrapper. login starts the first rewarded-ad load and registers an anonymous analytics
 * account keyed by device id. customEvent forwards events to the analytics library, and showAd
 * forwards to the ad wrapper. getSignature returns the uppercase hex SHA-1 of the app's first
 * signing certificate. The static methods read mainActive, so init must run before them.
 */
package org.cocos2dx.javascript;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.content.res.Configuration;
import android.opengl.GLSurfaceView;
import android.os.Bundle;
import android.util.Log;

import com.tendcloud.tenddata.TDGAAccount;
import com.tendcloud.tenddata.TalkingDataGA;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.cocos2dx.javascript.service.SDKClass;

public class RenShiSDK extends SDKClass {
	/**
	 * Static so that the static bridge methods can reach it. It is set only by init.
	 */
	public static Context mainActive = null;

    @Override
    public Context getContext() {
        return mainActive;
    }

	@Override
	public void init(Context context) {
		mainActive = context;
		CSJSDK.getInstance().init(context);
		Log.d("json", "RenshiSDK~~~");

	}

	@Override
	public void onRestart() {

	}

	@Override
	public void onStart() {

	}

	@Override
	public void onResume() {
		Log.d("json", "RenshiSDK~~~onResume");

	}

	@Override
	public void onPause() {
		Log.d("json", "RenshiSDK~~~onPause");

	}

	@Override
	public void onStop() {

	}

	@Override
	public void onDestroy() {

	}

	@Override
	public void onBackPressed() {
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {

	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {

	}

	@Override
	public void onNewIntent(Intent intent) {
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
	}

	@Override
	public void onRestoreInstanceState(Bundle savedInstanceState) {
	}

	@Override
	public void setGLSurfaceView(GLSurfaceView view) {
	}

	public static void login(String nickName, String isNew) {
		// isNew counts as new when it contains "1" anywhere, for example "1" or "10". This only
		// changes what is logged.
		Log.d("json", "Login:"+nickName+"isNew:"+isNew);

        if (isNew.indexOf("1") != -1) {
			Log.d("json", "newuser");
		}
        Log.d("WDNP", "WDNativePlatform====setLoginSuccessBusiness");
        // Starts loading the first rewarded video. Until a load succeeds, showAd sends "error"
        // back to the game.
        CSJSDK.getInstance().initAd();
        // 以设备id作为匿名账户
        TDGAAccount account = TDGAAccount.setAccount(TalkingDataGA.getDeviceId(mainActive));
        account.setAccountType(TDGAAccount.AccountType.ANONYMOUS);
	}


	public static void customEvent(String eventName) {
		Log.d("json", "RENSHI====customEvent" + eventName);
        TalkingDataGA.onEvent(eventName);

	}
    public static void showAd()
    {
        // Delegates to the shared ad wrapper, whose result reaches the game asynchronously through
        // window.nativeResult rather than as a return value.
        CSJSDK.getInstance().showAd();
    }

    // 获取签名信息的SHA1值
    public static String getSignature() {
        // Returns "" when signatures are null or empty, the package is not found, or SHA1 is
        // unavailable. Otherwise it returns 40 uppercase hex characters, since the digest is 20
        // bytes.
        Log.d("TT", "getSignature");
        try {
            PackageInfo info = mainActive.getPackageManager()
                    .getPackageInfo(mainActive.getPackageName(), PackageManager.GET_SIGNATURES);
            // 签名信息
            Signature[] signs = info.signatures;
            if (signs == null) {
                Log.d("TT", "getSignature2");
                return "";
            }
            if (signs.length > 0) {
                // Only the first signature is hashed when the app has several.
                Signature sign = signs[0];


                // 获得SHA1值
                MessageDigest md = MessageDigest.getInstance("SHA1");
                md.update(sign.toByteArray());
                byte[] digest = md.digest();
                String sha1Str = bytesToHexString(digest).toUpperCase();
                Log.d("TT", "getSignature1");

                return sha1Str;
            }

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        } catch (NoSuchAlgorithmException e1) {
            e1.printStackTrace();
        }
        Log.d("TT", "getSignature3");
        return "";
    }

    public static String bytesToHexString(byte[] src) {
        StringBuilder stringBuilder = new StringBuilder();
        // Null or empty input gives "".
        if (src == null || src.length <= 0) {
            return "";
        }
        for (byte b : src) {
            // Masking gives 0 to 255 instead of a negative int, so byte -1 becomes "ff" rather
            // than "ffffffff".
            int v = b & 0xFF;
            String hv = Integer.toHexString(v);
            // Pads one-digit values to two characters, so byte 5 yields "05" and every byte gives
            // exactly two hex digits.
            if (hv.length() < 2) {
                stringBuilder.append(0);
            }
            stringBuilder.append(hv);
        }

        return stringBuilder.toString();

    }
}
