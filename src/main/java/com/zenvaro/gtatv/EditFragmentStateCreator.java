/*
 * Parcelable creator that rebuilds EditFragmentState objects from a Parcel and allocates typed
 * arrays of them during unparceling.
 */
package com.zenvaro.gtatv;

import android.os.Parcel;
import android.os.Parcelable;

final class EditFragmentStateCreator implements Parcelable.Creator<EditFragmentState> {

	@Override
	public EditFragmentState createFromParcel(Parcel source) {
		return new EditFragmentState(source);
	}

	@Override
	public EditFragmentState[] newArray(int size) {
		return new EditFragmentState[size];
	}
}
