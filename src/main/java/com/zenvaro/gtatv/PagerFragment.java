/*
 * Hosts two clip lists under "hot" and "new" tabs. onCreateView sets the title, the tabs and the
 * pager, and links tab taps and page changes through TabSelectedListener and HotTabPageListener.
 * onActivityCreated then attaches a HotPagerAdapter and restores the chosen tab from the
 * "fragment_state" argument read in onCreate. On save, it collects each child page's FragmentState
 * and the current tab into one PagerFragmentState.
 */
package com.zenvaro.gtatv;

import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class PagerFragment extends Fragment {

	ViewPager viewPager;
	/**
	 * Only currentItem is read here; the field is package-visible, and HotPagerAdapter is given
	 * this fragment.
	 */
	PagerFragmentState restoredState;
	private HotPagerAdapter pagerAdapter;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.simple_pager, container, false);
		// Init toolbar for fragment
		AppCompatActivity activity =
				(AppCompatActivity) getActivity();
		activity.getSupportActionBar()
				.setTitle(getResources().getString(R.string.navigation_hotclip));
		// Init tab layout
		TabLayout tabLayout = (TabLayout) view.findViewById(R.id.tab_layout);
		tabLayout.addTab(
				tabLayout.newTab().setText(getString(R.string.tab_hot)));
		tabLayout.addTab(
				tabLayout.newTab().setText(getString(R.string.tab_new)));
		// A tab tap sets the pager to the tapped tab's position, so tab order must match page
		// order.
		tabLayout.setOnTabSelectedListener(new TabSelectedListener(this));
		// Init view pager
		viewPager = (ViewPager) view.findViewById(R.id.pager);
		// true asks the pager to draw its pages in reverse order.
		viewPager.setPageTransformer(true, new TabPageTransformer());
		viewPager.addOnPageChangeListener(new HotTabPageListener(this, tabLayout));
		// A limit of 2 keeps the pages on both sides alive, so with two tabs neither list is
		// destroyed while swiping.
		viewPager.setOffscreenPageLimit(2);
		return view;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Uses the activity's fragment manager rather than the child one, so the page fragments
		// belong to the activity.
		pagerAdapter = new HotPagerAdapter(this, getActivity().getSupportFragmentManager());
		viewPager.setAdapter(pagerAdapter);
		if(restoredState != null) {
			// Runs after setAdapter because the pager needs an adapter before that page exists.
			viewPager.setCurrentItem(restoredState.currentItem);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Bundle args = getArguments();
		if(args != null && !args.isEmpty()) {
			restoredState = args.getParcelable("fragment_state");
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Google analytics
		Tracker t = ((AnalyticsApplication) getActivity().getApplication()).getTracker();
		t.a(getClass().getName());
		t.a(new HitBuilders.ScreenViewBuilder().a());
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Skipped until the adapter exists and holds pages; after that, indexes 0 and 1 must both
		// exist.
		if(pagerAdapter != null && pagerAdapter.fragments.size() != 0) {
			// Take out screen state from both fragments
			((Fragment) pagerAdapter.fragments.get(0)).onSaveInstanceState(outState);
			// Each child writes its FragmentState under the shared "fragment_state" key, so the
			// value is read right after each call, before the next call overwrites it.
			FragmentState hotFragmentState =
					outState.getParcelable("fragment_state");
			((Fragment) pagerAdapter.fragments.get(1)).onSaveInstanceState(outState);
			// If the second child writes nothing, this read still returns what the first child
			// stored.
			FragmentState newestFragmentState =
					outState.getParcelable("fragment_state");
			// Get current tab position of view pager
			// Pack in parcelable object for pager fragment
			int currentItem = viewPager.getCurrentItem();
			// Overwrites the key a third time with the combined state, which is the value the
			// bundle finally keeps.
			outState.putParcelable("fragment_state",
					new PagerFragmentState(hotFragmentState, newestFragmentState, currentItem));
		}
	}
}
