/*
 * Keeps the tab layout's selection in step with the pager's page, and holds the owning
 * TabbedPagerFragment.
 */
package com.zenvaro.gtatv;

import android.support.design.widget.TabLayout;

class TabPageListener extends TabLayout.TabLayoutOnPageChangeListener {
    final TabbedPagerFragment owner;

    TabPageListener(TabbedPagerFragment fragment, TabLayout tabLayout) {
        super(tabLayout);
        owner = fragment;
    }
}
