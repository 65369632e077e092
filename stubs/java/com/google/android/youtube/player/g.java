/*
 * Stand-in for the YouTube Android player API's full-screen listener.
 */
package com.google.android.youtube.player;

public interface g {

	void a(boolean fullscreen);
}
