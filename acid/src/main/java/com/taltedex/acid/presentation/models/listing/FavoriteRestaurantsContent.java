/*
 * Listing entry for favourite restaurants that holds a count and a coordinate pair, with
 * hand-written equality over those three values. The parcel gets the type tag first, then count,
 * lat and lng, and the Parcel constructor reads them back in that order.
 */
package com.taltedex.acid.presentation.models.listing;

import android.os.Parcel;
import android.os.Parcelable;

public class FavoriteRestaurantsContent extends ListingContent implements Parcelable {
	private int mNumberOfRestaurants;
	private double mLat;
	private double mLng;

	public FavoriteRestaurantsContent(double lat, double lng, int numberOfRestaurants) {
		super(ListingContent.TYPE_FAVORITE_RESTAURANTS);
		mNumberOfRestaurants = numberOfRestaurants;
		mLat = lat;
		mLng = lng;
	}

	protected FavoriteRestaurantsContent(Parcel in) {
		super(in);
		mNumberOfRestaurants = in.readInt();
		mLat = in.readDouble();
		mLng = in.readDouble();
	}

	/**
	 * equals calls this on the other object, so a subclass that overrides it to narrow the check
	 * makes equality fail in both directions.
	 */
	protected boolean canEqual(Object other) {
		return other instanceof FavoriteRestaurantsContent;
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		if (!(o instanceof FavoriteRestaurantsContent)) {
			return false;
		}
		FavoriteRestaurantsContent other = (FavoriteRestaurantsContent) o;
		if (!other.canEqual(this)) {
			return false;
		}
		if (getNumberOfRestaurants() != other.getNumberOfRestaurants()) {
			return false;
		}
		// Double.compare treats NaN as equal to itself and 0.0 as different from -0.0, which
		// agrees with the bit-based hashing below.
		if (Double.compare(getLat(), other.getLat()) != 0) {
			return false;
		}
		return Double.compare(getLng(), other.getLng()) == 0;
	}

	@Override
	public int hashCode() {
		// Starts at 1 and multiplies by 59 before adding the count, then lat, then lng. Each
		// double is folded to an int by XOR of its high and low 32 bits. For count 3 with both
		// coordinates 0.0 (all bits zero), the result is (1*59+3)*59*59 = 215822.
		int result = 1;
		result = result * 59 + getNumberOfRestaurants();
		long latBits = Double.doubleToLongBits(getLat());
		result = result * 59 + (int) (latBits ^ (latBits >>> 32));
		long lngBits = Double.doubleToLongBits(getLng());
		result = result * 59 + (int) (lngBits ^ (lngBits >>> 32));
		return result;
	}

	public int getNumberOfRestaurants() {
		return mNumberOfRestaurants;
	}

	public double getLat() {
		return mLat;
	}

	public void setLat(double lat) {
		mLat = lat;
	}

	public double getLng() {
		return mLng;
	}

	public void setLng(double lng) {
		mLng = lng;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeInt(mNumberOfRestaurants);
		dest.writeDouble(mLat);
		dest.writeDouble(mLng);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<FavoriteRestaurantsContent> CREATOR = new Creator<FavoriteRestaurantsContent>() {
		@Override
		public FavoriteRestaurantsContent createFromParcel(Parcel in) {
			return new FavoriteRestaurantsContent(in);
		}

		@Override
		public FavoriteRestaurantsContent[] newArray(int size) {
			return new FavoriteRestaurantsContent[size];
		}
	};
}
