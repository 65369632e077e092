/*
 * Opens ChannelActivity for a tapped channel, passing a video search URL built from string
 * resources and the channel's id, plus the channel's name for the title.
 */
package com.zenvaro.gtatv;

import android.content.Intent;
import android.util.Log;
import android.view.View;

import com.zenvaro.gtatv.b.Channel;

import java.net.URLEncoder;

class ChannelClickListener implements View.OnClickListener {

	final Channel channel;
	final ChannelAdapter adapter;

	ChannelClickListener(ChannelAdapter adapter, Channel channel) {
		this.adapter = adapter;
		this.channel = channel;
	}

	@Override
	public void onClick(View view) {
		String url;

		// Kind 0 searches all of the channel's videos; any other kind adds the q resource as a
		// search term.
		if (channel.getKind() == 0) {
			url = adapter.context.getString(R.string.video_search_url) + "search?part=snippet&type=video&maxResults=25&channelId="
					+ channel.getChannelId() + "&key=" + adapter.context.getString(R.string.browser_api_key);
		} else {
			String queryString = this.adapter.context.getString(R.string.q);
			try {
				// Encoded so that spaces and symbols fit the query string, e.g. "a b" becomes
				// "a+b"; on failure the raw text is used.
				queryString = URLEncoder.encode(queryString, "utf-8");
			} catch (Exception exception) {
				Log.d("gtatv", "exception", exception);
			}

			url = adapter.context.getString(R.string.video_search_url) + "search?part=snippet&type=video&maxResults=25&channelId="
					+ channel.getChannelId()
					+ "&q=" + queryString
					+ "&key=" + adapter.context.getString(R.string.browser_api_key);
		}

		Intent channelIntent = new Intent(this.adapter.context, ChannelActivity.class);
		channelIntent.putExtra("url", url);
		channelIntent.putExtra("name", channel.getName());

		adapter.context.startActivity(channelIntent);
	}
}
