package com.zenvaro.gtatv;

import android.support.design.widget.av;
import android.support.design.widget.az;

/**
 * Moves the pager to the page whose index matches the selected tab.
 */
class TabSelectionListener implements av {
    final TabbedPagerFragment owner;

    TabSelectionListener(TabbedPagerFragment fragment) {
        owner = fragment;
    }

    @Override
    public void a(az tab) {
        owner.viewPager.setCurrentItem(tab.c());
    }

    @Override
    public void b(az tab) {
    }

    @Override
    public void c(az tab) {
    }
}
