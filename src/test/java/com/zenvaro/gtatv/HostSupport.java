package com.zenvaro.gtatv;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;

import com.bumptech.glide.Glide;

import java.lang.reflect.Method;
import java.time.Duration;
import java.util.Objects;
import java.util.function.BooleanSupplier;

/** The host's part under Robolectric: runs the main looper, and finds the pages a pager made. */
final class HostSupport {

	/** Runs the main looper until the app's background work has brought about a condition. */
	static void until(BooleanSupplier condition) {
		// Waits at most 15 seconds; each pass advances the looper 20 ms and sleeps 20 ms so worker
		// threads can finish.
		long deadline = System.currentTimeMillis() + 15000;
		while (true) {
			// Runs main-looper tasks due within the next 20 ms of looper time.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
			if (condition.getAsBoolean()) {
				return;
			}
			if (System.currentTimeMillis() > deadline) {
				throw new AssertionError("timed out waiting");
			}
			try {
				// Real time passes here for background threads; advancing the looper clock alone
				// does not give it to them.
				Thread.sleep(20);
			} catch (InterruptedException e) {
				throw new AssertionError(e);
			}
		}
	}

	/**
	 * Forgets the Glide set up for an earlier test's application, as a new process would: the
	 * host keeps static state across tests, but gives each test a new application.
	 */
	static void forgetGlide() throws ReflectiveOperationException {
		Method tearDown = Glide.class.getDeclaredMethod("tearDown");
		tearDown.setAccessible(true);
		// tearDown is static, hence the null receiver.
		tearDown.invoke(null);
	}

	/** The shown page fragment of the given class and order, or null. */
	static <T extends Fragment> T page(FragmentActivity activity, Class<T> type, String order) {
		for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
			// Pages the activity's fragment manager restored for a pager that was replaced are left
			// out: their views are no longer in the window.
			if (type.isInstance(fragment) && fragment.getView() != null && fragment.getView().isAttachedToWindow()
					&& Objects.equals(order, fragment.getArguments().getString("order_key"))) {
				return type.cast(fragment);
			}
		}
		return null;
	}

	/** The list of the shown page of the given class and order, once it has rows. */
	static RecyclerView loadedList(FragmentActivity activity, Class<? extends Fragment> type, String order) {
		// More than one child, so a list holding a single row, such as a lone footer, does not
		// count as loaded.
		until(() -> page(activity, type, order) != null
				&& ((RecyclerView) page(activity, type, order).getView().findViewById(R.id.recycler_view)).getChildCount() > 1);
		return (RecyclerView) page(activity, type, order).getView().findViewById(R.id.recycler_view);
	}
}
