/*
 * Orientation callback that PlayerInitListener hands to the player. It reaches the VideoActivity
 * through that listener, and because it uses the sensor variants, the device can still flip
 * between the two landscape directions or the two portrait directions.
 */
package com.zenvaro.gtatv;

import android.content.pm.ActivityInfo;

import com.google.android.youtube.player.g;

class FullscreenListener implements g {

	final PlayerInitListener parent;

	FullscreenListener(PlayerInitListener parent) {
		this.parent = parent;
	}

	// Landscape while in full screen, portrait otherwise
	@Override
	public void a(boolean fullscreen) {
		if(fullscreen) {
			parent.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE);
		} else {
			parent.activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT);
		}
	}
}
