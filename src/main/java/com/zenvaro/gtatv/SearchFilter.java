package com.zenvaro.gtatv;

import android.widget.Filter;

import com.zenvaro.gtatv.b.Channel;

import java.util.ArrayList;

/**
 * Narrows the adapter's channel list by a case-insensitive substring match on the channel name.
 */
class SearchFilter extends Filter {

	final ChannelAdapter adapter;

	SearchFilter(ChannelAdapter adapter) {
		super();
		this.adapter = adapter;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected FilterResults performFiltering(CharSequence constraint) {
		FilterResults results = new FilterResults();
		if(constraint != null && constraint.length() != 0) {
			ArrayList<Channel> filterList = new ArrayList<Channel>();
			// Always filters from filteredChannels, so narrowing twice starts over from the full
			// set rather than from the last result.
			for(Channel channel : (ArrayList<Channel>) adapter.filteredChannels) {
				if(channel.getName().toUpperCase().contains(constraint.toString().toUpperCase())) {
					filterList.add(channel);
				}
			}
			results.values = filterList;
			results.count = filterList.size();
		} else {
			// An empty or null query hands back a copy of the full list, so that channels added later
			// go into the shown list once.
			results.values = new ArrayList<Channel>(adapter.filteredChannels);
			results.count = adapter.filteredChannels.size();
		}
		return results;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void publishResults(CharSequence constraint, FilterResults results) {
		// Replaces the list the adapter draws from; filteredChannels stays as the source for the
		// next query.
		adapter.channels = (ArrayList<Channel>) results.values;
		adapter.notifyDataSetChanged();
	}
}
