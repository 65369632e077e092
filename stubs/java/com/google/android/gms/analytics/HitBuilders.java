/*
 * Stand-in for the Google Analytics hit builders.
 */
package com.google.android.gms.analytics;

import java.util.HashMap;
import java.util.Map;

public class HitBuilders {

	public static class ScreenViewBuilder {

		/** Gives the hit's fields: its type, a screen view. */
		public Map<String, String> a() {
			Map<String, String> fields = new HashMap<String, String>();
			fields.put("&t", "screenview");
			return fields;
		}
	}
}
