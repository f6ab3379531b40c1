/*
 * Holds a company name and id and makes them Parcelable, so lists of them can pass through an
 * Intent or Bundle. writeToParcel and CREATOR must handle the fields in the same order, name first
 * and then id.
 */
package com.valrevia.entity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 用户发布过的企业名称和id，可用Intent传递
 */
public class companynamelist implements Parcelable {

	private String companyName;
	private String companyId;

	public String getCompanyName() {
		return companyName;
	}
	public String getCompanyId() {
		return companyId;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(companyName);
		dest.writeString(companyId);
	}

	/**
	 * Android finds this static field by name when unparcelling. It rebuilds an item with the
	 * no-arg constructor and reads the two strings back in the order they were written.
	 */
	public static final Parcelable.Creator<companynamelist> CREATOR = new Parcelable.Creator<companynamelist>() {
		@Override
		public companynamelist createFromParcel(Parcel source) {
			companynamelist item = new companynamelist();
			item.companyName = source.readString();
			item.companyId = source.readString();
			return item;
		}

		@Override
		public companynamelist[] newArray(int size) {
			return new companynamelist[size];
		}
	};
}
