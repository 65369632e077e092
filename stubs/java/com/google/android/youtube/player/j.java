/*
 * Stand-in for the YouTube Android player API's player provider, which initialises a player.
 */
package com.google.android.youtube.player;

public interface j {

	void a(String apiKey, h listener);
}
