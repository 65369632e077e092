package com.zenvaro.gtatv;

import android.support.design.widget.TabLayout;
import android.support.design.widget.ba;

/**
 * Passes the tab layout to the base class and keeps the owning pager fragment.
 */
class HotTabPageListener extends ba {
    final PagerFragment owner;

    HotTabPageListener(PagerFragment fragment, TabLayout tabLayout) {
        super(tabLayout);
        owner = fragment;
    }
}
