package com.google.android.youtube.player;

/**
 * Stand-in for the YouTube Android player API's player provider, which initialises a player.
 */
public interface j {

	void a(String apiKey, h listener);
}
