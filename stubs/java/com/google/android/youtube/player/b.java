/*
 * Stand-in for the YouTube Android player API's initialisation result: the stand-in player fails
 * only for a missing API key, which the user cannot recover from.
 */
package com.google.android.youtube.player;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public enum b {
	INVALID_API_KEY;

	/** Whether the user can recover from the failure. */
	public boolean a() {
		return false;
	}

	/** A dialog saying what failed. */
	public Dialog a(Activity activity, int requestCode) {
		return new AlertDialog.Builder(activity).setMessage(toString()).create();
	}
}
