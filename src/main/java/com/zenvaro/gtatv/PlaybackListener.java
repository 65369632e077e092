/*
 * Player callback that PlayerInitListener registers for a freshly loaded video; five of its six
 * methods do nothing.
 */
package com.zenvaro.gtatv;

import android.view.View;

import com.google.android.youtube.player.f;
import com.google.android.youtube.player.i;

class PlaybackListener implements i {

	final PlayerInitListener parent;

	PlaybackListener(PlayerInitListener parent) {
		this.parent = parent;
	}

	@Override
	public void a() {
	}

	@Override
	public void a(f reason) {
	}

	@Override
	public void a(String videoId) {
	}

	@Override
	public void b() {
	}

	@Override
	public void c() {
	}

	// Hide the player and leave the activity
	@Override
	public void d() {
		// getView() must return a view here, so the player fragment still needs its view when d
		// runs.
		parent.fragment.getView().setVisibility(View.GONE);
		parent.activity.finishWithAdCount();
	}
}
