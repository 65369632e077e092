/*
 * Stand-in for the YouTube Android player API's error reasons.
 */
package com.google.android.youtube.player;

public enum f {
	UNKNOWN
}
