/*
 * Row click handler that starts VideoActivity from the adapter's context and passes the clip's
 * video id as the "v" extra.
 */
package com.zenvaro.gtatv;

import android.content.Intent;
import android.view.View;

import com.zenvaro.gtatv.b.Bookmark;

class OpenVideoClickListener implements View.OnClickListener {

	final VideoListAdapter parent;
	final Bookmark item;

	OpenVideoClickListener(VideoListAdapter parent, Bookmark item) {
		this.parent = parent;
		this.item = item;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(parent.context, VideoActivity.class);
		intent.putExtra("v", item.getVideoId());
		parent.context.startActivity(intent);
	}
}
