/*
 * Stand-in for the Google Mobile Ads SDK's interstitial (an ad service these machines lack): a
 * load makes it ready at once; showing it logs the ad and reports it closed to the listener, as a
 * person closing it would.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

public class InterstitialAd {

	private String adUnitId;
	private AdListener listener;
	private boolean loaded;

	public InterstitialAd(Context context) {
	}

	/** Sets the ad unit id. */
	public void a(String adUnitId) {
		this.adUnitId = adUnitId;
	}

	/** Loads an ad. */
	public void a(AdRequest request) {
		loaded = true;
	}

	/** Sets the listener. */
	public void a(AdListener listener) {
		this.listener = listener;
	}

	/** Whether an ad is loaded. */
	public boolean a() {
		return loaded;
	}

	/** Shows the loaded ad; it is then closed and no longer loaded. */
	public void b() {
		Log.i("Ads", "interstitial shown: " + adUnitId);
		loaded = false;
		if (listener != null) {
			listener.a();
		}
	}
}
