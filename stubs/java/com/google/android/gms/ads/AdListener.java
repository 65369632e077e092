/*
 * Stand-in for the Google Mobile Ads SDK's ad listener (an ad service these machines lack).
 */
package com.google.android.gms.ads;

public abstract class AdListener {

	/** The ad was closed. */
	public void a() {
	}
}
