/*
 * Supplies the two HotClipFragment pages of a pager owned by a PagerFragment, handing each page
 * its part of any restored state. Created pages are kept in a SparseArray by position and removed
 * in destroyItem, so the array holds only pages that currently exist.
 */
package com.zenvaro.gtatv;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

class HotPagerAdapter extends FragmentStatePagerAdapter {
    final PagerFragment owner;
    SparseArray fragments = new SparseArray();

    public HotPagerAdapter(PagerFragment fragment, FragmentManager fragmentManager) {
        super(fragmentManager);
        owner = fragment;
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int index, Object object) {
        super.destroyItem(viewGroup, index, object);
        fragments.remove(index);
    }

    @Override
    public int getCount() {
        return 2;
    }

    @Override
    public Fragment getItem(int index) {
        HotClipFragment fragment = new HotClipFragment();
        Bundle args = new Bundle();
        // Only the first page gets an order key, "hot"; the second page's arguments carry only its
        // saved state, if there is one.
        if (index == 0) {
            args.putString("order_key", "hot");
            if (owner.restoredState != null) {
                args.putParcelable("fragment_state", owner.restoredState.firstState);
            }
        } else if (owner.restoredState != null) {
            args.putParcelable("fragment_state", owner.restoredState.secondState);
        }
        fragment.setArguments(args);
        // Recorded by position so the page can be looked up while it is alive.
        fragments.put(index, fragment);
        return fragment;
    }
}
