/*
 * Parcelable creator that rebuilds FragmentState objects from a Parcel and makes typed arrays of
 * them during unparceling.
 */
package com.zenvaro.gtatv;

import android.os.Parcel;
import android.os.Parcelable;

final class FragmentStateCreator implements Parcelable.Creator<FragmentState> {

	@Override
	public FragmentState createFromParcel(Parcel source) {
		return new FragmentState(source);
	}

	@Override
	public FragmentState[] newArray(int size) {
		return new FragmentState[size];
	}
}
