package com.zenvaro.gtatv;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.en;

/**
 * Fetches the next page of hot clips while scrolling.
 */
class LoadMoreScrollListener extends en {

	final HotClipFragment fragment;

	LoadMoreScrollListener(HotClipFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void a(RecyclerView recyclerView, int newState) {
	}

	// Load the next page once the last item comes into view
	@Override
	public void a(RecyclerView recyclerView, int dx, int dy) {
		super.a(recyclerView, dx, dy);
		// Index of the last visible row; the footer row counts, so it is compared with item count
		// minus one.
		int lastVisibleItem = fragment.layoutManager.k();
		int totalItemCount = fragment.adapter.getTotalCount();
		if (lastVisibleItem == totalItemCount - 1
				&& fragment.hasMore && !fragment.loading) {
			// Set before the fetch so further scroll events do not start a second request.
			fragment.loading = true;
			fragment.fetchPage();
		}
	}
}
