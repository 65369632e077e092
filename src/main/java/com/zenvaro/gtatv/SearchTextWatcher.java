package com.zenvaro.gtatv;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Filterable;

/**
 * Runs the list's filter on every change of the search box text. The fragment's adapter is read
 * at each change, because it is created after the watcher is added.
 */
class SearchTextWatcher implements TextWatcher {

	final ChannelListFragment channelFragment;
	final FavoritesFragment favoritesFragment;

	SearchTextWatcher(ChannelListFragment fragment) {
		this.channelFragment = fragment;
		this.favoritesFragment = null;
	}

	SearchTextWatcher(FavoritesFragment fragment) {
		this.channelFragment = null;
		this.favoritesFragment = fragment;
	}

	@Override
	public void beforeTextChanged(CharSequence text, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence text, int start, int before, int count) {
		// Exactly one fragment field is non-null, fixed by the constructor that was used.
		Filterable adapter = (channelFragment != null) ? channelFragment.adapter : favoritesFragment.adapter;
		// Filtering runs on a worker thread; the list changes when the filter publishes its
		// results, not when this call returns.
		adapter.getFilter().filter(text);
	}

	@Override
	public void afterTextChanged(Editable text) {
	}
}
