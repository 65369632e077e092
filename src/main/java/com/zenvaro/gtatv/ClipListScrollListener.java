/*
 * Starts loading the next page for the owning fragment when the list is scrolled to its last item.
 */
package com.zenvaro.gtatv;

import android.support.v7.widget.RecyclerView;

class ClipListScrollListener extends RecyclerView.OnScrollListener {
    final ClipListFragment owner;

    ClipListScrollListener(ClipListFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        int totalItemCount = owner.adapter.getTotalCount();
        // Load the next page once the last item becomes visible
        if (owner.layoutManager.findLastVisibleItemPosition() == totalItemCount - 1 && owner.hasMore && !owner.loading) {
            // The flag is set before the fetch so that the rapid scroll events that follow do not
            // start a second request; for example, with 20 items the fetch starts when position 19
            // shows.
            owner.loading = true;
            owner.fetchPage();
        }
    }
}
