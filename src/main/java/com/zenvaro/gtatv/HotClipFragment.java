/*
 * Shows a paged list of clips fetched as JSON from the "hotclips" path of the web app URL, with
 * ranks shown when an "order_key" argument is given. fetchPage builds each request from the base
 * URL, the order key and the last cursor, and runs it on an AsyncExecutor. Results arrive through
 * the ClipLoadListener callbacks onLoaded and onError. LoadMoreScrollListener and
 * HotClipRetryClickListener call fetchPage again, guarded by the shared hasMore and loading flags.
 * On save, the loaded items are written out as JSON text shaped like a response, and
 * onActivityCreated replays that text through parseResponse instead of fetching.
 */
package com.zenvaro.gtatv;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;

import com.zenvaro.gtatv.b.Bookmark;
import com.zenvaro.gtatv.async.AsyncExecutor;
import com.zenvaro.gtatv.async.ChannelRequestParams;
import com.zenvaro.gtatv.async.JsonResultHandler;
import com.zenvaro.gtatv.c.JsonParser;
import com.zenvaro.gtatv.c.UrlBuilder;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class HotClipFragment extends Fragment implements ClipLoadListener {

	VideoListAdapter adapter;
	ProgressBar progressBar;
	Button retryButton;
	LinearLayoutManager layoutManager;
	/**
	 * hasMore comes from the "more" field of the last response. LoadMoreScrollListener sets
	 * loading before a page fetch, and it is cleared on success or failure; together the two flags
	 * stop paging twice or past the end.
	 */
	boolean hasMore = false;
	boolean loading = false;
	/**
	 * Kept so that onDetach can cancel a fetch that is still running.
	 */
	private AsyncTask loadTask;
	private String orderKey;
	private String baseUrl;
	/**
	 * Null until the first response arrives; optString yields "" when the field is missing.
	 */
	private String cursor;
	private FragmentState restoredState;
	private SharedPreferences prefs;
	private SharedPreferences.OnSharedPreferenceChangeListener prefsListener;
	private RecyclerView recyclerView;

	public void fetchPage() {
		// Each request carries the current orderKey and cursor, so parseResponse must update
		// cursor before the next call.
		String url = new UrlBuilder(baseUrl)
				.orderBy(orderKey).cursor(cursor).build();
		loadTask = new AsyncExecutor()
				.setTask(new ChannelRequestParams(url)).setCallback(
						new JsonResultHandler(this)).execute(new Void[0]);
	}

	@Override
	public void onLoaded(Object response) {
		// The response must be a JSONObject; this cast runs before parseResponse's try block.
		parseResponse((JSONObject) response);
	}

	public void parseResponse(JSONObject json) {
		try {
			// optString and optBoolean fall back to "" and false, so a response without "more"
			// ends paging.
			cursor = json.optString("cursor");
			hasMore = json.optBoolean("more");
			// getJSONArray throws when "hotclip" is missing or is not an array, which leads to the
			// catch and onError.
			JSONArray hotclip = json.getJSONArray("hotclip");
			ArrayList list = JsonParser.parseBookmarks(getContext(), hotclip);
			adapter.addItems(list);
			// hideFooter only sets a flag, which takes effect when the footer row is next bound.
			if(!hasMore) {
				adapter.hideFooter();
			}
			recyclerView.setVisibility(View.VISIBLE);
		} catch (Exception e) {
			Log.d("gtatv", "exception", e);
			onError();
		} finally {
			// The finally block also runs after onError, so loading is cleared and the spinner
			// hidden on both paths.
			loading = false;
			progressBar.setVisibility(View.GONE);
		}
	}

	@Override
	public void onError() {
		progressBar.setVisibility(View.GONE);
		// The retry button appears only when nothing has loaded yet; when a later page fails, the
		// existing list stays and no retry control is shown.
		if(adapter.getTotalCount() == 0) {
			retryButton.setVisibility(View.VISIBLE);
		}
		loading = false;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
							 Bundle savedInstanceState) {
		// Inflate layout
		View fragmentLayout = inflater.inflate(
				R.layout.simple_loadable_list, container, false);
		recyclerView = (RecyclerView) fragmentLayout.findViewById(R.id.recycler_view);
		progressBar = (ProgressBar) fragmentLayout.findViewById(R.id.progress_bar);
		retryButton = (Button) fragmentLayout.findViewById(R.id.button);
		retryButton.setOnClickListener(
				new HotClipRetryClickListener(this));
		recyclerView.setHasFixedSize(true);
		layoutManager = new LinearLayoutManager(getActivity());
		recyclerView.setLayoutManager(layoutManager);
		// The scroll listener reads layoutManager, adapter, hasMore and loading from this
		// fragment, so the adapter must be set before scrolling starts.
		recyclerView.addOnScrollListener(new LoadMoreScrollListener(this));
		return fragmentLayout;
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Ranks are shown only for lists opened with an order key; true adds a footer row after
		// the clips.
		adapter = new VideoListAdapter(getActivity(), orderKey != null, true);
		recyclerView.setAdapter(adapter);
		// "hotclips" is appended directly to the webapp_url resource, with no separator added.
		baseUrl = getString(R.string.webapp_url) + "hotclips";
		prefs = getContext().getSharedPreferences("pref", Context.MODE_PRIVATE);
		prefsListener = new HotClipPrefListener(this);
		// Fetch the first page unless a saved state is restored
		if(restoredState == null) {
			fetchPage();
		} else {
			// The restored JSON has the shape of a server response, so parseResponse rebuilds the
			// items, cursor and more flag without a network call.
			try {
				JSONObject json = new JSONObject(restoredState.json);
				parseResponse(json);
				// Scrolling comes after parseResponse because the target position exists only once
				// the items are in the adapter.
				layoutManager.scrollToPositionWithOffset(restoredState.firstPosition, restoredState.scrollOffset);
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
			// Read here, before onActivityCreated uses orderKey to decide whether ranks are shown.
			orderKey = args.getString("order_key");
			restoredState = args.getParcelable("fragment_state");
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Register bookmark update listener
		prefs.registerOnSharedPreferenceChangeListener(prefsListener);
	}

	@Override
	public void onPause() {
		// Unregister bookmark update listener
		prefs.unregisterOnSharedPreferenceChangeListener(prefsListener);
		super.onPause();
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Cancel task
		if(loadTask != null) {
			// Only a running task is cancelled; cancel(true) may also interrupt its background
			// thread.
			if(loadTask.getStatus() == AsyncTask.Status.RUNNING) {
				loadTask.cancel(true);
			}
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Reconstruct json
		if(adapter != null && adapter.getTotalCount() != 0) {
			// getItem reads allItems, so every loaded clip is saved, even one hidden by a filter.
			// Each Bookmark's toString must produce a JSON object for the joined text to form a
			// valid array.
			String list = adapter.getItem(0).toString();
			for(int i = 1; i < adapter.getTotalCount(); i++) {
				Bookmark item = adapter.getItem(i);
				list += ",\n" + item.toString();
			}
			// For example, cursor "abc", two items and more true give {"cursor": "abc", "hotclip":
			// [item1, item2], "more": true}, which holds exactly the fields parseResponse reads.
			String json = "{\n\"cursor\": \"" + cursor + "\",\n" +
					"\"hotclip\": [\n" +
					list + "\n],\n" +
					"\"more\": " + hasMore + "\n}";
			// Save fragment state
			int firstPosition = layoutManager.findFirstVisibleItemPosition();
			View v = recyclerView.getChildAt(0);
			int offset = (v == null) ? 0 : v.getTop() - recyclerView.getPaddingTop();
			// Stored under the same "fragment_state" key that onCreate reads from the arguments.
			outState.putParcelable("fragment_state",
					new FragmentState(json, offset, firstPosition));
		}
	}
}
