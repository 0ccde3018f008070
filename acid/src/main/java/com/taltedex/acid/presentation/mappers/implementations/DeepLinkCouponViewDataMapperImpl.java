/*
 * Builds the deep-linked coupon view model from a coupon plus two localized strings: a dialog
 * title stating the coupon's value and a description stating when it expires.
 */
package com.taltedex.acid.presentation.mappers.implementations;

import com.taltedex.acid.R;
import com.taltedex.acid.domain.helpers.DeliveryTimeHelper;
import com.taltedex.acid.presentation.helpers.PriceFormatter;
import com.taltedex.acid.presentation.mappers.DeepLinkCouponViewDataMapper;
import com.taltedex.acid.presentation.models.coupons.DeepLinkedCouponViewModel;
import com.taltedex.acid.presentation.wrappers.ResourcesDelegate;
import com.taltedex.redpill.model.coupon.Coupon;

import java.util.TimeZone;

import javax.inject.Inject;

public final class DeepLinkCouponViewDataMapperImpl implements DeepLinkCouponViewDataMapper {

    private final ResourcesDelegate mResourcesDelegate;
    private final PriceFormatter priceFormatter;

    @Inject
    public DeepLinkCouponViewDataMapperImpl(final ResourcesDelegate resources, final PriceFormatter priceFormatter) {
        mResourcesDelegate = resources;
        this.priceFormatter = priceFormatter;
    }

    @Override
    public DeepLinkedCouponViewModel from(final Coupon coupon) {
        return new DeepLinkedCouponViewModel(coupon, getCouponDialogTitle(coupon), getCouponDialogDesc(coupon));
    }

    /**
     * Leaves the title empty when the amount is null, zero or negative.
     */
    private String getCouponDialogTitle(final Coupon coupon) {
        String result = "";
        if (coupon.getAmount() != null) {
            final double couponAmount = Double.valueOf(coupon.getAmount());

            if (couponAmount > 0) {
                // Only the type "absolute" is shown as money through the price formatter; any
                // other type, including a null type, is treated as a percentage, so an amount of
                // 15 with another type is written as the amount followed by "%" inside the title
                // string.
                if ("absolute".equals(coupon.getType())) {
                    result = mResourcesDelegate.getString(R.string.voucher_detail_dialog_title,
                            priceFormatter.formatWithCurrencySymbol(Double.valueOf(coupon.getAmount())));
                } else {
                    result = mResourcesDelegate.getString(R.string.voucher_detail_dialog_title,
                            coupon.getAmount() + "%");
                }
            }
        }
        return result;
    }

    private String getCouponDialogDesc(final Coupon coupon) {
        // The expiry time is formatted in the device's default time zone, so the same coupon shows
        // a different clock time on devices in different zones.
        final String formattedExpireTime = DeliveryTimeHelper.formatToDateAndTime(coupon.getExpireTime(), TimeZone.getDefault());
        return mResourcesDelegate.getString(R.string.voucher_detail_dialog_desc, formattedExpireTime);
    }

}
