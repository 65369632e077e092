/*
 * Tab listener that moves PagerFragment's view pager to the selected tab's position; unselect and
 * reselect events do nothing.
 */
package com.zenvaro.gtatv;

import android.support.design.widget.TabLayout;

class TabSelectedListener implements TabLayout.OnTabSelectedListener {

	final PagerFragment fragment;

	TabSelectedListener(PagerFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onTabSelected(TabLayout.Tab tab) {
		fragment.viewPager.setCurrentItem(tab.getPosition());
	}

	@Override
	public void onTabUnselected(TabLayout.Tab tab) {
	}

	@Override
	public void onTabReselected(TabLayout.Tab tab) {
	}
}
