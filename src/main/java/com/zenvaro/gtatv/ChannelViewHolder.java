/*
 * Holds the three child views of one channel tile, found once when the holder is created so that
 * each bind reuses them without further lookups.
 */
package com.zenvaro.gtatv;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ChannelViewHolder extends RecyclerView.ViewHolder {

	LinearLayout itemLayout;
	ImageView thumb;
	TextView nameView;

	public ChannelViewHolder(View view) {
		super(view);

		this.itemLayout = (LinearLayout) view.findViewById(R.id.item_layout);
		this.thumb = (ImageView) view.findViewById(R.id.item_thumb);
		this.nameView = (TextView) view.findViewById(R.id.item_name);
	}
}
