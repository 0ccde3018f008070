/*
 * Listing entry for a single category. The Category goes into the parcel after the type tag and is
 * written with writeValue, so a null category comes back as null.
 */
package com.taltedex.acid.presentation.models.listing;

import android.os.Parcel;

import com.taltedex.redpill.model.restaurant.Category;

public class CategoryContent extends ListingContent {
	private Category mCategory;

	public CategoryContent(Category category) {
		super(ListingContent.TYPE_CATEGORY);
		mCategory = category;
	}

	protected CategoryContent(Parcel in) {
		super(in);
		// readValue needs Category's class loader to rebuild the object, and it must run after
		// super(in) has read the type int.
		mCategory = (Category) in.readValue(Category.class.getClassLoader());
	}

	public Category getCategory() {
		return mCategory;
	}

	public void setCategory(Category category) {
		mCategory = category;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		super.writeToParcel(dest, flags);
		dest.writeValue(mCategory);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<CategoryContent> CREATOR = new Creator<CategoryContent>() {
		@Override
		public CategoryContent createFromParcel(Parcel in) {
			return new CategoryContent(in);
		}

		@Override
		public CategoryContent[] newArray(int size) {
			return new CategoryContent[size];
		}
	};
}
