/*
 * Ad listener that finishes its VideoActivity after the inherited a callback has run.
 */
package com.zenvaro.gtatv;

import com.google.android.gms.ads.AdListener;

class AdCloseListener extends AdListener {

	final VideoActivity activity;

	AdCloseListener(VideoActivity activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void a() {
		super.a();
		activity.finish();
	}
}
