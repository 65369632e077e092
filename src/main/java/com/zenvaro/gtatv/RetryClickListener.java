/*
 * Retry button handler for ChannelListFragment that hides the button, shows the progress bar and
 * calls loadChannels again.
 */
package com.zenvaro.gtatv;

import android.view.View;

class RetryClickListener implements View.OnClickListener {

	final ChannelListFragment owner;

	RetryClickListener(ChannelListFragment owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View view) {
		owner.retryButton.setVisibility(View.GONE);
		owner.progressBar.setVisibility(View.VISIBLE);
		owner.loadChannels();
	}
}
