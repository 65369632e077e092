package com.zenvaro.gtatv;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Fades a page as it moves off the centre: fully shown at 0, gone one page away.
 */
class TabPageTransformer implements ViewPager.PageTransformer {

	@Override
	public void transformPage(View page, float position) {
		// For example, position 0.5 gives alpha 0.5; past one page either way, max clamps alpha to
		// 0.
		page.setAlpha(Math.max(0.0F, 1.0F - Math.abs(position)));
	}
}
