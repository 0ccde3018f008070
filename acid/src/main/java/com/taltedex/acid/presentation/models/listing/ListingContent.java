/*
 * Base parcelable listing item identified only by an int type, one of the three TYPE_ constants.
 * Subclasses write this int first and add their own fields after it. ALL is one shared base
 * instance tagged all-restaurants, with no coordinates or count.
 */
package com.taltedex.acid.presentation.models.listing;

import android.os.Parcel;
import android.os.Parcelable;

public class ListingContent implements Parcelable {

	public static final int TYPE_CATEGORY = 0;
	public static final int TYPE_ALL_RESTAURANTS = 1;
	public static final int TYPE_FAVORITE_RESTAURANTS = 2;
	protected int type;
	public static final ListingContent ALL = new ListingContent(TYPE_ALL_RESTAURANTS);

	public ListingContent(int type) {
		this.type = type;
	}

	protected ListingContent(Parcel in) {
		type = in.readInt();
	}

	/**
	 * Builds only a base ListingContent, so subclass parcels need their own CREATOR to keep their
	 * extra fields.
	 */
	public static final Creator<ListingContent> CREATOR = new Creator<ListingContent>() {
		@Override
		public ListingContent createFromParcel(Parcel in) {
			return new ListingContent(in);
		}

		@Override
		public ListingContent[] newArray(int size) {
			return new ListingContent[size];
		}
	};

	public int getType() {
		return type;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(type);
	}
}
