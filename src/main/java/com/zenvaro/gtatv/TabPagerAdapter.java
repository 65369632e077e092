/*
 * Creates the two ClipListFragment pages of a TabbedPagerFragment, both on the owner's URL, with
 * page 0 sorted by "date" and page 1 by "viewCount". Each page gets the matching half of the
 * owner's saved state, and live pages are tracked by position in fragments so that the owner can
 * save them.
 */
package com.zenvaro.gtatv;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.util.SparseArray;
import android.view.ViewGroup;

class TabPagerAdapter extends FragmentStatePagerAdapter {
    final TabbedPagerFragment owner;
    SparseArray fragments = new SparseArray();

    public TabPagerAdapter(TabbedPagerFragment fragment, FragmentManager fragmentManager) {
        super(fragmentManager);
        owner = fragment;
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int index, Object object) {
        super.destroyItem(viewGroup, index, object);
        // Removing the entry keeps fragments limited to pages that exist; TabbedPagerFragment
        // reads positions 0 and 1 from it when saving.
        fragments.remove(index);
    }

    @Override
    public int getCount() {
        // Fixed at two, matching the two tabs and the two halves of the saved state.
        return 2;
    }

    @Override
    public Fragment getItem(int index) {
        ClipListFragment page = new ClipListFragment();
        Bundle args = new Bundle();
        args.putString("url_key", owner.url);
        if (index == 0) {
            args.putString("order_key", "date");
            if (owner.savedState != null) {
                args.putParcelable("fragment_state", owner.savedState.firstState);
            }
        } else {
            args.putString("order_key", "viewCount");
            if (owner.savedState != null) {
                args.putParcelable("fragment_state", owner.savedState.secondState);
            }
        }
        page.setArguments(args);
        fragments.put(index, page);
        return page;
    }
}
