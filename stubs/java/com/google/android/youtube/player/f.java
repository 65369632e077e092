package com.google.android.youtube.player;

/**
 * Stand-in for the YouTube Android player API's error reasons.
 */
public enum f {
	UNKNOWN
}
