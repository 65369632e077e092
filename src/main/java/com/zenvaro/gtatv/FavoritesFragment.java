/*
 * Shows the bookmarked clips kept in the "bookmark" string set of the private "pref" preferences
 * as a searchable list. onCreateView wires up the views and the search box. onActivityCreated then
 * builds a VideoListAdapter with no rank and no footer, parses the stored set through JsonParser
 * and fills the adapter, or shows the empty view when nothing is saved. While the fragment is
 * resumed, a BookmarkPrefListener redraws the rows when bookmarks change. onSaveInstanceState
 * packs the scroll position and search text into an EditFragmentState, and onCreate reads one back
 * from the "fragment_state" argument.
 */
package com.zenvaro.gtatv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.zenvaro.gtatv.c.JsonParser;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.ConcurrentSkipListSet;

import org.json.JSONArray;

public class FavoritesFragment extends Fragment {

	/**
	 * Package-visible so that BookmarkPrefListener can refresh it; it is null until
	 * onActivityCreated runs.
	 */
	VideoListAdapter adapter;
	private SharedPreferences prefs;
	private SharedPreferences.OnSharedPreferenceChangeListener prefsListener;
	private EditText searchBox;
	private RecyclerView recyclerView;
	private LinearLayoutManager layoutManager;
	/**
	 * Set in onCreate from the arguments and applied in onActivityCreated once the list is filled;
	 * it stays null on a fresh screen.
	 */
	private EditFragmentState restoredState;
	private TextView emptyView;
	private LinearLayout editLayout;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		// Inflate layout
		View fragmentLayout = inflater.inflate(
				R.layout.simple_list, container, false);
		// The host must be an AppCompatActivity, otherwise this cast throws.
		AppCompatActivity activity =
				(AppCompatActivity) getActivity();
		activity.getSupportActionBar()
				.setTitle(getResources().getString(R.string.navigation_favorites));
		emptyView = (TextView) fragmentLayout.findViewById(R.id.empty_view);
		recyclerView = (RecyclerView) fragmentLayout.findViewById(R.id.recycler_view);
		editLayout = (LinearLayout) fragmentLayout.findViewById(R.id.edit_layout);
		// Tells the RecyclerView that its own size does not depend on the adapter's contents, so
		// item changes need no full relayout.
		recyclerView.setHasFixedSize(true);
		layoutManager = new LinearLayoutManager(getActivity());
		recyclerView.setLayoutManager(layoutManager);
		searchBox = (EditText) fragmentLayout.findViewById(R.id.edit_text);
		searchBox.addTextChangedListener(new SearchTextWatcher(this));
		return fragmentLayout;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// No rank numbers and no footer row, because the whole saved set is added in one go.
		adapter = new VideoListAdapter(getActivity(), false, false);
		recyclerView.setAdapter(adapter);
		// This must be set here, before onResume registers the listener on it; the lifecycle runs
		// onActivityCreated first.
		prefs = getContext().getSharedPreferences("pref", Context.MODE_PRIVATE);
		prefsListener = new BookmarkPrefListener(this);
		// Parse json
		Set<String> set = prefs.getStringSet("bookmark",
				new ConcurrentSkipListSet<String>());
		// An absent key returns the empty default, so a first run and a cleared set both end with
		// only the empty view shown.
		if(set.isEmpty()) {
			emptyView.setVisibility(View.VISIBLE);
		} else {
			try {
				// Set.toString joins the elements inside brackets with ", ", so two stored JSON
				// object strings become "[{...}, {...}]", which is valid JSON array text; the list
				// order follows the set's iteration order.
				JSONArray json_array = new JSONArray(set.toString());
				ArrayList list = JsonParser.parseBookmarks(getActivity(), json_array);
				adapter.addItems(list);
				editLayout.setVisibility(View.VISIBLE);
				recyclerView.setVisibility(View.VISIBLE);
				// The search text and scroll position are restored only when there are bookmarks
				// to show.
				if(restoredState != null) {
					searchBox.setText(restoredState.searchText);
					layoutManager.scrollToPositionWithOffset(restoredState.firstPosition, restoredState.scrollOffset);
				}
			} catch (Exception e) {
				Log.d("gtatv", "exception", e);
			}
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
		// Register bookmark update listener
		prefs.registerOnSharedPreferenceChangeListener(prefsListener);
	}

	/**
	 * Paired with the registration in onResume, so bookmark edits refresh the list only while the
	 * fragment is resumed.
	 */
	@Override
	public void onPause() {
		// Unregister bookmark update listener
		prefs.unregisterOnSharedPreferenceChangeListener(prefsListener);
		super.onPause();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Save fragment state
		if(adapter != null && adapter.getTotalCount() != 0) {
			int firstPosition = layoutManager.findFirstVisibleItemPosition();
			View v = recyclerView.getChildAt(0);
			// The saved state is the first visible row plus its pixel offset from the top padding.
			// For example, a row scrolled up to a top of -30 with 16 px of padding gives -46,
			// which scrollToPositionWithOffset later reapplies.
			int offset = (v == null) ? 0 : v.getTop() - recyclerView.getPaddingTop();
			String searchText = searchBox.getText().toString();
			// The first slot is null because onActivityCreated reloads the items from preferences
			// and reads only searchText, firstPosition and scrollOffset.
			outState.putParcelable("fragment_state",
					new EditFragmentState(null, offset, firstPosition, searchText));
		}
	}
}
