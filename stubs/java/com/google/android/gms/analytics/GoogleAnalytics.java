/*
 * Stand-in for the Google Analytics SDK entry point: the real one sends to Google's servers, which
 * these machines must not reach; its trackers log their hits instead.
 */
package com.google.android.gms.analytics;

import android.content.Context;

public class GoogleAnalytics {

	private static GoogleAnalytics instance;

	/** Gives the one instance. */
	public static synchronized GoogleAnalytics a(Context context) {
		if (instance == null) {
			instance = new GoogleAnalytics();
		}
		return instance;
	}

	/** Gives a tracker for the tracking id. */
	public Tracker a(String trackingId) {
		return new Tracker(trackingId);
	}
}
