/*
 * Retry button handler for HotClipFragment that hides the button, shows the progress bar and
 * requests a page again with the stored cursor.
 */
package com.zenvaro.gtatv;

import android.view.View;

class HotClipRetryClickListener implements View.OnClickListener {

	final HotClipFragment fragment;

	HotClipRetryClickListener(HotClipFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		fragment.retryButton.setVisibility(View.GONE);
		fragment.progressBar.setVisibility(View.VISIBLE);
		fragment.fetchPage();
	}
}
