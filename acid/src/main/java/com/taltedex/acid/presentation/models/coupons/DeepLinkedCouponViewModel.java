/*
 * Immutable holder that pairs a coupon with the title and description text shown for it. The
 * constructor sets all three final fields once, and the getters only read them. toString quotes
 * both strings for logging.
 */
package com.taltedex.acid.presentation.models.coupons;

import com.taltedex.redpill.model.coupon.Coupon;

public class DeepLinkedCouponViewModel {
	private final Coupon mCoupon;
	private final String mCouponTitle;
	private final String mCouponDesc;

	public DeepLinkedCouponViewModel(Coupon coupon, String couponTitle, String couponDesc) {
		mCoupon = coupon;
		mCouponTitle = couponTitle;
		mCouponDesc = couponDesc;
	}

	public Coupon getCoupon() {
		return mCoupon;
	}

	public String getCouponTitle() {
		return mCouponTitle;
	}

	public String getCouponDesc() {
		return mCouponDesc;
	}

	@Override
	public String toString() {
		return "DeepLinkedCouponViewModel{" +
				"mCoupon=" + mCoupon +
				", mCouponTitle='" + mCouponTitle + '\'' +
				", mCouponDesc='" + mCouponDesc + '\'' +
				'}';
	}
}
