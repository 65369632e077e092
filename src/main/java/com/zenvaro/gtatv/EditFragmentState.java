/*
 * Adds the search box text to the JSON and scroll values that FragmentState saves, carried through
 * the same Parcel.
 */
package com.zenvaro.gtatv;

import android.os.Parcel;
import android.os.Parcelable;

public class EditFragmentState extends FragmentState {
	public static final Parcelable.Creator CREATOR = new EditFragmentStateCreator();
	String searchText;

	public EditFragmentState(Parcel parcel) {
		super(parcel);

		this.searchText = parcel.readString();
	}

	public EditFragmentState(String json, int scrollOffset, int firstPosition, String searchText) {
		super(json, scrollOffset, firstPosition);
		this.searchText = searchText;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {

		// The base fields go first, because the parcel constructor reads them through super before
		// it reads searchText.
		super.writeToParcel(parcel, flags);

		parcel.writeString(this.searchText);
	}

}
