/*
 * View holder for one video row that looks up its views once, so VideoListAdapter can bind the
 * title, thumbnail, bookmark icon and rank without searching again. When ranks are shown, the
 * adapter makes rank visible and hides padding.
 */
package com.zenvaro.gtatv;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class ItemViewHolder extends RecyclerView.ViewHolder {

	LinearLayout itemLayout;
	ImageView thumb;
	TextView title;
	ImageView bookmark;
	TextView rank;
	View padding;

	public ItemViewHolder(View v) {
		super(v);
		itemLayout = (LinearLayout) v.findViewById(R.id.item_layout);
		thumb = (ImageView) v.findViewById(R.id.item_thumb);
		title = (TextView) v.findViewById(R.id.item_title);
		bookmark = (ImageView) v.findViewById(R.id.item_bookmark);
		rank = (TextView) v.findViewById(R.id.item_rank);
		padding = v.findViewById(R.id.item_padding);
	}

}
