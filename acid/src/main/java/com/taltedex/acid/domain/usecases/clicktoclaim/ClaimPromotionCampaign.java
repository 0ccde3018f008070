/*
 * Contract for claiming a promotion: given version, brand and locale, it returns an Observable
 * that emits the resulting PromoCode.
 */
package com.taltedex.acid.domain.usecases.clicktoclaim;

import android.support.annotation.NonNull;

import com.taltedex.redpill.model.campaign.PromoCode;

import rx.Observable;

public interface ClaimPromotionCampaign {
    Observable<PromoCode> call(@NonNull final String version, @NonNull final String brand,
            @NonNull final String locale);
}
