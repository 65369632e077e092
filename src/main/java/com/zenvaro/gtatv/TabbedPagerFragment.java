/*
 * Hosts two clip lists, recent and popular, in a ViewPager under a two-tab TabLayout, with pages
 * built by TabPagerAdapter from the URL in the arguments. Tapping a tab moves the pager, and
 * swiping a page moves the tab selection. When saving, it collects both pages' FragmentStates and
 * the current page into one PagerFragmentState, which the adapter hands back to each new page when
 * the fragment is recreated.
 */
package com.zenvaro.gtatv;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class TabbedPagerFragment extends Fragment {
    private TabPagerAdapter adapter;
    PagerFragmentState savedState;
    /**
     * Base URL from the arguments, passed on to both pages.
     */
    String url;
    ViewPager viewPager;

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        this.adapter = new TabPagerAdapter(this, getActivity().getSupportFragmentManager());
        this.viewPager.setAdapter(this.adapter);
        if (this.savedState != null) {
            // Set after the adapter, so the pager returns to the page that was showing when the
            // state was saved.
            this.viewPager.setCurrentItem(this.savedState.currentItem);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null && !bundle.isEmpty()) {
            this.url = bundle.getString("url_key");
            this.savedState = bundle.getParcelable("fragment_state");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup mainContainer, Bundle savedInstanceState) {
        View mainView = inflater.inflate(R.layout.simple_pager, mainContainer, false);
        TabLayout tabLayout = (TabLayout) mainView.findViewById(R.id.tab_layout);
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.tab_recent)));
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.tab_popular)));
        tabLayout.setOnTabSelectedListener(new TabSelectionListener(this));
        this.viewPager = (ViewPager) mainView.findViewById(R.id.pager);
        this.viewPager.setPageTransformer(true, new TabPageTransformer());
        this.viewPager.addOnPageChangeListener(new TabPageListener(this, tabLayout));
        // A limit of 2 keeps both pages alive at once, so both stay in the adapter's fragments
        // while saving.
        this.viewPager.setOffscreenPageLimit(2);
        return mainView;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Saving happens only once the adapter exists and holds pages.
        if (this.adapter != null && this.adapter.fragments.size() != 0) {
            // Each page writes its state under the same key, so read it back after each call
            ((Fragment) this.adapter.fragments.get(0)).onSaveInstanceState(outState);
            FragmentState recentState = outState.getParcelable("fragment_state");
            ((Fragment) this.adapter.fragments.get(1)).onSaveInstanceState(outState);
            // The second page's state is read back from the key it just wrote, then replaced by
            // the combined state; for example, with the pager on the popular tab, currentItem is
            // 1.
            outState.putParcelable("fragment_state", new PagerFragmentState(recentState, outState.getParcelable("fragment_state"), this.viewPager.getCurrentItem()));
        }
    }
}
