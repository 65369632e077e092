/*
 * Drives the app's jobs end to end under Robolectric: each test builds activities as Android would
 * start them, lets HostSupport.until run the main looper while background loads reach the local
 * WebAppServer, then checks views, shared preferences and logs. The server is one static
 * HttpServer shared by all tests. startServer makes sure it is running before each test, so a test
 * that stops it to make loads fail need not start it again. The main field keeps the controller
 * from startMain so rotation tests can recreate that same activity. Glide's static state is
 * dropped before every test because each test gets a new application.
 */
package com.zenvaro.gtatv;

import static com.zenvaro.gtatv.HostSupport.loadedList;
import static com.zenvaro.gtatv.HostSupport.page;
import static com.zenvaro.gtatv.HostSupport.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.TransitionDrawable;
import android.provider.Settings;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBar;
import android.support.v7.view.menu.MenuBuilder;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.youtube.player.YouTubePlayerFragment;
import com.zenvaro.gtatv.b.Bookmark;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import webapp.WebAppServer;

/** One test a job of the app, through its activities as Android starts them, served by the web app stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AppJobsTest {

	/**
	 * Static because JUnit makes a new instance per test; null means stopped, which serve uses to
	 * tell whether to start or stop.
	 */
	static HttpServer server;
	/**
	 * Set by startMain; recreate() on it rebuilds the activity as a rotation would, and get() then
	 * returns the new instance.
	 */
	ActivityController<MainActivity> main;

	/** Starts or stops the web app stand-in. */
	static void serve(boolean on) throws IOException {
		// Starting only when null and stopping only when set makes repeated calls harmless, e.g.
		// serve(true) in startServer after a test already restarted the server does nothing.
		if (on && server == null) {
			server = WebAppServer.start(WebAppServer.PORT);
		} else if (!on && server != null) {
			// stop(0) closes at once without a grace period; clearing the field lets the next
			// serve(true) bind the same port again.
			server.stop(0);
			server = null;
		}
	}

	/**
	 * Glide is torn down first, since it would otherwise still hold the previous test's
	 * application; the server is then started in case an earlier test left it off.
	 */
	@Before
	public void startServer() throws ReflectiveOperationException, IOException {
		HostSupport.forgetGlide();
		serve(true);
	}

	/**
	 * Runs once after the last test, so the port is freed whichever state the tests left the
	 * server in.
	 */
	@AfterClass
	public static void stopServer() throws IOException {
		serve(false);
	}

	MainActivity startMain() {
		// setup() takes the activity through create, start, resume and visible, so its views are
		// laid out and its first loads have been sent.
		main = Robolectric.buildActivity(MainActivity.class).setup();
		return main.get();
	}

	/**
	 * The fragment in the activity's main container, which is the screen the drawer last chose.
	 */
	static Fragment shown(MainActivity activity) {
		return activity.getSupportFragmentManager().findFragmentById(R.id.fl_activity_main);
	}

	/**
	 * order is the menu position; the tests use 0 for the pager of hot clips, 1 for the channel
	 * list and 2 for favorites.
	 */
	static void chooseDrawerItem(MainActivity activity, int order) {
		activity.drawerLayout.openDrawer(activity.navigationView);
		// The drawer slides as it is drawn; the host draws nothing, so its scrolling is run here.
		until(() -> {
			activity.drawerLayout.computeScroll();
			return activity.drawerLayout.isDrawerOpen(activity.navigationView);
		});
		MenuBuilder menu = (MenuBuilder) activity.navigationView.getMenu();
		// performItemAction goes through the navigation view's item listener, as a tap would,
		// instead of calling the activity directly.
		menu.performItemAction(menu.getItem(order), 0);
		// The activity is expected to close the drawer itself after a choice; waiting here keeps
		// the next call from opening a drawer still sliding shut.
		until(() -> {
			activity.drawerLayout.computeScroll();
			return !activity.drawerLayout.isDrawerOpen(activity.navigationView);
		});
	}

	/**
	 * The same file name the app writes bookmarks and the ad counter to, so tests read and seed
	 * what the app sees.
	 */
	static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("pref", Context.MODE_PRIVATE);
	}

	/**
	 * row is an index among laid-out child views, not an adapter position, so it is only valid for
	 * rows on screen.
	 */
	static String title(RecyclerView list, int row) {
		return ((TextView) list.getChildAt(row).findViewById(R.id.item_title)).getText().toString();
	}

	/** Drags the list a little at a time, as a finger would, until it holds more than it did. */
	static void scrollUntilMoreThan(RecyclerView list, int count) {
		VideoListAdapter adapter = (VideoListAdapter) list.getAdapter();
		until(() -> {
			// Each step scrolls 40 pixels; until idles the looper between steps, which lets the
			// adapter's paging load run and append its page.
			list.scrollBy(0, 40);
			// Stops as soon as a page has been appended, so callers can check the exact new total.
			return adapter.getTotalCount() > count;
		});
	}

	/**
	 * Robolectric records the started intent instead of launching it, so callers build the
	 * VideoActivity themselves from the returned intent.
	 */
	Intent startedVideo(MainActivity activity) {
		// Waits for the hot list to have rows before tapping its first one.
		RecyclerView hot = loadedList(activity, HotClipFragment.class, "hot");
		hot.getChildAt(0).findViewById(R.id.item_layout).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void startShowsToolbarTabsAndRankedHotClips() {
		MainActivity activity = startMain();
		// A null order selects the second page, the New tab, whose fragment has no order key.
		RecyclerView hot = loadedList(activity, HotClipFragment.class, "hot");
		RecyclerView newest = loadedList(activity, HotClipFragment.class, null);

		assertEquals("Hot clips", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
		TabLayout tabs = (TabLayout) activity.findViewById(R.id.tab_layout);
		assertEquals("Hot", tabs.getTabAt(0).getText());
		assertEquals("New", tabs.getTabAt(1).getText());
		// The first page of the hot list holds ten clips.
		assertEquals(10, ((VideoListAdapter) hot.getAdapter()).getTotalCount());
		assertEquals("Getaway to the Casino, part 1", title(hot, 0));
		TextView rank = (TextView) hot.getChildAt(0).findViewById(R.id.item_rank);
		assertEquals("1", rank.getText().toString());
		// Only the Hot tab shows ranks; the first row shows 1, while the New tab hides the rank
		// view entirely.
		assertEquals(View.VISIBLE, rank.getVisibility());
		assertEquals("Escape from the Hills, part 1", title(newest, 0));
		assertEquals(View.GONE, newest.getChildAt(0).findViewById(R.id.item_rank).getVisibility());
		assertEquals("Ad", ((TextView) activity.findViewById(R.id.ad_view)).getText());
	}

	@Test
	public void hotClipsRetryAFailedFirstLoadAndPageOnScrolling() throws IOException {
		// Stopped before the activity starts, so the first load fails and the fragment must show
		// its retry button.
		serve(false);
		MainActivity activity = startMain();
		// The page may not exist yet, so it is checked for null before its button is read.
		until(() -> page(activity, HotClipFragment.class, "hot") != null
				&& page(activity, HotClipFragment.class, "hot").retryButton.getVisibility() == View.VISIBLE);
		HotClipFragment hot = page(activity, HotClipFragment.class, "hot");
		// Once the failure shows, the progress bar must be hidden.
		assertEquals(View.GONE, hot.progressBar.getVisibility());

		// The server is back before the tap, so the retry loads the first ten clips.
		serve(true);
		hot.retryButton.performClick();
		RecyclerView list = loadedList(activity, HotClipFragment.class, "hot");
		assertEquals(10, hot.adapter.getTotalCount());

		// Scrolling to the end of the list fetches the second page, ten more for twenty in all.
		scrollUntilMoreThan(list, 10);
		assertEquals(20, hot.adapter.getTotalCount());
		Set<String> titles = new HashSet<>();
		for (int index = 0; index < 20; index++) {
			titles.add(hot.adapter.getItem(index).getTitle());
		}
		// Twenty distinct titles show the second page was not the first one appended again.
		assertEquals(20, titles.size());
	}

	@Test
	public void drawerItemsOpenTheirScreensAndCloseTheDrawer() {
		MainActivity activity = startMain();
		// Going 2, 1, 0 ends back on the pager, checking each change of screen and that the drawer
		// is closed at the end.
		chooseDrawerItem(activity, 2);
		assertTrue(shown(activity) instanceof FavoritesFragment);
		chooseDrawerItem(activity, 1);
		assertTrue(shown(activity) instanceof ChannelListFragment);
		chooseDrawerItem(activity, 0);
		assertTrue(shown(activity) instanceof PagerFragment);
		assertFalse(activity.drawerLayout.isDrawerOpen(activity.navigationView));
	}

	@Test
	public void channelGridListsChannelsWithThumbnailsAndSearchNarrowsIt() {
		MainActivity activity = startMain();
		chooseDrawerItem(activity, 1);
		ChannelListFragment channels = (ChannelListFragment) shown(activity);
		RecyclerView grid = (RecyclerView) channels.getView().findViewById(R.id.recycler_view);
		// The server offers four channels; waiting for four child views covers both the load and
		// the layout.
		until(() -> grid.getChildCount() == 4);
		assertEquals("Channels", ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
		assertEquals("Heist Stories", ((TextView) grid.getChildAt(0).findViewById(R.id.item_name)).getText());
		ImageView thumb = (ImageView) grid.getChildAt(0).findViewById(R.id.item_thumb);
		// The thumbnail becomes a TransitionDrawable once its image has arrived and starts its
		// cross-fade.
		until(() -> thumb.getDrawable() instanceof TransitionDrawable);

		((EditText) channels.getView().findViewById(R.id.edit_text)).setText("RACING");
		// Filtering finishes asynchronously, so first the adapter count and then the laid-out rows
		// are awaited.
		until(() -> channels.adapter.getItemCount() == 1);
		until(() -> grid.getChildCount() == 1);
		assertEquals("Street Racing", ((TextView) grid.getChildAt(0).findViewById(R.id.item_name)).getText());
	}

	@Test
	public void tappedChannelOpensItsTitledScreenWhoseTabsListAndPageItsVideos() {
		MainActivity activity = startMain();
		chooseDrawerItem(activity, 1);
		RecyclerView grid = (RecyclerView) shown(activity).getView().findViewById(R.id.recycler_view);
		until(() -> grid.getChildCount() == 4);
		grid.getChildAt(0).findViewById(R.id.item_layout).performClick();
		// The tap only records the intent; the channel screen is then built from it, so its name
		// and url extras pass through as the app set them.
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(ChannelActivity.class.getName(), intent.getComponent().getClassName());

		ActivityController<ChannelActivity> controller = Robolectric.buildActivity(ChannelActivity.class, intent).setup();
		ChannelActivity channel = controller.get();
		ActionBar bar = channel.getSupportActionBar();
		assertEquals("Heist Stories", bar.getTitle());
		// The up arrow must be enabled so the home item can close the screen.
		assertTrue((bar.getDisplayOptions() & ActionBar.DISPLAY_HOME_AS_UP) != 0);
		TabLayout tabs = (TabLayout) channel.findViewById(R.id.tab_layout);
		assertEquals("Recent", tabs.getTabAt(0).getText());
		assertEquals("Popular", tabs.getTabAt(1).getText());
		// The two tabs are found by their order keys, date for Recent and viewCount for Popular,
		// the same channel sorted two ways.
		RecyclerView recent = loadedList(channel, ClipListFragment.class, "date");
		RecyclerView popular = loadedList(channel, ClipListFragment.class, "viewCount");
		assertEquals("Escape from the Hills, part 1", title(recent, 0));
		assertEquals("Getaway to the Casino, part 1", title(popular, 0));
		// A first page of 25 rows matches maxResults=25 in the channel url; one more page brings
		// 30.
		assertEquals(25, ((VideoListAdapter) recent.getAdapter()).getTotalCount());

		scrollUntilMoreThan(recent, 25);
		assertEquals(30, ((VideoListAdapter) recent.getAdapter()).getTotalCount());

		// clickMenuItem returns true only if the activity handled home, and handling it must
		// finish the screen.
		assertTrue(shadowOf(channel).clickMenuItem(android.R.id.home));
		assertTrue(channel.isFinishing());
	}

	@Test
	public void starTogglesBookmarkAndFavoritesListFilterAndEmptyIt() {
		MainActivity activity = startMain();
		RecyclerView hot = loadedList(activity, HotClipFragment.class, "hot");
		hot.getChildAt(0).findViewById(R.id.item_bookmark).performClick();
		// Bookmarks are stored as a string set, one entry per video, each containing its title.
		Set<String> stored = prefs().getStringSet("bookmark", new HashSet<String>());
		assertEquals(1, stored.size());
		assertTrue(stored.iterator().next().contains("Getaway to the Casino, part 1"));
		// The tint the star is expected to take once bookmarked; until waits for the row to be
		// rebound with it.
		PorterDuffColorFilter marked = new PorterDuffColorFilter(Color.argb(0xff, 200, 55, 55), PorterDuff.Mode.SRC_ATOP);
		until(() -> marked.equals(((ImageView) hot.getChildAt(0).findViewById(R.id.item_bookmark)).getColorFilter()));

		chooseDrawerItem(activity, 2);
		FavoritesFragment favorites = (FavoritesFragment) shown(activity);
		RecyclerView list = (RecyclerView) favorites.getView().findViewById(R.id.recycler_view);
		until(() -> list.getChildCount() == 1);
		assertEquals("Getaway to the Casino, part 1", title(list, 0));
		EditText search = (EditText) favorites.getView().findViewById(R.id.edit_text);
		// Heist does not occur in this title, so the list empties; casino matches Casino ignoring
		// case.
		search.setText("heist");
		until(() -> favorites.adapter.items.isEmpty());
		search.setText("casino");
		until(() -> favorites.adapter.items.size() == 1);

		until(() -> list.getChildCount() == 1);
		// Tapping the star in favorites removes the bookmark, leaving an empty set in the
		// preferences.
		list.getChildAt(0).findViewById(R.id.item_bookmark).performClick();
		assertTrue(prefs().getStringSet("bookmark", new HashSet<String>()).isEmpty());
		// Choosing Favorites again, with nothing stored, must show the empty view.
		chooseDrawerItem(activity, 2);
		assertEquals(View.VISIBLE, shown(activity).getView().findViewById(R.id.empty_view).getVisibility());
	}

	@Test
	public void videoScreenLoadsTheTappedVideoGoesFullScreenOnRotationAndLeavesAtTheEnd() {
		Intent intent = startedVideo(startMain());
		assertEquals(VideoActivity.class.getName(), intent.getComponent().getClassName());
		// Seeded to 3, so ending this video lowers the counter to 2 without reaching zero and
		// shows no interstitial.
		prefs().edit().putInt("ad_count", 3).commit();
		// Auto-rotation is switched on so the activity's orientation request can follow the
		// sensor.
		Settings.System.putInt(RuntimeEnvironment.getApplication().getContentResolver(), Settings.System.ACCELEROMETER_ROTATION, 1);

		ActivityController<VideoActivity> controller = Robolectric.buildActivity(VideoActivity.class, intent).setup();
		VideoActivity video = controller.get();
		YouTubePlayerFragment player = (YouTubePlayerFragment) video.getFragmentManager().findFragmentById(R.id.youtube_player);
		// The player's view shows the id it was given, which must be the tapped clip's v extra.
		assertEquals(intent.getStringExtra("v"), ((TextView) player.getView()).getText().toString());

		// The landscape qualifier followed by configurationChange makes the activity handle a
		// rotation to landscape.
		RuntimeEnvironment.setQualifiers("+land");
		controller.configurationChange();
		assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE, video.getRequestedOrientation());

		// After the click the screen finishes, the counter drops from 3 to 2 and nothing is logged
		// under Ads.
		player.getView().performClick();
		assertTrue(video.isFinishing());
		assertEquals(2, prefs().getInt("ad_count", -1));
		assertTrue(ShadowLog.getLogsForTag("Ads").isEmpty());
	}

	@Test
	public void failedPlayerInitialisationShowsWhatFailed() {
		// Built straight from an intent with a v extra, without the main screen.
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), VideoActivity.class).putExtra("v", "v001");
		VideoActivity video = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
		YouTubePlayerFragment player = (YouTubePlayerFragment) video.getFragmentManager().findFragmentById(R.id.youtube_player);
		// The listener gets the failure; its toast must name it, INVALID_API_KEY.
		player.a("", new PlayerInitListener(video, "v001", player));
		assertEquals("INVALID_API_KEY", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void interstitialShowsWhenTheCounterRunsOutAndClosesTheScreen() {
		MainActivity activity = startMain();
		int seeded = prefs().getInt("ad_count", -1);
		// Starting the main screen seeds the ad counter somewhere in 0 to 4.
		assertTrue(seeded >= 0 && seeded <= 4);
		Intent intent = startedVideo(activity);
		// Set to 0 after the tap, so finishing the video must show exactly one interstitial,
		// logged once under Ads.
		prefs().edit().putInt("ad_count", 0).commit();

		VideoActivity video = Robolectric.buildActivity(VideoActivity.class, intent).setup().get();
		video.getFragmentManager().findFragmentById(R.id.youtube_player).getView().performClick();
		assertEquals(1, ShadowLog.getLogsForTag("Ads").size());
		assertTrue(video.isFinishing());
		int reset = prefs().getInt("ad_count", -1);
		// After the interstitial the counter is reseeded into the same 0 to 4 range.
		assertTrue(reset >= 0 && reset <= 4);
	}

	@Test
	public void rotationKeepsTabListSearchTextAndScrollWithoutARequest() throws IOException {
		// Checks that a recreate keeps state without asking the server, which is stopped before
		// each recreate so any request would fail.
		MainActivity activity = startMain();
		loadedList(activity, HotClipFragment.class, "hot");
		((ViewPager) activity.findViewById(R.id.pager)).setCurrentItem(1);
		RecyclerView newest = loadedList(activity, HotClipFragment.class, null);
		((LinearLayoutManager) newest.getLayoutManager()).scrollToPositionWithOffset(3, 0);
		// Scrolls the New list to row 3 and waits until layout puts it first.
		until(() -> ((LinearLayoutManager) newest.getLayoutManager()).findFirstVisibleItemPosition() == 3);

		// With the server down, rows after recreate can only come from saved state.
		serve(false);
		try {
			main.recreate();
			MainActivity rotated = main.get();
			RecyclerView restored = loadedList(rotated, HotClipFragment.class, null);
			// The pager must come back on the New tab, with its ten rows and row 3 still first.
			assertEquals(1, ((ViewPager) rotated.findViewById(R.id.pager)).getCurrentItem());
			assertEquals(10, ((VideoListAdapter) restored.getAdapter()).getTotalCount());
			until(() -> ((LinearLayoutManager) restored.getLayoutManager()).findFirstVisibleItemPosition() == 3);

			// Restarted only to load the channels, then stopped again before the next recreate.
			serve(true);
			chooseDrawerItem(rotated, 1);
			ChannelListFragment channels = (ChannelListFragment) shown(rotated);
			// All four channels must be loaded before the search narrows them.
			until(() -> channels.adapter.getFilteredCount() == 4);
			((EditText) channels.getView().findViewById(R.id.edit_text)).setText("stunt");
			until(() -> channels.adapter.getItemCount() == 1);
			serve(false);
			main.recreate();
			ChannelListFragment channelsRestored = (ChannelListFragment) shown(main.get());
			// After recreate the search text and its one-row result must return, and no retry
			// button may show, since no load was tried.
			until(() -> channelsRestored.adapter.getItemCount() == 1);
			assertEquals("stunt", ((EditText) channelsRestored.getView().findViewById(R.id.edit_text)).getText().toString());
			assertNotEquals(View.VISIBLE, channelsRestored.retryButton.getVisibility());

			// Toggled straight on a Bookmark, with the server down, since favorites come only from
			// the preferences.
			new Bookmark(main.get(), 1, "Jump over the pier", "v039", "p").toggleBookmark();
			chooseDrawerItem(main.get(), 2);
			((EditText) shown(main.get()).getView().findViewById(R.id.edit_text)).setText("pier");
			// The typed pier must survive the recreate along with its filtered list of one.
			main.recreate();
			FavoritesFragment favorites = (FavoritesFragment) shown(main.get());
			assertEquals("pier", ((EditText) favorites.getView().findViewById(R.id.edit_text)).getText().toString());
			until(() -> favorites.adapter.items.size() == 1);
		} finally {
			// Restarted even when an assertion fails, leaving the server running as the next test
			// expects.
			serve(true);
		}
	}

	@Test
	public void channelScreenRotationKeepsItsTabAndListsWithoutARequest() throws IOException {
		// The channel screen is built directly from an intent like ChannelClickListener's for a
		// kind-0 channel, with key=k.
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = new Intent(context, ChannelActivity.class).putExtra("name", "Heist Stories").putExtra("url",
				context.getString(R.string.video_search_url) + "search?part=snippet&type=video&maxResults=25&channelId=UCheiststories&key=k");
		ActivityController<ChannelActivity> controller = Robolectric.buildActivity(ChannelActivity.class, intent).setup();
		loadedList(controller.get(), ClipListFragment.class, "date");
		((ViewPager) controller.get().findViewById(R.id.pager)).setCurrentItem(1);
		loadedList(controller.get(), ClipListFragment.class, "viewCount");

		// With the server down, the Popular tab's 25 rows and its top title after recreate must
		// come from saved state.
		serve(false);
		controller.recreate();
		ChannelActivity rotated = controller.get();
		assertEquals("Heist Stories", rotated.getSupportActionBar().getTitle());
		assertEquals(1, ((ViewPager) rotated.findViewById(R.id.pager)).getCurrentItem());
		RecyclerView popular = loadedList(rotated, ClipListFragment.class, "viewCount");
		assertEquals(25, ((VideoListAdapter) popular.getAdapter()).getTotalCount());
		assertEquals("Getaway to the Casino, part 1", title(popular, 0));
	}

	@Test
	public void screensLogTheirScreenViews() {
		MainActivity activity = startMain();
		chooseDrawerItem(activity, 1);
		chooseDrawerItem(activity, 2);
		// The url extra is not a usable address; only the screen name logged with the channel name
		// matters here.
		Intent intent = new Intent(activity, ChannelActivity.class).putExtra("name", "Stunt Jumps").putExtra("url", "x");
		Robolectric.buildActivity(ChannelActivity.class, intent).setup();
		// All screen views land in the log under the Analytics tag, so its text is searched for
		// each screen's name.
		String logged = ShadowLog.getLogsForTag("Analytics").toString();
		assertTrue(logged.contains("PagerFragment"));
		assertTrue(logged.contains("ChannelListFragment"));
		assertTrue(logged.contains("FavoritesFragment"));
		assertTrue(logged.contains("ChannelActivity/Stunt Jumps"));
	}
}
