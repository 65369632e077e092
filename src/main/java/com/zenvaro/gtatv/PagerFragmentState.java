/*
 * Parcels the saved states of two lists together with the index of the pager page that was
 * current.
 */
package com.zenvaro.gtatv;

import android.os.Parcel;
import android.os.Parcelable;

public class PagerFragmentState implements Parcelable {

	public static final Creator CREATOR = new PagerFragmentStateCreator();
	FragmentState firstState;
	FragmentState secondState;
	int currentItem;

	public PagerFragmentState(Parcel parcel) {

		// readParcelable rebuilds each state as the class that writeParcelable recorded, so an
		// EditFragmentState comes back as that subclass; a null state comes back as null.
		this.firstState = parcel.readParcelable(FragmentState.class.getClassLoader());
		this.secondState = parcel.readParcelable(FragmentState.class.getClassLoader());
		this.currentItem = parcel.readInt();
	}

	public PagerFragmentState(FragmentState firstState, FragmentState secondState, int currentItem) {
		this.firstState = firstState;
		this.secondState = secondState;
		this.currentItem = currentItem;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {

		parcel.writeParcelable(this.firstState, flags);
		parcel.writeParcelable(this.secondState, flags);
		// The order here must match the parcel constructor: first state, second state, then the
		// page index.
		parcel.writeInt(this.currentItem);
	}
}
