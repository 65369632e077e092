/*
 * Carries a list's JSON text, first visible position and scroll offset through a Parcel, so a list
 * can be rebuilt and scrolled back after recreation.
 */
package com.zenvaro.gtatv;

import android.os.Parcel;
import android.os.Parcelable;

public class FragmentState implements Parcelable {

	public static final Creator CREATOR = new FragmentStateCreator();
	String json;
	int scrollOffset;
	int firstPosition;

	public FragmentState(Parcel parcel) {

		// Reads in exactly the order writeToParcel writes: json, scrollOffset, firstPosition;
		// changing one order without the other mixes up the values.
		this.json = parcel.readString();
		this.scrollOffset = parcel.readInt();
		this.firstPosition = parcel.readInt();
	}

	public FragmentState(String json, int scrollOffset, int firstPosition) {
		super();
		this.json = json;
		this.scrollOffset = scrollOffset;
		this.firstPosition = firstPosition;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {

		parcel.writeString(this.json);
		parcel.writeInt(this.scrollOffset);
		parcel.writeInt(this.firstPosition);
	}
}
