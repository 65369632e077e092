package com.google.android.gms.ads;

/**
 * Stand-in for the Google Mobile Ads SDK's ad listener (an ad service these machines lack).
 */
public abstract class AdListener {

	/** The ad was closed. */
	public void a() {
	}
}
