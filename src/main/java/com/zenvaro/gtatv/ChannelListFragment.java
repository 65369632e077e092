/*
 * Shows a searchable grid of channels. onCreate takes saved state from the arguments, onCreateView
 * builds the views and sizes the grid, and onActivityCreated makes the adapter and either restores
 * the saved JSON or starts a background load that reports back through onLoaded or onError.
 * onSaveInstanceState packs the channels, the scroll position and the search text into one
 * EditFragmentState, which the host hands back as an argument.
 */
package com.zenvaro.gtatv;

import android.os.AsyncTask;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.zenvaro.gtatv.async.AsyncExecutor;
import com.zenvaro.gtatv.async.ChannelRequestParams;
import com.zenvaro.gtatv.async.JsonResultHandler;
import com.zenvaro.gtatv.c.JsonParser;
import com.zenvaro.gtatv.c.UrlBuilder;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

import java.util.ArrayList;

import org.json.JSONObject;

public class ChannelListFragment extends Fragment implements ClipLoadListener {

	ProgressBar progressBar;
	Button retryButton;
	private AsyncTask loadTask;
	private LinearLayout editLayout;
	private EditText searchBox;
	ChannelAdapter adapter;
	private GridLayoutManager layoutManager;
	private RecyclerView channelList;
	private String channelsUrl;
	/**
	 * Non-null only when the fragment is recreated with a "fragment_state" argument; it decides
	 * between restoring and loading.
	 */
	private EditFragmentState savedState;

	/**
	 * Needs channelsUrl, which onActivityCreated sets, and keeps the task so that onDetach can
	 * cancel it.
	 */
	public void loadChannels() {

		loadTask = new AsyncExecutor().setTask(new ChannelRequestParams(new UrlBuilder(channelsUrl).build())).setCallback(new JsonResultHandler(this)).execute(new Void[0]);
	}

	@Override
	public void onLoaded(Object json) {
		showChannels((JSONObject) json);
	}

	public void showChannels(JSONObject result) {
		try {
			// A missing channels array throws; the list then stays hidden, and retry is offered when
			// nothing is shown.
			ArrayList channels = JsonParser.parseChannels(result.getJSONArray("channels"));
			adapter.addChannels(channels);

			editLayout.setVisibility(View.VISIBLE);
			channelList.setVisibility(View.VISIBLE);

		} catch (Exception exception) {
			Log.d("gtatv", "exception", exception);
			onError();
		} finally {
			progressBar.setVisibility(View.GONE);
		}
	}

	@Override
	public void onError() {
		progressBar.setVisibility(View.GONE);

		// getFilteredCount counts the full list, so a search with no matches does not bring back
		// the button.
		if (adapter.getFilteredCount() == 0) {
			retryButton.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);

		adapter = new ChannelAdapter(getActivity());
		channelList.setAdapter(adapter);

		channelsUrl = getString(R.string.webapp_url) + "channels";

		if (savedState == null) {
			loadChannels();
		} else {
			// showChannels runs before setText, which fires the SearchTextWatcher, so filtering
			// sees a filled list; scrolling comes last, once items exist.
			try {
				showChannels(new JSONObject(this.savedState.json));
				searchBox.setText(savedState.searchText);
				layoutManager.scrollToPositionWithOffset(savedState.firstPosition, savedState.scrollOffset);

			} catch (Exception exception) {
				// Invalid saved JSON throws before showChannels runs, so the search text and
				// scroll are not restored either.
				Log.d("gtatv", "exception", exception);
			}

		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		Bundle bundle = this.getArguments();
		if (bundle != null && !bundle.isEmpty()) {
			savedState = bundle.getParcelable("fragment_state");
		}

	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

		View result = inflater.inflate(R.layout.fragment_searchable_list, container, false);
		channelList = (RecyclerView) result.findViewById(R.id.recycler_view);
		progressBar = (ProgressBar) result.findViewById(R.id.progress_bar);
		retryButton = (Button) result.findViewById(R.id.button);
		
		editLayout = (LinearLayout) result.findViewById(R.id.edit_layout);

		retryButton.setOnClickListener(new RetryClickListener(this));

		((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getString(R.string.navigation_channel));

		channelList.setHasFixedSize(true);

		// Fit as many 130dp columns as the screen allows and center the grid
		int minWidth = 130;
		DisplayMetrics metrics = this.getActivity().getResources().getDisplayMetrics();
		// These are 130dp and 10dp turned into pixels.
		float minimumWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, minWidth, metrics);
		float padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, metrics);

		// Example at 1080px wide and density 3: 130dp is 390px and 10dp is 30px, so (1080 - 30) /
		// 390 = 2.69 truncates to 2 columns.
		int spanCount = (int) ((metrics.widthPixels - padding) / minimumWidth);

		// Continuing the example: (1080 - 2 * 390) / 2 leaves 150px per side, which the 40dp cap
		// of 120px below cuts to 120.
		int margin = (int) ((metrics.widthPixels - minimumWidth * spanCount) / 2.0F);

		int maxMargin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 40, metrics);

		margin = Math.min(margin, maxMargin);
		channelList.setPadding(margin, 0, margin, 0);

		layoutManager = new GridLayoutManager(getActivity(), spanCount);
		channelList.setLayoutManager(layoutManager);

		searchBox = (EditText) result.findViewById(R.id.edit_text);
		searchBox.addTextChangedListener(new SearchTextWatcher(this));

		return result;
	}

	@Override
	public void onDetach() {
		super.onDetach();

		// Cancels only a task that is still running, so a late result is not shown after the
		// fragment leaves; the cancellation comes back as onError.
		if (this.loadTask != null) {
			if (this.loadTask.getStatus() == AsyncTask.Status.RUNNING) {
				loadTask.cancel(true);
			}
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		Tracker tracker = ((AnalyticsApplication) getActivity().getApplication()).getTracker();
		tracker.a(getClass().getName());

		tracker.a(new HitBuilders.ScreenViewBuilder().a());

	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);

		// With no channels nothing is stored, so a recreated fragment loads again.
		if((adapter == null) || (adapter.getFilteredCount() == 0)){
			return;
		}
		// Joins each channel's toString with ",\n" and wraps the result as {"channels": [...]},
		// the shape that showChannels reads back, so toString has to yield JSON text.
		String json = adapter.getChannel(0).toString();

		// getChannel reads the full list, so channels hidden by the filter are kept and the saved
		// search text narrows them again.
		for (int index = 1; index < adapter.getFilteredCount(); index++) {

			json = json + ",\n" + adapter.getChannel(index).toString();
		}
		json = "{\n\"channels\": [\n" + json + "\n]\n}";

		int firstVisiblePosition = this.layoutManager.findFirstVisibleItemPosition();

		View child = this.channelList.getChildAt(0);

		// E.g. a first child at top -40px with no padding gives -40, which lets
		// scrollToPositionWithOffset restore a half-scrolled row.
		int offset = 0;
		if (child != null)
			offset = child.getTop() - channelList.getPaddingTop();

		String filterString = this.searchBox.getText().toString();

		EditFragmentState state = new EditFragmentState(json, offset, firstVisiblePosition, filterString);

		outState.putParcelable("fragment_state", state);
	}
}
