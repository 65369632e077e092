/*
 * Checks, one rule per test, the pieces the app's jobs rest on, mostly without the web server:
 * JSON parsing, bookmark storage in the pref preferences, Parcel round trips of saved state,
 * adapter footer and filter rules, result handler and executor error paths, and channel url
 * building. Filters and the executor finish asynchronously, so their results are awaited with
 * HostSupport.until. Recorder implements both callback interfaces and records every call in order,
 * so a test can compare the whole sequence with one list.
 */
package com.zenvaro.gtatv;

import static com.zenvaro.gtatv.HostSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import com.zenvaro.gtatv.async.AsyncExecutor;
import com.zenvaro.gtatv.async.Callback;
import com.zenvaro.gtatv.async.JsonResultHandler;
import com.zenvaro.gtatv.b.Bookmark;
import com.zenvaro.gtatv.b.Channel;
import com.zenvaro.gtatv.c.JsonParser;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The rules and error paths the jobs rest on. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

	/**
	 * Each test gets a new application, so the preferences start empty.
	 */
	final Context context = RuntimeEnvironment.getApplication();

	@Test
	public void parserSkipsItemsWithoutVideoIdAndFailsTheListOnAMissingField() throws JSONException {
		// The first item is a channel result without a videoId and is dropped; the second is kept.
		ArrayList videos = JsonParser.parseVideos(context, new JSONArray("[{\"id\": {\"kind\": \"youtube#channel\"}, \"snippet\": {\"title\": \"C\"}},"
				+ " {\"id\": {\"videoId\": \"v9\"}, \"snippet\": {\"title\": \"V\"}}]"));
		assertEquals(1, videos.size());
		Bookmark video = (Bookmark) videos.get(0);
		assertEquals("v9", video.getVideoId());
		// The picture is built from thumbnail_url, then the id, then /hqdefault.jpg.
		assertEquals(context.getString(R.string.thumbnail_url) + "v9/hqdefault.jpg", video.getPicture());

		// Each string lacks a field its parser reads; the whole call must throw rather than skip
		// the item. The name key picks the channel parser.
		for (String broken : Arrays.asList("[{\"id\": 1, \"title\": \"T\", \"video_id\": \"v\"}]", "[{\"id\": 1, \"name\": \"N\", \"picture\": \"p\", \"channel_id\": \"c\"}]")) {
			try {
				if (broken.contains("name")) {
					JsonParser.parseChannels(new JSONArray(broken));
				} else {
					JsonParser.parseBookmarks(context, new JSONArray(broken));
				}
				fail("a missing field must fail the list");
			} catch (JSONException expected) {
			}
		}
	}

	@Test
	public void bookmarkTogglesInThePrefsAndItsTextSurvivesQuotesAndNewLines() throws JSONException {
		// Quotes, a newline, apostrophes and a backslash must all survive being written as JSON
		// and parsed back.
		String title = "He said \"go\"\nthen 'ran' \\ away";
		Bookmark bookmark = new Bookmark(context, 7, title, "v7", "http://p/v7.png");
		bookmark.toggleBookmark();
		Set<String> stored = context.getSharedPreferences("pref", Context.MODE_PRIVATE).getStringSet("bookmark", new HashSet<String>());
		// A second Bookmark with the same id, title and video id but another picture still reads
		// as bookmarked.
		assertTrue(new Bookmark(context, 7, title, "v7", "p").isBookmarked());
		// A set's toString joins its entries as [a, b], which is a JSON array when every entry is
		// a JSON object.
		ArrayList restored = JsonParser.parseBookmarks(context, new JSONArray(stored.toString()));
		assertEquals(title, ((Bookmark) restored.get(0)).getTitle());
		assertEquals("v7", ((Bookmark) restored.get(0)).getVideoId());

		bookmark.toggleBookmark();
		// A second toggle must leave an empty set under the key, not remove it; getStringSet with
		// a null default would otherwise return null and isEmpty would throw.
		assertTrue(context.getSharedPreferences("pref", Context.MODE_PRIVATE).getStringSet("bookmark", null).isEmpty());
		assertFalse(bookmark.isBookmarked());
	}

	static <T extends Parcelable> T throughParcel(T state, Parcelable.Creator creator) {
		Parcel parcel = Parcel.obtain();
		state.writeToParcel(parcel, 0);
		// Rewinds to the start before reading; otherwise the creator would read from the end of
		// what was written.
		parcel.setDataPosition(0);
		return (T) creator.createFromParcel(parcel);
	}

	@Test
	public void stateClassesSurviveAParcelWithNullPageStatesKept() {
		// A negative scroll offset and the search text must come back unchanged.
		EditFragmentState edit = throughParcel(new EditFragmentState("{}", -12, 3, "race"), EditFragmentState.CREATOR);
		assertEquals("{}", edit.json);
		assertEquals(-12, edit.scrollOffset);
		assertEquals(3, edit.firstPosition);
		assertEquals("race", edit.searchText);

		// A null second page state is written and must come back as null, not an empty state.
		PagerFragmentState pager = throughParcel(new PagerFragmentState(new FragmentState("[]", 5, 2), null, 1), PagerFragmentState.CREATOR);
		assertEquals("[]", pager.firstState.json);
		assertEquals(5, pager.firstState.scrollOffset);
		assertEquals(2, pager.firstState.firstPosition);
		assertNull(pager.secondState);
		assertEquals(1, pager.currentItem);
	}

	@Test
	public void videoListFooterIsTheLastRowAndHidesOnceNoMorePages() {
		// With the last flag true, two items give three rows: type 0 for items and type 1 for the
		// footer at position 2.
		VideoListAdapter adapter = new VideoListAdapter(context, false, true);
		adapter.addItems(new ArrayList<>(Arrays.asList(new Bookmark(context, 1, "A", "a", "p"), new Bookmark(context, 2, "B", "b", "p"))));
		assertEquals(3, adapter.getItemCount());
		assertEquals(0, adapter.getItemViewType(1));
		assertEquals(1, adapter.getItemViewType(2));
		VideoListAdapter withoutFooter = new VideoListAdapter(context, false, false);
		// The same items without the footer give exactly two rows.
		withoutFooter.addItems(adapter.allItems);
		assertEquals(2, withoutFooter.getItemCount());

		// A footer holder bound at the last position shows until hideFooter, after which binding
		// hides it.
		RecyclerView.ViewHolder footer = adapter.onCreateViewHolder(new FrameLayout(context), 1);
		adapter.onBindViewHolder(footer, 2);
		assertEquals(View.VISIBLE, footer.itemView.getVisibility());
		adapter.hideFooter();
		adapter.onBindViewHolder(footer, 2);
		assertEquals(View.GONE, footer.itemView.getVisibility());
	}

	@Test
	public void filtersIgnoreCaseAndAnEmptyQueryGivesEverythingBack() {
		ChannelAdapter channels = new ChannelAdapter(context);
		channels.addChannels(new ArrayList<>(Arrays.asList(new Channel(1, "Street Racing", "p", "c1", 1), new Channel(2, "Stunt Jumps", "p", "c2", 0))));
		// sTREET matches Street Racing ignoring case; an empty query brings back both channels.
		channels.getFilter().filter("sTREET");
		until(() -> channels.getItemCount() == 1);
		channels.getFilter().filter("");
		until(() -> channels.getItemCount() == 2);

		VideoListAdapter videos = new VideoListAdapter(context, false, false);
		videos.addItems(new ArrayList<>(Arrays.asList(new Bookmark(context, 1, "Race day", "a", "p"), new Bookmark(context, 2, "Jump", "b", "p"))));
		videos.getFilter().filter("RACE");
		until(() -> videos.getItemCount() == 1);
		videos.getFilter().filter("");
		until(() -> videos.getItemCount() == 2);
		// Items added after the filter is cleared count both as shown and in total, 3 each.
		videos.addItems(new ArrayList<>(Arrays.asList(new Bookmark(context, 3, "Race night", "c", "p"))));
		assertEquals(3, videos.getItemCount());
		assertEquals(3, videos.getTotalCount());
	}

	/**
	 * Records both callback interfaces in order: text for loaded JSON, markers for errors and
	 * cancels, the exception itself for failed tasks.
	 */
	static class Recorder implements ClipLoadListener, Callback {
		final List<Object> calls = new ArrayList<>();

		@Override
		public void onLoaded(Object json) {
			// Stored as text so loaded JSON can be compared with the expected string.
			calls.add(json.toString());
		}

		@Override
		public void onError() {
			calls.add("error");
		}

		@Override
		public void onCancelled() {
			calls.add("cancelled");
		}

		@Override
		public void onError(Exception exception) {
			calls.add(exception);
		}

		@Override
		public void onSuccess(Object result) {
			calls.add("success");
		}
	}

	@Test
	public void resultHandlerReportsBadJsonAndAnEmptyResultAsErrors() {
		Recorder listener = new Recorder();
		JsonResultHandler handler = new JsonResultHandler(listener);
		// An empty result and the truncated {"more": must each count as one error; only valid JSON
		// reaches onLoaded.
		handler.onSuccess("");
		assertEquals(Arrays.asList("error"), listener.calls);
		handler.onSuccess("{\"more\": ");
		assertEquals(Arrays.asList("error", "error"), listener.calls);
		handler.onSuccess("{\"more\":true}");
		assertEquals("{\"more\":true}", listener.calls.get(2));
	}

	@Test
	public void executorReportsAThrowingTaskAsAnError() {
		Recorder callback = new Recorder();
		IllegalStateException failure = new IllegalStateException("down");
		// The task throws an unchecked exception; the executor must hand that same object to
		// onError and call nothing else.
		new AsyncExecutor().setTask(() -> {
			throw failure;
		}).setCallback(callback).execute(new Void[0]);
		// The task runs in the background, so the looper is run until a callback arrives.
		until(() -> !callback.calls.isEmpty());
		assertEquals(Arrays.asList(failure), callback.calls);
	}

	@Test
	public void channelUrlAddsTheEncodedQueryOnlyForKindsOtherThanZero() {
		// A started activity is needed so the listener's startActivity is recorded on it.
		Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
		ChannelAdapter adapter = new ChannelAdapter(activity);
		String search = activity.getString(R.string.video_search_url) + "search?part=snippet&type=video&maxResults=25&channelId=";
		String key = "&key=" + activity.getString(R.string.browser_api_key);

		// Kind 0 gives the search url with only the channel id and key; kind 1 adds q=race+day,
		// form-encoded with the space as a plus sign.
		new ChannelClickListener(adapter, new Channel(1, "All", "p", "UCall", 0)).onClick(null);
		assertEquals(search + "UCall" + key, shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
		new ChannelClickListener(adapter, new Channel(2, "Some", "p", "UCsome", 1)).onClick(null);
		assertEquals(search + "UCsome&q=race+day" + key, shadowOf(activity).getNextStartedActivity().getStringExtra("url"));
	}
}
