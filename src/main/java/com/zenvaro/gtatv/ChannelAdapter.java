/*
 * Feeds channel tiles to a RecyclerView: addChannels appends each batch to two lists,
 * bindViewHolder fills a tile with a name, a thumbnail and a click listener, and a lazily made
 * SearchFilter narrows what is shown.
 */
package com.zenvaro.gtatv;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import com.zenvaro.gtatv.b.Channel;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class ChannelAdapter extends RecyclerView.Adapter implements Filterable {

	ArrayList channels = new ArrayList();
	ArrayList filteredChannels = new ArrayList();
	private SearchFilter filter;
	Context context;

	public ChannelAdapter(Context context) {
		this.context = context;
	}

	@Override
	public int getItemCount() {
		// Counts the shown list, which SearchFilter replaces, while getChannel and getFilteredCount
		// read the full list it filters from; these differ after filtering.
		return channels.size();
	}

	public ChannelViewHolder createChannelViewHolder(ViewGroup viewGroup, int viewType) {

		View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.adapter_tag, viewGroup, false);
		return new ChannelViewHolder(view);
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
		bindViewHolder((ChannelViewHolder) viewHolder, position);
	}

	public void bindViewHolder(ChannelViewHolder channelViewHolder, int position) {

		// Reads the same list that getItemCount counts, so every bound position is in range.
		Channel channel = (Channel) channels.get(position);
		if (channel != null) {

			// A new listener on each bind ties the recycled tile to the channel now at this
			// position.
			channelViewHolder.itemLayout.setOnClickListener(new ChannelClickListener(this, channel));
			// Glide shows the thumb_background color while the picture loads, then crossfades it
			// in, cropped to fill the view.
			Glide.with(this.context).load(channel.getPicture()).centerCrop().placeholder(R.color.thumb_background).crossFade().into(channelViewHolder.thumb);
			channelViewHolder.nameView.setText(channel.getName());
		}
	}

	/**
	 * Both lists get the same items, appended after the ones already there; adding the same list
	 * twice doubles them.
	 */
	public void addChannels(ArrayList channels) {
		this.channels.addAll(channels);
		this.filteredChannels.addAll(channels);

		this.notifyDataSetChanged();
	}

	public int getFilteredCount() {
		return this.filteredChannels.size();
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
		return createChannelViewHolder(viewGroup, viewType);
	}

	public Channel getChannel(int index) {
		return (Channel) this.filteredChannels.get(index);
	}

	@Override
	public Filter getFilter() {
		if (filter == null) {
			filter = new SearchFilter(this);
		}

		return filter;
	}
}
