/*
 * Stand-in for the Google Analytics tracker: a hit is logged with its screen name and fields and
 * sent nowhere.
 */
package com.google.android.gms.analytics;

import android.util.Log;

import java.util.Map;

public class Tracker {

	private final String trackingId;
	private boolean exceptionReporting;
	private String screenName;

	Tracker(String trackingId) {
		this.trackingId = trackingId;
	}

	/** Keeps the exception reporting flag. */
	public void a(boolean enabled) {
		exceptionReporting = enabled;
	}

	/** Sets the screen name of the following hits. */
	public void a(String screenName) {
		this.screenName = screenName;
	}

	/** Sends a hit: here, logs it. */
	public void a(Map<String, String> hit) {
		Log.i("Analytics", trackingId + " " + screenName + " " + hit);
	}
}
