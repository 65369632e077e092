/*
 * Stand-in for the Google Mobile Ads SDK's banner view (an ad service these machines lack):
 * loading shows a plain placeholder banner with the word "Ad"; nothing is fetched.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.TextView;

public class AdView extends TextView {

	public AdView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setGravity(Gravity.CENTER);
	}

	/** Loads the banner. */
	public void a(AdRequest request) {
		setText("Ad");
		setTextColor(Color.BLACK);
		setBackgroundColor(Color.rgb(0xff, 0xd5, 0x4f));
		setVisibility(VISIBLE);
	}

	/** Resumes; the placeholder has nothing running to resume. */
	public void a() {
	}

	/** Pauses; the placeholder has nothing running to pause. */
	public void b() {
	}

	/** Destroys the banner. */
	public void c() {
		setVisibility(GONE);
	}
}
