/*
 * Plays the video whose id arrives as the "v" extra in a YouTubePlayerFragment. onCreate records a
 * screen view, reads the auto-rotate setting, registers a settings observer, prepares an
 * InterstitialAd and then starts player initialization. finishWithAdCount counts down the
 * "ad_count" value that MainActivity seeds in the shared "pref" file, and hands over to
 * showInterstitialThenFinish once it reaches zero.
 */
package com.zenvaro.gtatv;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.support.v4.content.ContextCompat;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.analytics.HitBuilders;
import com.google.android.gms.analytics.Tracker;
import com.google.android.youtube.player.YouTubePlayerFragment;

import java.util.Random;

public class VideoActivity extends Activity {

	private String apiKey;
	private SharedPreferences prefs;
	private InterstitialAd interstitialAd;
	private RotationObserver settingsObserver;

	com.google.android.youtube.player.e player = null;
	boolean autoRotate = false;

	private void playVideoFromIntent(Intent intent) {
		String videoId = intent.getStringExtra("v");

		YouTubePlayerFragment youtubePlayerFragment = (YouTubePlayerFragment) this.getFragmentManager().findFragmentById(R.id.youtube_player);
		youtubePlayerFragment.a(apiKey, new PlayerInitListener(this, videoId, youtubePlayerFragment));
	}

	// The interstitial is shown only once the stored counter has run down
	final void finishWithAdCount() {

		// Example: a stored 3 becomes 2, 1 and then 0 over three exits, and the fourth exit
		// reaches the interstitial; a missing key counts as 0.
		int count = prefs.getInt("ad_count", 0);
		
		if (count <= 0) {
			this.showInterstitialThenFinish();
		} else {
			SharedPreferences.Editor editor = prefs.edit();
			editor.putInt("ad_count", count - 1).commit();
			finish();
		}
	}

	public void showInterstitialThenFinish() {
		// If interstitialAd.a() is false the activity just finishes; otherwise interstitialAd.b()
		// runs, the counter restarts at a random 0 to 4, and this method does not call finish on
		// that path.
		if (interstitialAd.a()) {
			interstitialAd.b();

			Random random = new Random();
			prefs.edit().putInt("ad_count", random.nextInt(5)).commit();

		} else {
			finish();
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (autoRotate) {
			// Only acts when auto-rotate was on at creation: landscape passes true to player.a,
			// portrait passes false.
			if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE
					&& (player != null)) {
				player.a(true);
			}
			if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT
					&& (player != null)) {
				player.a(false);
			}
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// A window feature must be requested before any content is set, or Android throws, so this
		// comes first.
		getWindow().requestFeature(Window.FEATURE_ACTION_BAR_OVERLAY);

		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_video);

		Tracker tracker = ((AnalyticsApplication) getApplication()).getTracker();
		tracker.a(getClass().getName());

		tracker.a(new HitBuilders.ScreenViewBuilder().a());

		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {

			Window window = getWindow();

			// setStatusBarColor takes effect only when system bar backgrounds are drawn and the
			// translucent status flag is cleared, so both flags change first.
			window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
			window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
			window.setStatusBarColor(ContextCompat.getColor(this, android.R.color.black));
		}

		apiKey = this.getString(R.string.android_api_key);

		prefs = getSharedPreferences("pref", Context.MODE_PRIVATE);

		// ACCELEROMETER_ROTATION is 1 when auto-rotate is on; a missing value defaults to 0, off.
		autoRotate = Settings.System.getInt(getContentResolver(),
				Settings.System.ACCELEROMETER_ROTATION, 0) == 1;

		// Watches every system setting, descendants included, until onDestroy unregisters the
		// observer.
		settingsObserver = new RotationObserver(this, new Handler());
		getApplicationContext().getContentResolver()
				.registerContentObserver(Settings.System.CONTENT_URI, true,
						settingsObserver);

		interstitialAd = new InterstitialAd(this);
		interstitialAd.a("ca-app-pub-0000000000000000/0000000000");

		AdRequest adRequest = new AdRequest.Builder().a();
		interstitialAd.a(adRequest);
		interstitialAd.a(new AdCloseListener(this));

		playVideoFromIntent(getIntent());

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		getContentResolver().unregisterContentObserver(settingsObserver);
	}
}
