/*
 * Content observer that rereads the system accelerometer-rotation setting into
 * VideoActivity.autoRotate on each change notice, then updates the player's flags to match. It
 * does nothing until the activity has a player.
 */
package com.zenvaro.gtatv;

import android.database.ContentObserver;
import android.os.Handler;
import android.provider.Settings;

class RotationObserver extends ContentObserver {

	final VideoActivity activity;

	public RotationObserver(VideoActivity activity, Handler handler) {
		super(handler);
		this.activity = activity;
	}

	@Override
	public boolean deliverSelfNotifications() {
		return super.deliverSelfNotifications();
	}

	@Override
	public void onChange(boolean selfChange) {
		super.onChange(selfChange);
		if(activity.player != null) {
			// A missing setting reads as 0, so only an exact value of 1 counts as auto-rotate on.
			activity.autoRotate = Settings.System.getInt(activity.getContentResolver(),
					Settings.System.ACCELEROMETER_ROTATION, 0) == 1;
			// Full screen control flags depend on the auto-rotate setting
			if(activity.autoRotate) {
				activity.player.a(15);
			} else {
				activity.player.a(10);
			}
		}
	}
}
