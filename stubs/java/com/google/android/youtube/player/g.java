package com.google.android.youtube.player;

/**
 * Stand-in for the YouTube Android player API's full-screen listener.
 */
public interface g {

	void a(boolean fullscreen);
}
