package com.zenvaro.gtatv;

import android.support.design.widget.av;
import android.support.design.widget.az;

/**
 * Moves the pager to the tab the user selects.
 */
class TabSelectedListener implements av {

	final PagerFragment fragment;

	TabSelectedListener(PagerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void a(az tab) {
		// Tab index equals page index, so their orders must stay matched.
		fragment.viewPager.setCurrentItem(tab.c());
	}

	@Override
	public void b(az tab) {
	}

	@Override
	public void c(az tab) {
	}
}
