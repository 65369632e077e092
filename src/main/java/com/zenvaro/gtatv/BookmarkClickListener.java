/*
 * Click handler for a video row's bookmark icon that toggles the bookmark state of the one
 * Bookmark it was built with.
 */
package com.zenvaro.gtatv;

import android.view.View;

import com.zenvaro.gtatv.b.Bookmark;

class BookmarkClickListener implements View.OnClickListener {

	final VideoListAdapter parent;
	final Bookmark item;

	BookmarkClickListener(VideoListAdapter parent, Bookmark item) {
		this.parent = parent;
		this.item = item;
	}

	@Override
	public void onClick(View view) {
		item.toggleBookmark();
	}
}
