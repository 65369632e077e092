/*
 * Stand-in for the YouTube Android player API's player: the real one plays through the YouTube
 * app, a host program these machines lack. It shows the id of the loaded video in its fragment.
 */
package com.google.android.youtube.player;

public class e {

	private final YouTubePlayerFragment fragment;
	private int fullscreenControlFlags;
	private g fullscreenListener;
	i stateListener;

	e(YouTubePlayerFragment fragment) {
		this.fragment = fragment;
	}

	/** Loads a video. */
	public void a(String videoId) {
		fragment.show(videoId);
	}

	/** Keeps the full-screen control flags. */
	public void a(int flags) {
		fullscreenControlFlags = flags;
	}

	/** Sets full screen and tells the full-screen listener. */
	public void a(boolean fullscreen) {
		if (fullscreenListener != null) {
			fullscreenListener.a(fullscreen);
		}
	}

	/** Sets the full-screen listener. */
	public void a(g listener) {
		fullscreenListener = listener;
	}

	/** Sets the state listener. */
	public void a(i listener) {
		stateListener = listener;
	}
}
