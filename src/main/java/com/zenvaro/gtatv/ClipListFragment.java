/*
 * Shows a paged list of clips in a RecyclerView, loading one page at a time from a URL and sort
 * order taken from the fragment's arguments. fetchPage starts a background request whose result
 * comes back through onLoaded or onError, and handleResponse adds the parsed items, stores the
 * next page token and hides the adapter's footer once no pages remain. A scroll listener calls
 * fetchPage when the last item shows, guarded by the hasMore and loading flags, and a retry button
 * calls it after a failure on an empty list. On save, the loaded items, token and scroll position
 * are packed into a FragmentState, which onActivityCreated rebuilds the list from instead of
 * fetching.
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

import com.zenvaro.gtatv.async.AsyncExecutor;
import com.zenvaro.gtatv.async.ChannelRequestParams;
import com.zenvaro.gtatv.async.JsonResultHandler;
import com.zenvaro.gtatv.c.JsonParser;
import com.zenvaro.gtatv.c.UrlBuilder;

import java.util.ArrayList;

import org.json.JSONObject;

public class ClipListFragment extends Fragment implements ClipLoadListener {
    VideoListAdapter adapter;
    /**
     * True while another page can be fetched; it is set from the response's page token, or on
     * restore from the saved "more" flag.
     */
    boolean hasMore = false;
    private AsyncTask loadTask;
    LinearLayoutManager layoutManager;
    /**
     * Set by the scroll listener before a fetch and cleared when a response or error arrives, so
     * further scrolling does not start overlapping requests.
     */
    boolean loading = false;
    /**
     * Token for the next page to request; null before the first response, then whatever the last
     * response held, possibly empty.
     */
    private String nextPageToken;
    private String order;
    private RecyclerView recyclerView;
    /**
     * Saved state from the arguments; when present, onActivityCreated restores the list from it
     * and does not fetch.
     */
    private FragmentState savedState;
    private SharedPreferences preferences;
    private String url;
    ProgressBar progressBar;
    Button retryButton;
    private SharedPreferences.OnSharedPreferenceChangeListener preferenceListener;

    /**
     * Builds the request URL from the base URL, the order and the current page token, and runs it
     * on an AsyncExecutor whose result reaches onLoaded or onError through JsonResultHandler. The
     * task is kept so that onDetach can cancel it.
     */
    public void fetchPage() {
        this.loadTask = new AsyncExecutor()
                .setTask(new ChannelRequestParams(new UrlBuilder(this.url, true).orderBy(this.order).pageToken(this.nextPageToken).build()))
                .setCallback(new JsonResultHandler(this))
                .execute(new Void[0]);
    }

    @Override
    public void onLoaded(Object object) {
        handleResponse((JSONObject) object);
    }

    /**
     * Any failure while reading the response, such as a missing "items" array, is routed to
     * onError, and the finally block clears the loading flag and hides the progress bar either
     * way.
     */
    public void handleResponse(JSONObject json) {
        try {
            ArrayList items;
            this.nextPageToken = json.optString("nextPageToken");
            // optString gives an empty string for a missing key, so a response without a token
            // counts as the last page.
            this.hasMore = !this.nextPageToken.isEmpty();
            items = JsonParser.parseVideos(getContext(), json.getJSONArray("items"));
            // Items are appended, so the list grows across pages instead of being replaced.
            this.adapter.addItems(items);
            if (!this.hasMore) {
                this.adapter.hideFooter();
            }
            this.recyclerView.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            Log.d("gtatv", "exception", e);
            onError();
        } finally {
            this.loading = false;
            this.progressBar.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError() {
        this.progressBar.setVisibility(View.GONE);
        // The retry button appears only when nothing has loaded yet; a failed later page keeps the
        // existing items, and clearing loading lets the next scroll to the bottom try again.
        if (this.adapter.getTotalCount() == 0) {
            this.retryButton.setVisibility(View.VISIBLE);
        }
        this.loading = false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The adapter is created here, after onCreateView has found the RecyclerView.
        this.adapter = new VideoListAdapter(getActivity(), false, true);
        this.recyclerView.setAdapter(this.adapter);
        this.preferences = getContext().getSharedPreferences("pref", Context.MODE_PRIVATE);
        // The listener is only created here; onResume registers it and onPause removes it.
        this.preferenceListener = new ClipListPrefListener(this);
        if (this.savedState == null) {
            fetchPage();
        } else {
            try {
                JSONObject json = new JSONObject(this.savedState.json);
                try {
                    ArrayList items;
                    this.nextPageToken = json.optString("nextPageToken");
                    this.hasMore = json.optBoolean("more");
                    // Saved items are read from the "hotclip" array that onSaveInstanceState
                    // writes, and are parsed with parseBookmarks rather than parseVideos.
                    items = JsonParser.parseBookmarks(getContext(), json.getJSONArray("hotclip"));
                    this.adapter.addItems(items);
                    if (!this.hasMore) {
                        this.adapter.hideFooter();
                    }
                    this.recyclerView.setVisibility(View.VISIBLE);
                } catch (Exception e) {
                    Log.d("gtatv", "exception", e);
                } finally {
                    this.loading = false;
                    this.progressBar.setVisibility(View.GONE);
                }
                // The scroll runs after the items are added so that the saved position exists;
                // saved text that is not valid JSON ends up in the outer catch and is only logged.
                this.layoutManager.scrollToPositionWithOffset(this.savedState.firstPosition, this.savedState.scrollOffset);
            } catch (Exception e) {
                Log.d("gtatv", "exception", e);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        // With no arguments, the URL, the order and the saved state all stay null.
        if (bundle != null && !bundle.isEmpty()) {
            this.url = bundle.getString("url_key");
            this.order = bundle.getString("order_key");
            this.savedState = bundle.getParcelable("fragment_state");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup mainContainer, Bundle savedInstanceState) {
        View mainView = inflater.inflate(R.layout.simple_loadable_list, mainContainer, false);
        this.recyclerView = (RecyclerView) mainView.findViewById(R.id.recycler_view);
        this.progressBar = (ProgressBar) mainView.findViewById(R.id.progress_bar);
        this.retryButton = (Button) mainView.findViewById(R.id.button);
        this.retryButton.setOnClickListener(new ClipListRetryClickListener(this));
        this.recyclerView.setHasFixedSize(true);
        this.layoutManager = new LinearLayoutManager(getActivity());
        this.recyclerView.setLayoutManager(this.layoutManager);
        this.recyclerView.addOnScrollListener(new ClipListScrollListener(this));
        return mainView;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        if (this.loadTask != null && this.loadTask.getStatus() == AsyncTask.Status.RUNNING) {
            this.loadTask.cancel(true);
        }
    }

    @Override
    public void onPause() {
        this.preferences.unregisterOnSharedPreferenceChangeListener(this.preferenceListener);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Bookmark changes are listened for only while the fragment is resumed.
        this.preferences.registerOnSharedPreferenceChangeListener(this.preferenceListener);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Nothing is saved for an empty list, so a recreated fragment fetches from the start.
        if (this.adapter != null && this.adapter.getTotalCount() != 0) {
            // Serialize the loaded clips into the same JSON shape that onActivityCreated restores from
            String clips = this.adapter.getItem(0).toString();
            for (int i = 1; i < this.adapter.getTotalCount(); i++) {
                clips = clips + ",\n" + this.adapter.getItem(i).toString();
            }
            // With two items a and b, this gives {"nextPageToken": "...", "hotclip": [a, b],
            // "more": true}.
            clips = "{\n\"nextPageToken\": \"" + this.nextPageToken + "\",\n\"hotclip\": [\n" + clips + "\n],\n\"more\": " + this.hasMore + "\n}";
            int firstVisibleItem = this.layoutManager.findFirstVisibleItemPosition();
            View firstVisibleView = this.recyclerView.getChildAt(0);
            // The offset is the first child's top minus the list's top padding: a top of 20 with
            // padding 8 gives 12, and a row that is partly scrolled off gives a negative value.
            // With no children the offset is 0.
            outState.putParcelable("fragment_state", new FragmentState(clips, firstVisibleView == null ? 0 : firstVisibleView.getTop() - this.recyclerView.getPaddingTop(), firstVisibleItem));
        }
    }
}
