/*
 * Adapts the click-to-claim backend service to the CampaignService contract. Each call builds the
 * authentication, accept, locale and user-agent values from the RetroRedPill helper and passes
 * them to the backend. It then maps the backend reply into the app model through an injected
 * Translator, so callers never see backend types. Apart from the four injected collaborators,
 * nothing is stored between calls.
 */
package com.taltedex.redpill.service.campaign;

import android.support.annotation.NonNull;

import com.taltedex.redpill.backend.model.dowant.campaign.ClaimCampaign;
import com.taltedex.redpill.backend.model.dowant.campaign.ClickToClaimCampaign;
import com.taltedex.redpill.backend.model.dowant.campaign.ClickToClaimVoucher;
import com.taltedex.redpill.backend.service.dowant.campaign.ClickToClaimCampaignService;
import com.taltedex.redpill.core.RetroRedPill;
import com.taltedex.redpill.model.Translator;
import com.taltedex.redpill.model.campaign.PromoCampaign;
import com.taltedex.redpill.model.campaign.PromoCode;
import com.taltedex.redpill.model.user.UserSession;

import javax.inject.Inject;

import rx.Observable;

public class ClickToClaimAcidCampaignService implements CampaignService
{
    private final Translator<ClickToClaimCampaign, PromoCampaign> mCampaignTranslator;
    private final Translator<ClickToClaimVoucher, PromoCode> mCodeTranslator;
    private final ClickToClaimCampaignService mDowantService;
    private final RetroRedPill mRedPill;

    @Inject
    public ClickToClaimAcidCampaignService(RetroRedPill redPill,
                                            ClickToClaimCampaignService campaignService,
                                            Translator<ClickToClaimCampaign, PromoCampaign> campaignTranslator,
                                            Translator<ClickToClaimVoucher, PromoCode> codeTranslator)
    {
        mRedPill = redPill;
        mDowantService = campaignService;
        mCampaignTranslator = campaignTranslator;
        mCodeTranslator = codeTranslator;
    }


    @Override
    @NonNull
    public Observable<PromoCampaign> get(@NonNull UserSession user, String chainId, String userId)
    {
        // The session token feeds the authentication header, and chainId and userId go to the
        // backend as given. The translator's from function converts the emitted
        // ClickToClaimCampaign into a PromoCampaign.
        return mDowantService.get(mRedPill.getAuthenticationHeader(user.getToken()),
                mRedPill.getAcceptHeader(), mRedPill.getLocale(), mRedPill.getUserAgent(), chainId, userId)
                .map(mCampaignTranslator.from());
    }

    @Override
    @NonNull
    public Observable<PromoCode> claim(@NonNull UserSession user, String chainId, String orderId, String email)
    {
        // The order id and email travel in a request body object rather than as separate
        // arguments. The backend reply is then mapped from a ClickToClaimVoucher to a PromoCode.
        ClaimCampaign claim = new ClaimCampaign();

        claim.setEmail(email);
        claim.setOrderId(orderId);

        return mDowantService.post(mRedPill.getAuthenticationHeader(user.getToken()),
                mRedPill.getAcceptHeader(), mRedPill.getLocale(), mRedPill.getUserAgent(), chainId, claim)
                .map(mCodeTranslator.from());
    }
}
