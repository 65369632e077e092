/*
 * Shows one channel: it reads a search URL and a name from the launching intent, titles the action
 * bar with the name, passes a ScreenViewBuilder hit to the shared tracker, builds an AdRequest for
 * the AdView and places a TabbedPagerFragment that gets the URL under "url_key". On recreation,
 * state that the fragment saved into this activity's bundle is handed back to the new fragment.
 */
package com.zenvaro.gtatv;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.view.MenuItem;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;

public class ChannelActivity extends AppCompatActivity {

	private Fragment fragment;
	private AdView adView;
	private String url;
	private String name;

	/**
	 * Both extras are put there by ChannelClickListener; a missing extra leaves its field null.
	 */
	private void loadExtras(Intent intent) {
		url = intent.getStringExtra("url");
		name = intent.getStringExtra("name");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_channel);

		loadExtras(getIntent());
		getSupportActionBar().setTitle(name);
		getSupportActionBar().setElevation(0.0F);

		Tracker tracker = ((AnalyticsApplication) getApplication()).getTracker();
		// Joins the class's full name and the channel name with "/", e.g. ending in
		// "ChannelActivity/News" for a channel named News, so channels are told apart.
		tracker.a(getClass().getName() + "/" + name);
		tracker.a(new HitBuilders.ScreenViewBuilder().a());

		adView = (AdView) findViewById(R.id.adView);
		AdRequest adRequest = new AdRequest.Builder().a();
		adView.a(adRequest);

		Bundle bundle = new Bundle();
		bundle.putString("url_key", url);

		// Whatever the fragment wrote under "fragment_state" while saving reaches the new fragment
		// as an argument, since onSaveInstanceState below lets the fragment write into this
		// activity's bundle.
		if (savedInstanceState != null) {
			bundle.putParcelable("fragment_state", savedInstanceState.getParcelable("fragment_state"));
		}
		fragment = new TabbedPagerFragment();
		fragment.setArguments(bundle);
		getSupportFragmentManager().beginTransaction().replace(R.id.fl_activity_channel, fragment).commit();

	}

	@Override
	public void onDestroy() {
		adView.c();
		super.onDestroy();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem) {
		if (menuItem.getItemId() == android.R.id.home) {
			finish();
			return true;
		} else {
			return super.onOptionsItemSelected(menuItem);
		}
	}

	@Override
	public void onPause() {
		adView.b();
		super.onPause();
	}

	@Override
	public void onResume() {
		super.onResume();
		adView.a();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		if (fragment != null) {
			fragment.onSaveInstanceState(outState);
		}
	}
}
