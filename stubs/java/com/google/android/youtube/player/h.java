/*
 * Stand-in for the YouTube Android player API's initialisation listener.
 */
package com.google.android.youtube.player;

public interface h {

	/** Initialisation failed. */
	void a(j provider, b result);

	/** Initialisation succeeded; restored is true when the player came back from saved state. */
	void a(j provider, e player, boolean restored);
}
