/*
 * Replaces the small logo with a fixed vector logo and disables it and its click listener, and
 * skips all of this while the activity is finishing or the header is not added.
 */
package com.telvinor.android.activity.header;

import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat;

import com.telvinor.android.R;

public class RestaurantListHeader extends TakeawayHeader {
	@Override
	public void setSmallLogo() {
		if (activity.isFinishing() || !isAdded()) return;

		smallLogoImage.setImageDrawable(VectorDrawableCompat.create(getResources(), R.drawable.ic_ta_logo, null));
		smallLogoImage.setEnabled(false);
		smallLogoImage.setOnClickListener(null);
	}
}
