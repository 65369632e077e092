/*
 * Redraws every row of the owning fragment's list whenever the "bookmark" preference changes, and
 * ignores other keys.
 */
package com.zenvaro.gtatv;

import android.content.SharedPreferences;

class ClipListPrefListener implements SharedPreferences.OnSharedPreferenceChangeListener {
    final ClipListFragment owner;

    ClipListPrefListener(ClipListFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onSharedPreferenceChanged(SharedPreferences sharedPreferences, String key) {
        if (key.equals("bookmark")) {
            owner.adapter.notifyDataSetChanged();
        }
    }
}
