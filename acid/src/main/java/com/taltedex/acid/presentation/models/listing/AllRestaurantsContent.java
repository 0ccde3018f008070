/*
 * Parcelable listing entry for all restaurants that adds a latitude, longitude and restaurant
 * count to the type tag from ListingContent. Lombok generates getters, setters, equals and
 * hashCode from these three fields only, so the inherited type is left out of comparisons.
 */
package com.taltedex.acid.presentation.models.listing;

import android.os.Parcel;
import android.os.Parcelable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;

@EqualsAndHashCode(callSuper = false)
@Getter
@Setter
public class AllRestaurantsContent extends ListingContent implements Parcelable {
	protected double lat;
	protected double lng;
	protected int numberOfRestaurants;

	public AllRestaurantsContent(double lat, double lng, int numberOfRestaurants) {
		super(TYPE_ALL_RESTAURANTS);
		this.lat = lat;
		this.lng = lng;
		this.numberOfRestaurants = numberOfRestaurants;
	}

	/**
	 * Reads in the same order writeToParcel writes: the type through super, then lat, lng and
	 * count. Changing one side without the other shifts every later value.
	 */
	protected AllRestaurantsContent(Parcel in) {
		super(in);
		lat = in.readDouble();
		lng = in.readDouble();
		numberOfRestaurants = in.readInt();
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeDouble(lat);
		dest.writeDouble(lng);
		dest.writeInt(numberOfRestaurants);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<AllRestaurantsContent> CREATOR = new Creator<AllRestaurantsContent>() {
		@Override
		public AllRestaurantsContent createFromParcel(Parcel in) {
			return new AllRestaurantsContent(in);
		}

		@Override
		public AllRestaurantsContent[] newArray(int size) {
			return new AllRestaurantsContent[size];
		}
	};
}
