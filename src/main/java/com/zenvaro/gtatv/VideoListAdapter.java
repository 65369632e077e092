/*
 * RecyclerView adapter for Bookmark clips. allItems holds every clip added and items holds the
 * clips shown; VideoListFilter replaces items with title matches drawn from allItems. Each row
 * binds a Glide thumbnail, the title, a bookmark tint and an optional rank, plus listeners to open
 * the video or toggle its bookmark. With hasFooter set, one footer row follows the items and can
 * be hidden.
 */
package com.zenvaro.gtatv;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;

import com.zenvaro.gtatv.b.Bookmark;
import com.bumptech.glide.Glide;

import java.util.ArrayList;

public class VideoListAdapter extends RecyclerView.Adapter implements Filterable {

	/**
	 * The shown list, swapped by VideoListFilter; it is a raw type, so every read casts to
	 * Bookmark.
	 */
	ArrayList items = new ArrayList();
	/**
	 * Every clip ever added, unfiltered; getItem and getTotalCount read this list rather than
	 * items.
	 */
	ArrayList allItems = new ArrayList();
	Context context;
	private boolean showRank = false;
	private boolean hasFooter = false;
	/**
	 * Starts true; once hideFooter sets it false, nothing sets it back.
	 */
	private boolean footerVisible = true;
	private VideoListFilter filter;

	public VideoListAdapter(Context context, boolean showRank, boolean hasFooter) {
		this.context = context;
		this.showRank = showRank;
		this.hasFooter = hasFooter;
	}

	/**
	 * New entries go into both lists, so a filter still in effect is widened by them until it runs
	 * again. allItems is replaced rather than changed, since a filter may be reading it on its own
	 * thread.
	 */
	public void addItems(ArrayList list) {
		items.addAll(list);
		allItems = new ArrayList(allItems);
		allItems.addAll(list);
		notifyDataSetChanged();
	}

	// Item count, plus one row for the footer
	@Override
	public int getItemCount() {
		// For example, 10 shown items with a footer give 11, and index 10 is the footer.
		return items.size() + (hasFooter ? 1 : 0);
	}

	/**
	 * Positions here index allItems, while bound positions index items; the two agree only while
	 * no filter narrows items.
	 */
	public Bookmark getItem(int position) {
		return (Bookmark) allItems.get(position);
	}

	public void hideFooter() {
		footerVisible = false;
	}

	public int getTotalCount() {
		return allItems.size();
	}

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		if(getItemViewType(position) == 0) {
			ItemViewHolder itemHolder = (ItemViewHolder) holder;
			final Bookmark item = (Bookmark) items.get(position);
			itemHolder.itemLayout.setOnClickListener(
					new OpenVideoClickListener(this, item));
			Glide.with(context)
					.load(item.getPicture())
					.centerCrop()
					.placeholder(R.color.thumb_background)
					.crossFade()
					.into(itemHolder.thumb);
			itemHolder.title.setText(item.getTitle());
			if(item.isBookmarked()) {
				// Red marks a bookmarked clip and light grey an unmarked one; the tint is set on
				// every bind because holders are reused.
				itemHolder.bookmark.setColorFilter(Color.argb(0xff, 200, 55, 55));
			} else {
				itemHolder.bookmark.setColorFilter(Color.argb(0xff, 0xcc, 0xcc, 0xcc));
			}
			itemHolder.bookmark.setOnClickListener(
					new BookmarkClickListener(this, item));
			if(showRank) {
				// The rank is the 1-based shown position, so position 0 shows "1".
				itemHolder.rank.setText(String.valueOf(position + 1));
				itemHolder.rank.setVisibility(View.VISIBLE);
				itemHolder.padding.setVisibility(View.GONE);
			}
		} else {
			FooterViewHolder footerHolder = (FooterViewHolder) holder;
			// Hidden only after hideFooter; until then the footer keeps its layout visibility.
			if(!footerVisible) {
				footerHolder.footer.setVisibility(View.GONE);
			}
		}
	}

	@Override
	public int getItemViewType(int position) {
		// Type 1 is the footer at the last position and 0 is an item row; without a footer, every
		// row is type 0.
		return (position == getItemCount() - 1 && hasFooter)
				? 1 : 0;
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		if(viewType == 0) {
			View view = LayoutInflater.from(parent.getContext())
					.inflate(R.layout.adapter_video,
							parent, false);
			return new ItemViewHolder(view);
		} else {
			View view = LayoutInflater.from(parent.getContext())
					.inflate(R.layout.list_footer,
							parent, false);
			return new FooterViewHolder(view);
		}
	}

	@Override
	public Filter getFilter() {
		// Created once on first request and reused, so every caller shares one filter.
		if(filter == null) {
			filter = new VideoListFilter(this);
		}
		return filter;
	}
}
