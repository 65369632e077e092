/*
 * Scroll listener that drives paging for HotClipFragment by reading and setting the fragment's
 * loading flag and calling fetchPage.
 */
package com.zenvaro.gtatv;

import android.support.v7.widget.RecyclerView;

class LoadMoreScrollListener extends RecyclerView.OnScrollListener {

	final HotClipFragment fragment;

	LoadMoreScrollListener(HotClipFragment fragment) {
		this.fragment = fragment;
	}

	/**
	 * Does nothing on state changes; paging is checked on every scroll offset change instead.
	 */
	@Override
	public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
	}

	// Load the next page once the last item comes into view
	@Override
	public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
		super.onScrolled(recyclerView, dx, dy);
		int lastVisibleItem = fragment.layoutManager.findLastVisibleItemPosition();
		int totalItemCount = fragment.adapter.getTotalCount();
		// For example, with 20 loaded clips, position 19 coming into view starts a fetch when more
		// pages exist and none is running. loading is set first, so later scroll events skip the
		// fetch.
		if (lastVisibleItem == totalItemCount - 1
				&& fragment.hasMore && !fragment.loading) {
			fragment.loading = true;
			fragment.fetchPage();
		}
	}
}
