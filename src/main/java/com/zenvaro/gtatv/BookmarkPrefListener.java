/*
 * Preference listener for FavoritesFragment that redraws the fragment's whole list whenever the
 * "bookmark" preference key changes, and ignores every other key.
 */
package com.zenvaro.gtatv;

import android.content.SharedPreferences;

class BookmarkPrefListener implements SharedPreferences.OnSharedPreferenceChangeListener {

	final FavoritesFragment fragment;

	BookmarkPrefListener(FavoritesFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
		if (key.equals("bookmark")) {
			fragment.adapter.notifyDataSetChanged();
		}
	}
}
