/*
 * Hosts the navigation drawer, an AdView and one content fragment chosen by selectedTab. onCreate
 * restores the tab index and the fragment's saved state, then showSelectedFragment builds that
 * fragment and passes the state in as an argument; MainNavigationListener changes the tab and
 * clears the state before rebuilding. On save, the fragment writes its state straight into this
 * activity's bundle next to the tab index.
 */
package com.zenvaro.gtatv;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.design.widget.NavigationView;
import android.support.v4.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.ActionBarDrawerToggle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import java.util.Random;

public class MainActivity extends AppCompatActivity {

	/**
	 * 0 shows PagerFragment, 1 shows ChannelListFragment, and any other value shows
	 * FavoritesFragment.
	 */
	int selectedTab = 0;
	private Fragment currentFragment;
	/**
	 * Set only from a restored bundle and cleared on a tab change, so one tab's state is not
	 * handed to another tab's fragment.
	 */
	Parcelable savedFragmentState;

	DrawerLayout drawerLayout;
	private ActionBarDrawerToggle drawerToggle;
	NavigationView navigationView;
	private AdView adView;

	final void showSelectedFragment() {

		switch (this.selectedTab) {
			case 0:
				currentFragment = new PagerFragment();
				break;

			case 1:
				currentFragment = new ChannelListFragment();
				break;

			default:
				currentFragment = new FavoritesFragment();
		}

		if (savedFragmentState != null) {
			Bundle bundle = new Bundle();
			bundle.putParcelable("fragment_state", savedFragmentState);
			currentFragment.setArguments(bundle);
		}

		getSupportFragmentManager().beginTransaction().replace(R.id.fl_activity_main, currentFragment).commit();
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);

		drawerToggle.onConfigurationChanged(newConfig);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_main);

		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);

		getSupportActionBar().setDisplayHomeAsUpEnabled(true);

		drawerLayout = (DrawerLayout) findViewById(R.id.dl_activity_main);

		drawerToggle = new ActionBarDrawerToggle(this, this.drawerLayout, toolbar, R.string.app_name, R.string.app_name);

		this.drawerLayout.setDrawerListener(drawerToggle);

		SharedPreferences sharedPreferences = getSharedPreferences("pref", Context.MODE_PRIVATE);

		// Start with a random number of videos before the first interstitial
		if (!sharedPreferences.contains("ad_count")) {
			// nextInt(5) yields 0 to 4; the contains check seeds the value only once per install,
			// and VideoActivity counts it down on each exit.
			Random random = new Random();
			sharedPreferences.edit().putInt("ad_count", random.nextInt(5)).commit();
		}

		adView = (AdView) findViewById(R.id.ad_view);
		AdRequest adRequest = new AdRequest.Builder().a();
		adView.a(adRequest);

		navigationView = (NavigationView) findViewById(R.id.navigation_view);
		this.navigationView.setNavigationItemSelectedListener(new MainNavigationListener(this));

		if (savedInstanceState != null) {

			// getInt falls back to 0, the first tab, when "tab_state" was not saved.
			selectedTab = savedInstanceState.getInt("tab_state");

			// Read under the same key that ChannelListFragment writes, which lands here because
			// the fragment saves into this activity's bundle.
			savedFragmentState = savedInstanceState.getParcelable("fragment_state");

		}

		showSelectedFragment();

	}

	@Override
	public void onDestroy() {
		adView.c();
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem) {
		if (drawerToggle.onOptionsItemSelected(menuItem))
			return true;

		return super.onOptionsItemSelected(menuItem);
	}

	@Override
	public void onPause() {
		adView.b();
		super.onPause();
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);

		// Runs after the state is restored, so the drawer icon matches whether the drawer is open.
		drawerToggle.syncState();
	}

	@Override
	public void onResume() {
		super.onResume();
		adView.a();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {

		super.onSaveInstanceState(outState);
		if (currentFragment != null) {
			currentFragment.onSaveInstanceState(outState);
			// The tab index is saved only together with fragment state; without a fragment, a
			// recreation falls back to tab 0.
			outState.putInt("tab_state", selectedTab);
		}
	}
}
