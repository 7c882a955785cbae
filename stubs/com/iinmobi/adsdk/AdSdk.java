/*
 * Stand-in for the ad SDK, which can't be had here; an ad service is not rebuilt.
 * It holds only the members that the app calls: each call writes one log line under
 * the tag "AdSdk" naming the call and its argument, and no ad is shown.
 */
package com.iinmobi.adsdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

public class AdSdk {

	private static final AdSdk INSTANCE = new AdSdk();

	public static AdSdk getInstance() {
		return INSTANCE;
	}

	private static void log(String call, Object argument) {
		Log.i("AdSdk", call + " " + argument);
	}

	public void setAppPub(String pub) {
		log("setAppPub", pub);
	}

	public void start(Context context) {
		log("start", context);
	}

	public void setShowAppList(boolean show) {
		log("setShowAppList", show);
	}

	public void notWhetherStartSilentDownload() {
		log("notWhetherStartSilentDownload", "");
	}

	public void noInstallWindow() {
		log("noInstallWindow", "");
	}

	public void setInterstitialAd(String pub) {
		log("setInterstitialAd", pub);
	}

	public void activityStart(Activity activity) {
		log("activityStart", activity);
	}

	public void activityResume(Activity activity) {
		log("activityResume", activity);
	}

	public void activityPause(Activity activity) {
		log("activityPause", activity);
	}

	public void activityStop(Activity activity) {
		log("activityStop", activity);
	}

	public void activityDestory(Activity activity) {
		log("activityDestory", activity);
	}
}
