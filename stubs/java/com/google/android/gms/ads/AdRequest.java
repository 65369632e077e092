/*
 * Stand-in for the Google Mobile Ads SDK's ad request (an ad service these machines lack): it
 * carries nothing, since the stand-in ads load no content.
 */
package com.google.android.gms.ads;

public class AdRequest {

	AdRequest() {
	}

	public static class Builder {

		/** Builds the request. */
		public AdRequest a() {
			return new AdRequest();
		}
	}
}
