/*
 * On a retry click, hides the button, shows the progress bar and fetches again with the unchanged
 * page token.
 */
package com.zenvaro.gtatv;

import android.view.View;

class ClipListRetryClickListener implements View.OnClickListener {
    final ClipListFragment owner;

    ClipListRetryClickListener(ClipListFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onClick(View view) {
        owner.retryButton.setVisibility(View.GONE);
        owner.progressBar.setVisibility(View.VISIBLE);
        owner.fetchPage();
    }
}
