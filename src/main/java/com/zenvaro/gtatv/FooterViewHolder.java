/*
 * View holder that keeps the footer row's root view so the adapter can hide it.
 */
package com.zenvaro.gtatv;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public class FooterViewHolder extends RecyclerView.ViewHolder {

	View footer;

	public FooterViewHolder(View v) {
		super(v);
		footer = v;
	}

}
