/*
 * Keeps the tab layout's selection in step with the pager's page, and holds the owning
 * PagerFragment.
 */
package com.zenvaro.gtatv;

import android.support.design.widget.TabLayout;

class HotTabPageListener extends TabLayout.TabLayoutOnPageChangeListener {
    final PagerFragment owner;

    HotTabPageListener(PagerFragment fragment, TabLayout tabLayout) {
        super(tabLayout);
        owner = fragment;
    }
}
