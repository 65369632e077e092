package com.zenvaro.gtatv;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.TransitionDrawable;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sun.net.httpserver.HttpServer;

import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import webapp.WebAppServer;

/**
 * The app's start under Robolectric, its host here (not a test; the test command leaves it out):
 * starts the web app stand-in, launches the app from its launcher intent, waits for the first page
 * of hot clips, prints what it shows and saves a screenshot to target/start-screenshot.png.
 * Run with: mvn test -Dtest=Start
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {

	@Test
	public void start() throws Exception {
		HttpServer server = WebAppServer.start(WebAppServer.PORT);
		try {
			Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
					.getLaunchIntentForPackage("com.zenvaro.gtatv");
			Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
			Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
			RecyclerView list = HostSupport.loadedList((FragmentActivity) activity, HotClipFragment.class, "hot");
			// Waits for the thumbnails of the rows shown to arrive.
			HostSupport.until(() -> {
				for (int index = 0; index < list.getChildCount(); index++) {
					ImageView thumb = (ImageView) list.getChildAt(index).findViewById(R.id.item_thumb);
					if (thumb != null && !(thumb.getDrawable() instanceof TransitionDrawable)) {
						return false;
					}
				}
				return true;
			});

			System.out.println("Title: " + ((Toolbar) activity.findViewById(R.id.toolbar)).getTitle());
			TabLayout tabs = (TabLayout) activity.findViewById(R.id.tab_layout);
			for (int index = 0; index < tabs.getTabCount(); index++) {
				System.out.println("Tab: " + tabs.getTabAt(index).getText());
			}
			for (int index = 0; index < list.getChildCount(); index++) {
				View row = list.getChildAt(index);
				TextView title = (TextView) row.findViewById(R.id.item_title);
				if (title != null) {
					System.out.println("Row: " + ((TextView) row.findViewById(R.id.item_rank)).getText() + " " + title.getText());
				}
			}

			View window = activity.getWindow().getDecorView();
			Bitmap screenshot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
			// The thumbnails cross-fade from their first drawing on: draw once, let the fade run, draw again.
			window.draw(new Canvas(screenshot));
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
			window.draw(new Canvas(screenshot));
			try (FileOutputStream out = new FileOutputStream("target/start-screenshot.png")) {
				screenshot.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println("Screenshot: target/start-screenshot.png");
		} finally {
			server.stop(0);
		}
	}
}
