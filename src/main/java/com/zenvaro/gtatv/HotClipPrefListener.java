/*
 * Preference listener for HotClipFragment that redraws its whole clip list when the "bookmark"
 * preference key changes, and ignores other keys.
 */
package com.zenvaro.gtatv;

import android.content.SharedPreferences;

class HotClipPrefListener implements SharedPreferences.OnSharedPreferenceChangeListener {

	final HotClipFragment fragment;

	HotClipPrefListener(HotClipFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		if (key.equals("bookmark")) {
			fragment.adapter.notifyDataSetChanged();
		}
	}
}
