/*
 * Holds a park name and id and makes them Parcelable, so lists of them can pass between screens in
 * an Intent. The write order in writeToParcel, name first and then id, must match the reads in
 * CREATOR.
 */
package com.valrevia.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用户发布过的园区名称和id，可用Intent传递
 */
public class parknamelist implements Parcelable {

	private String parkName;
	private String parkId;

	public String getParkName() {
		return parkName;
	}
	public String getParkId() {
		return parkId;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(parkName);
		dest.writeString(parkId);
	}

	/**
	 * Android finds this static field by name when unparcelling. It creates an empty item and
	 * fills its fields directly from the two strings, in the order they were written.
	 */
	public static final Parcelable.Creator<parknamelist> CREATOR = new Parcelable.Creator<parknamelist>() {
		@Override
		public parknamelist createFromParcel(Parcel source) {
			parknamelist item = new parknamelist();
			item.parkName = source.readString();
			item.parkId = source.readString();
			return item;
		}

		@Override
		public parknamelist[] newArray(int size) {
			return new parknamelist[size];
		}
	};
}
