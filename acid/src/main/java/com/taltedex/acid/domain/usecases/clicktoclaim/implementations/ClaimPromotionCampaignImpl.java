/*
 * Claims a promotion campaign for the current user by chaining two streams. The session emitted by
 * GetUserSession is passed, with the caller's version, brand and locale, into
 * CampaignService.claim, and that call's PromoCode emissions become the result. Both collaborators
 * are injected once and kept for the object's lifetime.
 */
package com.taltedex.acid.domain.usecases.clicktoclaim.implementations;

import android.support.annotation.NonNull;

import com.taltedex.acid.domain.usecases.clicktoclaim.ClaimPromotionCampaign;
import com.taltedex.acid.domain.usecases.users.GetUserSession;
import com.taltedex.redpill.model.campaign.PromoCode;
import com.taltedex.redpill.service.campaign.CampaignService;

import javax.inject.Inject;

import rx.Observable;

public final class ClaimPromotionCampaignImpl implements ClaimPromotionCampaign {

    private final CampaignService mCampaignsService;
    private final GetUserSession mGetUserSession;

    @Inject
    public ClaimPromotionCampaignImpl(final CampaignService campaignsService,
            final GetUserSession getUserSession) {
        mCampaignsService = campaignsService;
        mGetUserSession = getUserSession;
    }

    @Override
    public Observable<PromoCode> call(@NonNull final String version, @NonNull final String brand,
            @NonNull final String locale) {
        // flatMap starts one claim for each emitted session and merges their PromoCodes. If no
        // session is emitted, no claim is made, and an error from the session stream ends the
        // result before any claim.
        return mGetUserSession.call()
                .flatMap(
                        userSession -> mCampaignsService.claim(userSession, version, brand, locale));
    }
}
