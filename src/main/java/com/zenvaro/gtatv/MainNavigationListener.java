/*
 * Switches MainActivity's content when a drawer item is picked, then closes the drawer and hides
 * the soft keyboard.
 */
package com.zenvaro.gtatv;

import android.content.Context;
import android.support.design.widget.NavigationView;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

class MainNavigationListener implements NavigationView.OnNavigationItemSelectedListener {

	final MainActivity activity;

	MainNavigationListener(MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public boolean onNavigationItemSelected(MenuItem menuItem) {

		// The item's order value becomes the tab index, so menu orders 0 and 1 match the cases in
		// showSelectedFragment.
		this.activity.selectedTab = menuItem.getOrder();
		// Cleared first so the new fragment starts fresh instead of getting the old tab's saved
		// state.
		this.activity.savedFragmentState = null;

		this.activity.showSelectedFragment();

		this.activity.drawerLayout.closeDrawer(this.activity.navigationView);

		View focusedView = this.activity.getCurrentFocus();
		// Only a focused view gives a window token to close the keyboard with; with nothing
		// focused, this step is skipped.
		if (focusedView != null) {
			InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.hideSoftInputFromWindow(focusedView.getWindowToken(), 0);
		}
		return true;
	}
}
