package com.zenvaro.gtatv;

import android.support.design.widget.TabLayout;
import android.support.design.widget.ba;

/**
 * Passes the tab layout to the base class and keeps the owning tabbed fragment.
 */
class TabPageListener extends ba {
    final TabbedPagerFragment owner;

    TabPageListener(TabbedPagerFragment fragment, TabLayout tabLayout) {
        super(tabLayout);
        owner = fragment;
    }
}
