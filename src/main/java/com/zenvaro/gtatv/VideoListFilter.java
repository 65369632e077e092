/*
 * Filter that narrows VideoListAdapter's shown items to those whose title contains the query,
 * ignoring case. performFiltering runs on the Filter's worker thread and reads allItems, which
 * addItems replaces rather than changes. publishResults then sets the result as the adapter's
 * items on the main thread and redraws.
 */
package com.zenvaro.gtatv;

import android.widget.Filter;

import com.zenvaro.gtatv.b.Bookmark;

import java.util.ArrayList;

class VideoListFilter extends Filter {

	final VideoListAdapter adapter;

	VideoListFilter(VideoListAdapter adapter) {
		super();
		this.adapter = adapter;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected FilterResults performFiltering(CharSequence constraint) {
		FilterResults results = new FilterResults();
		if(constraint != null && constraint.length() != 0) {
			ArrayList<Bookmark> filterList = new ArrayList<Bookmark>();
			for(Bookmark item : (ArrayList<Bookmark>) adapter.allItems) {
				// For example, the query "race" matches the title "Street Racing" because both
				// sides are upper-cased before contains is checked.
				if(item.getTitle().toUpperCase().contains(constraint.toString().toUpperCase())) {
					filterList.add(item);
				}
			}
			results.values = filterList;
			results.count = filterList.size();
		} else {
			// An empty or null query restores a copy of the full list, so that items added later go
			// into the shown list once.
			results.values = new ArrayList<Bookmark>(adapter.allItems);
			results.count = adapter.allItems.size();
		}
		return results;
	}

	@SuppressWarnings("unchecked")
	@Override
	protected void publishResults(CharSequence constraint, FilterResults results) {
		adapter.items = (ArrayList<Bookmark>) results.values;
		adapter.notifyDataSetChanged();
	}
}
