/*
 * Rebuilds PagerFragmentState objects from a Parcel for PagerFragmentState.CREATOR; the typed
 * helpers back the untyped Creator methods.
 */
package com.zenvaro.gtatv;

import android.os.Parcel;
import android.os.Parcelable;

final class PagerFragmentStateCreator implements Parcelable.Creator {

	public PagerFragmentState createPagerState(Parcel parcel) {
		return new PagerFragmentState(parcel);
	}

	public PagerFragmentState[] newPagerStateArray(int size) {
		return new PagerFragmentState[size];
	}

	@Override
	public Object createFromParcel(Parcel parcel) {
		return createPagerState(parcel);
	}

	@Override
	public Object[] newArray(int size) {
		return newPagerStateArray(size);
	}
}
