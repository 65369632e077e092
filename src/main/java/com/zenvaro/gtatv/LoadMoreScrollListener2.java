package com.zenvaro.gtatv;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.en;

/**
 * Triggers the next page load when the list scrolls to its end.
 */
class LoadMoreScrollListener2 extends en {
    final ClipListFragment owner;

    LoadMoreScrollListener2(ClipListFragment fragment) {
        owner = fragment;
    }

    @Override
    public void a(RecyclerView recyclerView, int i) {
    }

    @Override
    public void a(RecyclerView recyclerView, int dx, int i) {
        super.a(recyclerView, dx, i);
        int totalItemCount = owner.adapter.getTotalCount();
        // Load the next page once the last item becomes visible
        if (owner.layoutManager.k() == totalItemCount - 1 && owner.hasMore && !owner.loading) {
            owner.loading = true;
            owner.fetchPage();
        }
    }
}
