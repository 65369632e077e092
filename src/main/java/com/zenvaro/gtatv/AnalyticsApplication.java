/*
 * Lazily builds one analytics Tracker on the first request and hands the same one out after that;
 * getTracker is synchronized so concurrent first calls still build only one.
 */
package com.zenvaro.gtatv;

import android.app.Application;

import com.google.android.gms.analytics.GoogleAnalytics;
import com.google.android.gms.analytics.Tracker;

public class AnalyticsApplication extends Application {
	Tracker tracker;

	synchronized Tracker getTracker() {
		if (tracker == null) {
			tracker = GoogleAnalytics.a(this).a("UA-00000000-0");
			tracker.a(true);
		}
		return tracker;
	}
}
