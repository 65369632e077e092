/*
 * Moves the owning fragment's pager to the tab the user selects, and ignores unselect and reselect
 * events; together with TabPageListener, this keeps tabs and pages in step in both directions.
 */
package com.zenvaro.gtatv;

import android.support.design.widget.TabLayout;

class TabSelectionListener implements TabLayout.OnTabSelectedListener {
    final TabbedPagerFragment owner;

    TabSelectionListener(TabbedPagerFragment fragment) {
        owner = fragment;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        owner.viewPager.setCurrentItem(tab.getPosition());
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
