/*
 * Callback for a YouTubePlayerFragment in VideoActivity. The a taking a player stores it on the
 * activity, where RotationObserver also uses it, attaches a FullscreenListener and picks flags
 * from autoRotate. Unless restore is true, it also loads videoId with a PlaybackListener. The a
 * taking a result shows that result's dialog when result.a() is true, and otherwise a toast of its
 * text.
 */
package com.zenvaro.gtatv;

import android.widget.Toast;

import com.google.android.youtube.player.YouTubePlayerFragment;
import com.google.android.youtube.player.b;
import com.google.android.youtube.player.e;
import com.google.android.youtube.player.h;
import com.google.android.youtube.player.j;

class PlayerInitListener implements h {

	final VideoActivity activity;
	final String videoId;
	final YouTubePlayerFragment fragment;

	PlayerInitListener(VideoActivity activity, String videoId,
			YouTubePlayerFragment fragment) {
		this.activity = activity;
		this.videoId = videoId;
		this.fragment = fragment;
	}

	@Override
	public void a(j provider, b result) {
		if (result.a()) {
			// Recover from failure
			result.a(activity, 1).show();
		} else {
			Toast.makeText(activity, result.toString(), Toast.LENGTH_LONG).show();
		}
	}

	@Override
	public void a(j provider, e player,
			boolean restore) {
		activity.player = player;
		player.a(new FullscreenListener(this));
		// Full screen control flags depend on the auto-rotate setting
		if(activity.autoRotate) {
			player.a(15);
		} else {
			player.a(10);
		}
		// A restored start skips loading, so no PlaybackListener is added in that case.
		if (!restore) {
			player.a(videoId);
			player.a(new PlaybackListener(this));
		}
	}
}
