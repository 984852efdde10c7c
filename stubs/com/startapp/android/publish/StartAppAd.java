/*
 * Stand-in for the StartApp ad SDK, which is not rebuilt here: it holds only the members that the
 * game calls, shows and loads no ad, and doHome() reports that none was shown.
 */
package com.startapp.android.publish;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

public class StartAppAd {

	public StartAppAd(Context context) {
	}

	public static void init(Activity activity, String developerId, String appId) {
	}

	public static void showSplash(Activity activity, Bundle savedInstanceState) {
	}

	public static void showSlider(Activity activity) {
	}

	/** @return whether an ad was shown; never, here */
	public boolean doHome() {
		return false;
	}

	public void showAd() {
	}

	public void loadAd() {
	}

	public void onResume() {
	}

	public void onPause() {
	}

	public void onBackPressed() {
	}
}
